/*
 * Runs a search screen. It first shows the saved search history as tappable tags, then, once a
 * query is entered, shows result counts per category as tabs and the matching records in a grid.
 * Enter, the search icon and a history tag all store the query in searchValue and call getTab and
 * getData, which send presenter requests. The results come back through onSuccess, which branches
 * on the endpoint path string. pageNum, searchValue, items and datas are shared between the
 * request builders and onSuccess. Tapping a video card checks its four per-role flags before it
 * opens the video page or shows a dialog instead.
 */
package com.ralmeno.infinity.app.ui.first

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.GridLayoutManager
import coil.compose.AsyncImage
import com.ralmeno.infinity.app.IllnessCaseLibraryList
import com.ralmeno.infinity.app.bean.BrandZoneListBean
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.bean.GetVideosListsBean
import com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData
import com.ralmeno.infinity.app.bean.TabBeans
import com.ralmeno.infinity.app.bean.YiPangClassifyMessage
import com.ralmeno.infinity.app.bean.YiPangClassifyMessageList
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.app.ui.mine.SettingDoctorCertificationPadActivity
import com.ralmeno.infinity.app.ui.search.BrandZoneItemView
import com.ralmeno.infinity.app.ui.search.ProductIntroductionItemView
import com.ralmeno.infinity.app.ui.search.SearchCaseCloudItemView
import com.ralmeno.infinity.app.ui.search.YiPangGouTongItemView
import com.ralmeno.infinity.app.ui.view.FlowTagAdapter
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ActivitySearchInputBinding
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.zz.martin.app.BaseApp
import com.zz.martin.base.IComposeContent
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.composeItemViewBinderOf
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.bean.HomeProjectBean
import com.zz.martin.bean.ProductIntroductionResp
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.toColor
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.CJSON
import com.zz.martin.widgets.utiils.FlowBus
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Implements FastContract.IView, so the presenter wired up in initPresenter hands every response
 * to onSuccess or onError.
 */
class SearchInputFragment : BaseMvpFragment<ActivitySearchInputBinding, FastPresenter, FastModel>(), FastContract.IView {

    /**
     * Page number sent with each list request. It is set back to 1 before a fresh query or tab
     * switch, so that onSuccess replaces the list instead of adding to it.
     */
    protected var pageNum = 1
    protected lateinit var mFastAdapter: MultiTypeAdapter
    /**
     * The query last committed from the edit box, used by both getTab and getData. It is empty
     * until the first search.
     */
    private var searchValue = ""

    /**
     * Starts in history mode: the history area is shown, the results area is hidden, and the
     * delete button stays hidden until the history request returns at least one entry.
     */
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text="搜索"
        mBinding.historyLayout.visibility = View.VISIBLE
        mBinding.delBtn.visibility = View.GONE
        mBinding.dataLayout.visibility = View.GONE
        addClick(mBinding.delBtn)
        getHistoryData()

        // Acts only on ACTION_UP of Enter, so one key press (down then up) starts a single search,
        // and returning true stops the key from reaching the field's default handling.
        mBinding.searchEdit.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                onSearch()
                return@setOnKeyListener true // Return true to indicate that the event was handled
            }
            false // Return false to allow other listeners to handle the event
        }

        mBinding.searchIcon.setOnClickListener {
            onSearch()
        }

        // The adapter wraps the same datas list that the getCacheSearch and removeAllCacheSearch
        // branches change, so those branches only need to call notifyDataChanged.
        flowTagAdapter = FlowTagAdapter(requireContext(), datas)
        mBinding.flowLayout.adapter = flowTagAdapter

        // Tab positions follow the order that the getSearchClassifyAndQuantity branch builds,
        // which is sorted by searchClassify. getData then turns a position into an endpoint: 0 to
        // 3 each map to their own endpoint and any higher position maps to the video endpoint.
        mBinding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    pageNum=1
                    getData(tab.position)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Tapping a history tag acts like typing that text and searching: it fills the edit box,
        // switches to the results area, and reloads the tabs and the position-0 list.
        mBinding.flowLayout.setOnTagClickListener { _, position, _ ->
            searchValue = datas[position]
            mBinding.searchEdit.setText(searchValue)
            this.searchValue = mBinding.searchEdit.text.toString()
            mBinding.historyLayout.visibility = View.GONE
            mBinding.dataLayout.visibility = View.VISIBLE
            getTab()
            getData()
            true
        }

        // Uses two grid columns when ChiXiangAppDelegate.isAPP() is true and four otherwise. Every
        // result type shares this one grid.
        if (ChiXiangAppDelegate.isAPP()){
            mBinding.recyclerView.layoutManager = GridLayoutManager(AppUtils.getContext(),2)
        }else{
            mBinding.recyclerView.layoutManager = GridLayoutManager(AppUtils.getContext(),4)
        }
        // Links each record class to its item view. Each onSuccess branch adds records of one of
        // these classes, so a class missing from this list could not be shown.
        mFastAdapter = MultiTypeAdapter()
        mFastAdapter.register(IllnessCaseLibraryZoneData::class.java, SearchCaseCloudItemView())
        mFastAdapter.register(YiPangClassifyMessage::class.java, YiPangGouTongItemView(activity as BaseActivity<*>))
        mFastAdapter.register(HomeProjectBean::class.java, ProductIntroductionItemView())
        mFastAdapter.register(BrandZoneListBean.BrandZoneItemDetailsBean::class.java, BrandZoneItemView())
        // Video cards are drawn with Compose inside the RecyclerView. The click handler below
        // decides whether the tap opens the video or only shows a dialog.
        mFastAdapter.register(GetVideosListBean::class.java, composeItemViewBinderOf(
            object : IComposeContent<GetVideosListBean> {
                @Composable
                override fun ComposeContent(details: GetVideosListBean) {
                    val url = details.coverImage
                    val text = details.videoTitle

                    Column(
                        modifier = Modifier
                            .padding(
                                end = 20.dp,
                                bottom = 20.dp
                            )
                            .fillMaxWidth()
                            .clickable(onClick = {
                                var payIsNormal = false
                                if (details.ordinaryUsersIsPlay =="0"
                                    &&details.authUsersIsPlay=="0"
                                    &&details.respectedDoctorIsPlay=="0"
                                    &&details.platinumDoctorIsPlay=="0"){
                                    // If all four flags are "0", payIsNormal stays false and the
                                    // tap goes straight to the video page.
                                    payIsNormal=false
                                }else if (details.ordinaryUsersIsPlay =="1"
                                    &&details.authUsersIsPlay=="1"
                                    &&details.respectedDoctorIsPlay=="1"
                                    &&details.platinumDoctorIsPlay=="1"){
                                    // If all four flags are "1", the tap only shows a notice
                                    // dialog with no action, and the video page is not opened.
                                    showAuthDialog(
                                        "该视频暂无观看权限",
                                        "确认"
                                    ) {
                                    }
                                    payIsNormal=true
                                }else{
                                    // For mixed flags, the tip names each role whose flag is "0".
                                    // For example, flags "1","0","1","1" produce a tip naming only
                                    // the second label.
                                    val list= arrayListOf<String>()
                                    if (details.ordinaryUsersIsPlay =="0"){
                                        list.add("普通用户")
                                    }
                                    if (details.authUsersIsPlay=="0"){
                                        list.add("认证医生")
                                    }
                                    if (details.respectedDoctorIsPlay=="0"){
                                        list.add("普通VIP")
                                    }
                                    if (details.platinumDoctorIsPlay=="0"){
                                        list.add("SVIP")
                                    }
                                    var tip= "该视频仅${list.joinToString(",")}权限可观看"

                                    // Turns the current user into a branch number. vipType 1, 2, 5
                                    // or 6 gives 3 and vipType 3 gives 4. Any other vipType gives
                                    // 0 when isAuth is not 2 and 1 when it is. So vipType 0 with
                                    // isAuth 2 gives 1.
                                    val type = when{
                                        ChiXiangAppDelegate.vipUserInfoEnter.vipType==1 || ChiXiangAppDelegate.vipUserInfoEnter.vipType==2 ->
                                            3
                                        ChiXiangAppDelegate.vipUserInfoEnter.vipType==3 ->
                                            4
                                        ChiXiangAppDelegate.vipUserInfoEnter.vipType==5 || ChiXiangAppDelegate.vipUserInfoEnter.vipType==6 ->
                                            3
                                        ChiXiangAppDelegate.userInfoEnter.isAuth!=2 ->
                                            0
                                        else ->
                                            1
                                    }
                                    when(type){
                                        // For this user type, the ordinary-user flag must be "1"
                                        // before any dialog is shown. A "0" in either VIP flag
                                        // comes before a "0" in the authenticated flag, so the
                                        // purchase dialog wins over the authentication dialog.
                                        0 ->{//普通用户
                                            if (details.ordinaryUsersIsPlay =="1"){
                                                if ((details.respectedDoctorIsPlay =="0" || details.platinumDoctorIsPlay =="0")){
                                                    goToBuy(tip)
                                                    payIsNormal=true
                                                }else if ((details.authUsersIsPlay =="0")){
                                                    //普通用户要直接去认证
                                                    goAuth(tip)
                                                    payIsNormal=true
                                                }
                                            }
                                        }
                                        // Offers purchase when either VIP flag is "0". Otherwise,
                                        // if the ordinary flag is "0", it shows a dialog with no
                                        // action. If neither applies, payIsNormal stays false and
                                        // the video opens.
                                        1 ->{//认证医生
                                            if (details.authUsersIsPlay=="1" &&(details.respectedDoctorIsPlay=="0" || details.platinumDoctorIsPlay =="0")){
                                                goToBuy(tip)
                                                payIsNormal=true
                                            }else if (details.authUsersIsPlay=="1" && (details.ordinaryUsersIsPlay=="0" )){
                                                showAuthDialog(
                                                    tip,
                                                    "确认"
                                                ) {
                                                }
                                                payIsNormal=true
                                            }
                                        }
                                        2 ->{//重要医生
                                            if (details.respectedDoctorIsPlay=="1" && (details.platinumDoctorIsPlay =="0")){
                                                goToBuy(tip)
                                                payIsNormal=true
                                            }else if (details.respectedDoctorIsPlay=="1" && (details.ordinaryUsersIsPlay =="0" || details.authUsersIsPlay =="0" )){
                                                showAuthDialog(
                                                    tip,
                                                    "确认"
                                                ) {
                                                }
                                                payIsNormal=true
                                            }
                                        }
                                        // Both VIP type values share this branch. It blocks only
                                        // when the platinum flag is "1" and at least one of the
                                        // other three flags is "0".
                                        3, 4 ->{//VIP
                                            if (details.platinumDoctorIsPlay =="1"){
                                                if (details.ordinaryUsersIsPlay=="0" || details.authUsersIsPlay=="0" || details.respectedDoctorIsPlay=="0"){
                                                    showAuthDialog(
                                                        tip,
                                                        "确认"
                                                    ) {
                                                    }
                                                    payIsNormal=true
                                                }
                                            }
                                        }
                                    }
                                }

                                if (!payIsNormal){
                                    // This is reached whenever no branch set payIsNormal. The
                                    // video id goes to JGPushUtils.startNewActivity in a bundle
                                    // under the key "id", with code 10031.
                                    val bundle = Bundle()
                                    bundle.putInt("id", details.id)
                                    JGPushUtils.startNewActivity(StartNewActivityBean(10031, bundle))
                                }
                            })
                        ,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The cover image height changes on tablets (116dp instead of 96dp).
                        // ContentScale.Crop fills that fixed box whatever the image's aspect
                        // ratio.
                        AsyncImage(
                            model = url,
                            contentDescription = text,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(if (BaseApp.isPad()) 116.dp else 96.dp)
                                .clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.Crop
                        )
                        CXVerticalSpacer(size = 8.dp)
                        Text(
                            text= text,
                            modifier = Modifier
                                .fillMaxWidth(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            color = "#FF272D2E".toColor()
                        )
                    }
                }
            }
        ))

        // items must be set here, before the adapter is attached, because the lateinit property is
        // read in onSuccess and would throw if still unset.
        items = mutableListOf()
        mFastAdapter.items = items as List<Any>
        mBinding.recyclerView.adapter = mFastAdapter
    }

    /**
     * Backing list for the result grid. onSuccess replaces it with a new list on page 1, so each
     * branch gives it to the adapter again before notifying.
     */
    lateinit var items: MutableList<Any>

    /**
     * Shared dialog helper. The title is fixed, and confirmClick runs only when the dialog's
     * affirm callback is called.
     */
    internal fun showAuthDialog(msgStr: String, confirmStr: String, confirmClick:()->Unit){
        CommonDialog(requireContext(),"提示",msgStr,confirmStr)
            .setListener(object : CommonDialog.listener{ override fun affirm() { confirmClick.invoke() }}).show()
    }

    /**
     * The confirm button posts a FlowBus event with code 50005 and no bundle, leaving the
     * navigation to whoever receives that event.
     */
    internal fun goToBuy(msgStr: String) { //去购买
        showAuthDialog(msgStr, "购买VIP") {
            FlowBus.post(StartNewActivityBean(50005, null))
        }
    }

    /**
     * On tablets this opens the certification activity directly. Otherwise it posts code 50004 on
     * FlowBus.
     */
    internal fun goAuth(msgStr: String) { //去认证
        showAuthDialog(msgStr, "去认证") {
            if (BaseApp.isPad()){
                startNewActivity(SettingDoctorCertificationPadActivity::class.java)
            }else{
                FlowBus.post(StartNewActivityBean(50004, null))
            }
        }
    }

    /**
     * Resets to the first page and reloads both the tab counts and the first tab, which the tab
     * rebuild selects.
     */
    private fun onSearch(){
        // Casts the host activity to BaseActivity, so this fragment must be attached to one, and
        // hides the keyboard before the request is sent.
        val activity1 = activity as BaseActivity<*>
        activity1.hiddenKeyboard()
        searchValue = mBinding.searchEdit.text.toString()
        mBinding.historyLayout.visibility = View.GONE
        mBinding.dataLayout.visibility = View.VISIBLE
        getTab()
        pageNum=1
        getData(0)

    }

    /**
     * Connects the presenter to the model and to this view. The presenter needs this before the
     * get and post calls in initUI can deliver results.
     */
    override fun initPresenter() {
        mPresenter.setVM(mModel,this)
    }

    override fun initClick(v: View?) {
        when(v?.id){
            mBinding.delBtn.id->{
                // The delete button passes 5, and any value other than 4 makes getHistoryData
                // clear the stored history on the server.
                getHistoryData(5)
            }
        }
    }

    /**
     * Holds the history tag strings shown by flowTagAdapter. It is filled only by the
     * getCacheSearch response and emptied by the removeAllCacheSearch response.
     */
    private val datas = arrayListOf<String>()
    private lateinit var flowTagAdapter: FlowTagAdapter

    /**
     * Does nothing, so a failed request leaves the current tabs, results and history as they were.
     */
    override fun onError(msg: String, code: String) {
    }

    /**
     * Sends each response by the endpoint string given when the request was made. The five list
     * branches share one pattern: start a new list when pageNum is 1, add the records, give the
     * list to the adapter again and redraw everything.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when(code){
            "business/doctorUser/getSearchVideoData" ->{
                val detailsBean:GetVideosListsBean = CJSON.getResults(json, GetVideosListsBean::class.java) as GetVideosListsBean
                if (pageNum == 1) {
                    items = mutableListOf()
                }
                items.addAll(detailsBean.records)
                mFastAdapter.items = items as List<Any>
                mFastAdapter.notifyDataSetChanged()
            }
            "business/doctorUser/getSearchIllnessCaseData" ->{
                val resp: IllnessCaseLibraryList = CJSON.getResults(json, IllnessCaseLibraryList::class.java) as IllnessCaseLibraryList
                if (pageNum == 1) {
                    items = mutableListOf()
                }
                items.addAll(resp.records)
                mFastAdapter.items = items as List<Any>
                mFastAdapter.notifyDataSetChanged()
            }
            "business/doctorUser/getSearchBrandData" ->{
                val resp: BrandZoneListBean = CJSON.getResults(json, BrandZoneListBean::class.java) as BrandZoneListBean
                if (pageNum == 1) {
                    items = mutableListOf()
                }
                items.addAll(resp.records)
                mFastAdapter.items = items as List<Any>
                mFastAdapter.notifyDataSetChanged()
            }
            "business/doctorUser/getSearchProductData" ->{
                // This endpoint is parsed with Gson on the full JSON text rather than
                // CJSON.getResults. If data, data.data or records is null, an empty list is used,
                // so page 1 then clears the grid.
                val gson = Gson()
                val data: ProductIntroductionResp? = gson.fromJson(json.toJSONString(),ProductIntroductionResp::class.java)
                val resp: List<HomeProjectBean> = data?.data?.records ?: listOf()
                if (pageNum == 1) {
                    items = mutableListOf()
                }
                items.addAll(resp)
                mFastAdapter.items = items as List<Any>
                mFastAdapter.notifyDataSetChanged()
            }
            "business/doctorUser/getSearchClassifyChairSideCommunicationClassifyData" ->{//一旁沟通
                ViseLog.d("一旁沟通 $json")
                val detailsBean: YiPangClassifyMessageList=
                    CJSON.getResults(json,
                        YiPangClassifyMessageList::class.java
                    ) as YiPangClassifyMessageList
                ViseLog.d("一旁沟通 ${detailsBean.records.size}")
                if (pageNum == 1) {
                    items = mutableListOf()
                }
                items.addAll(detailsBean.records)
                mFastAdapter.items = items as List<Any>
                mFastAdapter.notifyDataSetChanged()
            }
            "business/doctorUser/getCacheSearch" ->{
                // The result may be null. Entries are only added when the array is non-empty, and
                // they are added to whatever datas already holds, without clearing it first.
                val resultsArray: List<String>? = CJSON.getResultsArray(json, String::class.java)
                if (resultsArray?.isNotEmpty() == true) {
                    mBinding.delBtn.visibility = View.VISIBLE
                    datas.addAll(resultsArray)
                    flowTagAdapter.notifyDataChanged()
                }
            }
            "business/doctorUser/removeAllCacheSearch" ->{
                // Only the local tag list is cleared here. The delete button's visibility is left
                // unchanged.
                datas.clear()
                flowTagAdapter.notifyDataChanged()
            }
            "business/doctorUser/getSearchClassifyAndQuantity" ->{
                // Rebuilds the tabs from scratch, sorted by searchClassify, with labels like
                // "name(3)". When the first tab is added to an empty TabLayout, the tab becomes
                // selected and fires onTabSelected with position 0.
                val list: List<TabBeans.DataBean> = CJSON.getResultsArray(json, TabBeans.DataBean::class.java)
                mBinding.tl.removeAllTabs()
                list.sortedBy { item -> item.searchClassify }.forEach { j: TabBeans.DataBean ->
                    mBinding.tl.addTab(mBinding.tl.newTab().setText(j.searchClassifyName + "(" + j.quantity + ")"))
                }
            }
        }
    }

    /**
     * The default of 4 loads the history with a GET request. Any other value sends a POST to
     * remove all history. Both use the same parameter builder.
     */
    private fun getHistoryData(type:Int=4){
        if (type==4){
            mPresenter.get(FastHttpUtils.paramsFoeGet(),"business/doctorUser/getCacheSearch")
        }else{
            mPresenter.post(FastHttpUtils.paramsFoeGet(),"business/doctorUser/removeAllCacheSearch")
        }
    }

    /**
     * type is a tab position. For example, with five tabs, position 4 falls to the else branch and
     * requests video data. Each request sends the current pageNum and searchValue.
     */
    private fun getData(type:Int=0){
        if (type == 0) {
            mPresenter.get(HttpUtils.searchValueList(pageNum, searchValue=searchValue),"business/doctorUser/getSearchClassifyChairSideCommunicationClassifyData")
        }else if (type == 1) {
            mPresenter.get(HttpUtils.searchValueList(pageNum, searchValue=searchValue),"business/doctorUser/getSearchProductData")
        }else if (type==2){
            mPresenter.get(HttpUtils.searchValueList(pageNum, searchValue=searchValue),"business/doctorUser/getSearchIllnessCaseData")
        }else if (type==3){
            mPresenter.get(HttpUtils.searchValueList(pageNum, searchValue=searchValue),"business/doctorUser/getSearchBrandData")
        }else{
            mPresenter.get(HttpUtils.searchValueList(pageNum, searchValue=searchValue),"business/doctorUser/getSearchVideoData")
        }
    }
    /**
     * Requests the category list and counts for the current searchValue. The tab bar is rebuilt
     * only when the response reaches onSuccess.
     */
    private fun  getTab(){
        mPresenter.get(HttpUtils.searchValue(searchValue),"business/doctorUser/getSearchClassifyAndQuantity")
    }

}
