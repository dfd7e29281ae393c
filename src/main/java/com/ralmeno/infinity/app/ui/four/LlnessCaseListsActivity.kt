/*
 * Shows illness-case library records in a grid and lets the user narrow them by zone, brand and
 * ology. initView sets up the item binder and a six-span grid. It reads optional ology filters
 * from the intent, then fires the record query and three filter-tree requests. Every response
 * lands in onSuccess, keyed by its request path: records flow through setDataAll into the shared
 * items list, while trees are only stored. The search button opens a selection dialog over those
 * trees, and its sureDialog callback copies the chosen filters into the five filter fields and
 * queries again from page one.
 */
package com.ralmeno.infinity.app.ui.four

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.IllnessCaseLibraryList
import com.ralmeno.infinity.app.bean.GetIllnessCaseLibraryBrandTreeBean
import com.ralmeno.infinity.app.bean.GetIllnessCaseLibraryZoneListBean
import com.ralmeno.infinity.app.bean.GetIllnessCaseOlogyTreeBean
import com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData
import com.ralmeno.infinity.app.bean.ScreenData
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.CaseCloudDbItemBody
import com.ralmeno.infinity.app.ui.widgets.SelectionCaseListTreeDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogCaseListInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityBrandZoneBinding
import com.zz.martin.base.activity.BaseRecycleMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.CollectionUtils
import me.drakeet.multitype.MultiTypeAdapter

class LlnessCaseListsActivity : BaseRecycleMvpActivity<ActivityBrandZoneBinding, FastPresenter, FastModel, Boolean>(), FastContract.IView, DialogCaseListInterface {

    /**
     * The refresh container returned here is the one setDataAll stops the refresh/load animation
     * on.
     */
    override fun bindReplaceView(): View {
      return  mBinding.springView
    }

    override fun queryInitData() {
        // Sends all five filter fields with the current page and a page size of 999; the path
        // string is also the code that onSuccess switches on.
        mPresenter.get(HttpUtils.getHomeIllnessCasePage(pageNum,999,oneBrand,oneOlogy,twoBrand,twoOlogy,zoneId), "business/doctor/getIllnessCasePage")
    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        initBack(mBinding.titleLayout.backIv)
        mFastAdapter= MultiTypeAdapter()
        mBinding.titleLayout.titleTv.text = "病例云库"
        mBinding.titleLayout.rightIv.setBackgroundResource(R.mipmap.search_icon)
        addClick(mBinding.searchButton)
        addClick(mBinding.titleLayout.rightIv)
        // Must be assigned before initLayoutManger, because the span lookup reads this list by
        // adapter position.
        items = arrayListOf<Any>()
        mFastAdapter.register(IllnessCaseLibraryZoneData::class.java,CaseCloudDbItemBody());
        mBinding.recyclerView.adapter = mFastAdapter
        initLayoutManger()
        // Issues the first record query, so any intent filters are applied before data first
        // loads.
        initFilterData()
        getCaseType()
    }

    lateinit var items: MutableList<Any>

    private fun initLayoutManger(): LinearLayoutManager {
        // Six spans let headers fill a row while cards share one. Example: a card gets 3 spans
        // (two per row) when isAPP() is true, otherwise 2 (three per row); a String or Long item
        // takes all 6.
        val layoutManager = GridLayoutManager(this, 6)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (items[position]) {
                    is String, is Long -> {
                        6
                    }
                    else -> if (ChiXiangAppDelegate.isAPP()) 3 else 2
                }
            }
        }
        mBinding.recyclerView.layoutManager = layoutManager
        return layoutManager
    }

    private fun initFilterData() {
        // Ology filters come only from these extras; brand and zone stay empty until the dialog
        // sets them.
        if (intent.hasExtra("oneClassfyId")){
            oneOlogy = intent.getStringExtra("oneClassfyId") ?: ""
            twoOlogy = intent.getStringExtra("twoClassfyId") ?: ""
            // Seeds the selection state the dialog opens with.
            screenData= ScreenData(oneOlogy,twoOlogy)
        }
        queryInitData()
    }


    private var screenData: ScreenData = ScreenData()

    /**
     * An empty string means no filter for that field; sureDialog also maps a null selection to
     * empty.
     */
    private var oneBrand: String = ""
    private var oneOlogy: String = ""
    private var twoBrand: String = ""
    private var twoOlogy: String = ""
    private var zoneId: String = ""

    override fun initBinding(): ActivityBrandZoneBinding {
        return ActivityBrandZoneBinding.inflate(this.layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this@LlnessCaseListsActivity)
    }

    /**
     * Dispatches on the request path given to mPresenter.get; each branch casts the payload to a
     * fastjson JSONObject and throws ClassCastException if it is anything else.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when(code){
            "business/doctor/getIllnessCasePage"->{
                val listIllnessCase =
                    CJSON.getResults(json as JSONObject, IllnessCaseLibraryList::class.java).records
                setDataAll(listIllnessCase)
            }
            "business/doctor/getIllnessCaseOlogyTree"->{
                // Each tree response replaces the list with a new instance rather than appending,
                // so a repeated response never duplicates entries, but a dialog opened earlier
                // keeps the older list.
                getListOlogyTree = arrayListOf()
                getListOlogyTree.addAll(CJSON.getResultsArray(json as JSONObject, GetIllnessCaseOlogyTreeBean::class.java))
            }
            "business/doctor/getIllnessCaseLibraryZoneList"->{
                getListLibraryZone = arrayListOf()
                getListLibraryZone.addAll(CJSON.getResultsArray(json as JSONObject, GetIllnessCaseLibraryZoneListBean::class.java))
            }
            "business/doctor/getIllnessCaseLibraryBrandTree"->{
                getListLibraryBrandTree = arrayListOf()
                getListLibraryBrandTree.addAll(CJSON.getResultsArray(json as JSONObject, GetIllnessCaseLibraryBrandTreeBean::class.java))

            }
        }
    }

    private var getListLibraryBrandTree: MutableList<GetIllnessCaseLibraryBrandTreeBean> = arrayListOf()
    private var getListLibraryZone:MutableList<GetIllnessCaseLibraryZoneListBean> = arrayListOf()
    private var getListOlogyTree:MutableList<GetIllnessCaseOlogyTreeBean> = arrayListOf()
    /**
     * Page 1 replaces the items and later pages append to them. An empty later page leaves the
     * items unchanged and shows a toast. Each path ends by refreshing the whole adapter and
     * finishing the refresh/load animation.
     */
    private fun setDataAll(list: ArrayList<*>) {
        if (!CollectionUtils.isNullOrEmpty(list)) {
            if (pageNum == 1) {
                items = arrayListOf()
                items.addAll(list)
                mFastAdapter.items = items
            } else {
                items.addAll(list)
                mFastAdapter.items = items
            }
        } else {
            // An empty first page clears the grid.
            if (pageNum == 1) {
                items = arrayListOf()
                mFastAdapter.items = items
            } else {
                showToast("没有更多了")
            }
        }
        ViseLog.d("病例云库的个数===" + items.size)
        mFastAdapter.notifyDataSetChanged()
        mBinding.springView.onFinishFreshAndLoadDelay()
    }

    override fun initClick(v: View?) {
        when(v?.id){
            mBinding.titleLayout.rightIv.id->{
                JGPushUtils.startNewActivity(StartNewActivityBean(10030))
            }
            mBinding.searchButton.id->{
                // The dialog receives the tree lists as they stand at click time; if their
                // requests have not returned yet, it gets empty lists.
                firstDialog = SelectionCaseListTreeDialog(this, getListLibraryZone, getListLibraryBrandTree,getListOlogyTree,0,screenData)
                firstDialog.showNow(supportFragmentManager, "firstDialog")
            }
        }
    }

    /**
     * The three requests run independently; reply order does not matter, since onSuccess keys each
     * reply by its path.
     */
    fun getCaseType(){
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctor/getIllnessCaseOlogyTree")
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctor/getIllnessCaseLibraryBrandTree")
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctor/getIllnessCaseLibraryZoneList")
    }

    /**
     * Assigned only by the search click. sureDialog and cancelDialog both dismiss it, so they must
     * run after the dialog has been shown, or the lateinit access throws.
     */
    private lateinit var firstDialog: SelectionCaseListTreeDialog


    override fun sureDialog(screenData: ScreenData?) {
        ViseLog.d("============$screenData")
        // Resetting to page 1 makes setDataAll replace the old results instead of appending to
        // them.
        pageNum=1
        zoneId = screenData?.zoneId ?: ""
        oneOlogy = screenData?.oneOlogy ?: ""
        twoOlogy = screenData?.twoOlogy ?: ""
        oneBrand = screenData?.oneBrand ?: ""
        twoBrand = screenData?.twoBrand ?: ""
        queryInitData()
        firstDialog.dismiss()
    }

    override fun cancelDialog() {
        super.cancelDialog()
        firstDialog.dismiss()
    }

    override fun initData() {
    }
}
