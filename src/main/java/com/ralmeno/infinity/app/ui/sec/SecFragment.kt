/*
 * Shows a three-level category tree and the content of the chosen category: first-level entries in
 * one list, second-level entries in a side list, and third-level items or content rows in the main
 * paged grid. The tree response feeds a chain of LiveData values. firstData chooses clickPosition,
 * whose observer fills secData. secData's observer fills threeData or sets
 * chairSideCommunicationClassifyId, and each id change requests page 1 of content, which data
 * appends to the main list. Pending ids from setClickPosition and isFirstInto flags decide which
 * entry each level opens by default. Tapping a content row checks per-class play flags against the
 * user's membership, then shows a dialog or starts another screen with the video id.
 */
package com.ralmeno.infinity.app.ui.sec

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.YiPangClassifyMessage
import com.ralmeno.infinity.app.bean.YiPangClassifyMessageList
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.SettingDoctorCertificationPadActivity
import com.ralmeno.infinity.app.ui.view.ChairSideCommunicationFirstTypeItemBody
import com.ralmeno.infinity.app.ui.view.YiPangMessageSecItemBody
import com.ralmeno.infinity.app.ui.view.YiPangMessageTitleItemBody
import com.ralmeno.infinity.app.ui.view.YiPangSrcTypeBody
import com.ralmeno.infinity.app.ui.view.YiPangThreeTypeBody
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.ralmeno.infinity.app.ui.widgets.SearchDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.SecFragmentBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.utils.ScreenUtils
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.asJsonObject
import com.zz.martin.ext.gson
import com.zz.martin.ext.loge
import com.zz.martin.ext.logv
import com.zz.martin.ext.toJson
import com.zz.martin.utils.CJSON
import com.zz.martin.widgets.utiils.FlowBus
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @description 椅旁沟通
 */
class SecFragment : BaseRecycleMvpFragment<SecFragmentBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView, DialogInterface {
    companion object {
        fun newInstance(): SecFragment {
            return SecFragment()
        }
    }
    /**
     * Pending first-, second- and third-level category ids, as numeric strings, set by the string
     * overload of setClickPosition. Each is read once by its level's observer to pick the
     * selection, then set back to null so later loads fall back to the default choice.
     */
    var mSelectFirstTypeId:String? = null
    var mSelectSecTypeId:String? = null
    var mSelectThreeTypeId:String? = null
    /**
     * The main list's items saved when a third-level item is opened; onClickItem with type 6 puts
     * them back to return from content rows to the third-level grid.
     */
    private var mClickSecondData:List<*>? = null
    /**
     * When true, getMessage requests the collected-video page instead of a category's content. It
     * is set from first-level clicks (true only for id 1), from the search dialog (name "1") and
     * from setClickPosition.
     */
    private var mIsCollect = false
    /**
     * Rows of the main list in content mode: an optional title string followed by every loaded
     * page of messages; it restarts on page 1.
     */
    private lateinit var dataLists: MutableList<Any>

    /**
     * Backing lists of the first- and second-level adapters, created in initUI. setClickPosition
     * reads firstItem and swallows the exception thrown if it runs before that.
     */
    private lateinit var firstItem:MutableList<Any>
    private lateinit var secItem:MutableList<Any>
    /**
     * Category tree from the last tree response; typeLists holds an equal parse and is what the
     * search dialog receives.
     */
    lateinit var type:List<YiPangClassifyType>
    private var firstTypeRecycleAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private var secTypeAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private lateinit var firstDialog:SearchDialog
    private var typeLists: List<YiPangClassifyType> = arrayListOf()
    /**
     * Each level's value triggers the next: firstData picks clickPosition, clickPosition feeds
     * secData, secData feeds threeData or the classify id, and the classify id starts the content
     * request whose result lands in data.
     */
    private val firstData = MutableLiveData<List<YiPangClassifyType>>()
    private val secData = MutableLiveData<List<YiPangClassifyType.ChildrenBean>?>()
    private val threeData = MutableLiveData<List<YiPangClassifyType.ChildrenBean>?>()
    private val data = MutableLiveData<List<YiPangClassifyMessage>>()
    /**
     * -1 means no first-level selection and is ignored by its observer. LiveData dispatches even
     * when the same index is set again, so repeating an index reloads that branch.
     */
    private val clickPosition = MutableLiveData<Int>().apply { value = -1 }
    private val clickSecPosition = MutableLiveData<Int>().apply { value = -1 }
    /**
     * Category id of the content being requested. Every assignment, even an unchanged value, makes
     * its observer reset pageNum to 1 and request content. The initial value is also delivered
     * once when observation starts.
     */
    private val chairSideCommunicationClassifyId = MutableLiveData<String>().apply { value = "" }

    /**
     * Selects a first-level entry by index from outside; the clickPosition observer then loads
     * that entry's children or content, using the collect flag set first.
     */
    fun setClickPosition(clickPositionInt: Int = -1, isCollect: Boolean) {
        mIsCollect = isCollect
        clickPosition.value = clickPositionInt
        firstTypeRecycleAdapter.notifyDataSetChanged()
    }
    /**
     * Selects by category ids instead. If the tree is already loaded, the matching first-level
     * index is selected at once; otherwise the ids wait until firstData arrives. The second and
     * third ids always wait for their observers. Any exception, such as a non-numeric id, is
     * swallowed.
     */
    fun setClickPosition(clickPositionInt: String, clickSecPos: String? = null, clickThirdPos: String? = null) {
        mSelectFirstTypeId = clickPositionInt
        mSelectSecTypeId = clickSecPos
        mSelectThreeTypeId = clickThirdPos
        try {
            if(firstItem.isNotEmpty()) {
                // With no matching id, clickPosition keeps its old value.
                firstItem.forEachIndexed { index, any ->
                    val t = any as YiPangClassifyType?
                    if (t != null && t.id == clickPositionInt.toInt()){
                        clickPosition.value = index
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Registers the item bodies, starts the tree request and wires the observers that drive the
     * three levels and the content list.
     */
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.searchLayout
        }
        addClick(mBinding.searchButton)
        addClick(mBinding.searchEdit)
        secItem = mutableListOf()
        firstItem = mutableListOf()
        mBinding.fristRecyclerView.adapter = firstTypeRecycleAdapter
        firstTypeRecycleAdapter.register(
            YiPangClassifyType::class.java,
            ChairSideCommunicationFirstTypeItemBody(clickPosition, onItemClick)
        )

        // On a pad the top background is hidden, and the search bar, second-level column and
        // content list get fixed dp sizes and margins. Each LayoutParams is changed and assigned
        // back so the view lays out again.
        if (BaseApp.isPad()) {
            mBinding.secondFragmentTopBg.visibility = View.GONE
            (mBinding.searchEdit.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.dip2px(context, 320f)
                height = ScreenUtils.dip2px(context, 44f)
            }.also {
                mBinding.searchEdit.layoutParams = it
            }
            (mBinding.searchButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.dip2px(context, 64f)
                height = ScreenUtils.dip2px(context, 103f)
            }.also {
                mBinding.searchButton.layoutParams = it
            }
            (mBinding.secTypeRecycleview.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ScreenUtils.dip2px(context, 170f)
            }.also {
                mBinding.secTypeRecycleview.layoutParams = it
            }
            (mBinding.listRecycleView.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = ScreenUtils.dip2px(context, 20f)
            }.also {
                mBinding.listRecycleView.layoutParams = it
            }
            // Only left and top padding change; right and bottom keep their current values.
            mBinding.listRecycleView.setPadding(ScreenUtils.dip2px(context, 20f), ScreenUtils.dip2px(context, 20f), mBinding.listRecycleView.paddingRight, mBinding.listRecycleView.paddingBottom)
            mBinding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333))

        }
        mBinding.secTypeRecycleview.adapter = secTypeAdapter
        secTypeAdapter.register(
            YiPangClassifyType.ChildrenBean::class.java,
            YiPangSrcTypeBody(onSecItemClick)
        )
        // The main list holds three row types: String titles, YiPangClassifyMessage content rows
        // and ChildrenBean third-level items. initRecycleView sizes each type.
        mFastAdapter.register(
            String::class.java,
            YiPangMessageTitleItemBody(onItemClick)
        )
        mFastAdapter.register(
            YiPangClassifyMessage::class.java,
            YiPangMessageSecItemBody(onDataItemClick)
        )
        // Third-level items share the second-level handler; onSecClickItem treats type 3 as a
        // third-level click.
        mFastAdapter.register(
            YiPangClassifyType.ChildrenBean::class.java,
            YiPangThreeTypeBody(onSecItemClick)
        )
        dataLists = mutableListOf()
        getData()
        // Fills the first-level list and chooses which entry to open, which starts the chain
        // below.
        firstData.observe(this) {
            logv("============firstData========${it}")
            if (it == null) {
                secData.value = null
                return@observe
            }
            firstItem.clear()
            firstItem.addAll(it)
            firstTypeRecycleAdapter.setItems(firstItem)
            if (firstItem.size > 0) {
                // A pending id wins. indexOfFirst gives -1 when it is absent, which the
                // clickPosition observer ignores, so nothing opens.
                if (!mSelectFirstTypeId.isNullOrEmpty()) {
                    val _index = it.indexOfFirst { yiTypes -> yiTypes.id == mSelectFirstTypeId!!.toInt() }
                    clickPosition.value = _index
                    mSelectFirstTypeId = null
                } else {
                    // Otherwise keep the current selection, so a reload stays on the same entry,
                    // else take the first entry whose isFirstInto is "0", else index 0. Example:
                    // with no selection and isFirstInto values "1","0","1", index 1 is chosen.
                    var temporaryIndex = clickPosition.value?:-1
                    if (temporaryIndex == -1){
                        val updateIndex = it.withIndex().firstOrNull { it.value.isFirstInto == "0" }?.index ?: -1
                        temporaryIndex = updateIndex
                    }
                    if (temporaryIndex<0){
                        temporaryIndex = 0
                    }
                    clickPosition.value = temporaryIndex
                }
                logv("椅旁沟通的 二级列表 ==== ${secData.value}")
            }
            firstTypeRecycleAdapter.notifyDataSetChanged()
        }
        secData.observe(this) { secta ->
            logv("===========secData===$secta")
            // null means the chosen first-level entry had no children list. The side list is
            // emptied, pending ids are dropped, and threeData gets an empty list, so the main list
            // empties too.
            if (secta == null) {
                secItem.clear()
                secTypeAdapter.setItems(secItem)
                mSelectSecTypeId = null
                mSelectThreeTypeId = null
                secTypeAdapter.notifyDataSetChanged()
                threeData.value = emptyList()
                return@observe
            }
            secItem.clear()
            secItem.addAll(secta)
            logv("椅旁沟通secItem"+secItem.size)
            // Priority: the pending second-level id, then the first isFirstInto "0", then 0. An
            // empty list also ends at 0 but is guarded below.
            var selectSecIndex = secta.withIndex().firstOrNull { it.value.id == mSelectSecTypeId?.toInt() }?.index ?: -1
            mSelectSecTypeId = null
            if (selectSecIndex == -1){
                selectSecIndex = secta.withIndex().firstOrNull { it.value.isFirstInto == "0" }?.index ?: -1
            }
            if (selectSecIndex == -1){
                selectSecIndex = 0
            }
            if (secta.isNotEmpty()) {
                secta.forEach {
                    it.isSelect = false
                }
                // Clears the content header so a later page 1 shows no stale third-level name.
                title = ""
                secta[selectSecIndex].isSelect = true
            }
            secTypeAdapter.setItems(secItem)
            firstTypeRecycleAdapter.notifyDataSetChanged()
            secTypeAdapter.notifyDataSetChanged()
            // A second-level entry without children loads its own content; otherwise its children
            // go to the main list as third-level items.
            if (secItem.size > 0) {
                val children = secta[selectSecIndex].children
                if (children.isNullOrEmpty()){
                    chairSideCommunicationClassifyId.value =
                        secta[selectSecIndex].id.toString()
                }else{
                    threeData.value = secta[selectSecIndex].children
                }
            }
        }
        // Puts the third-level items straight into the main list, replacing any content rows. If a
        // pending third-level id or an isFirstInto "0" entry is found, it opens as if clicked.
        // There is no fallback to index 0, so without a match the grid stays shown.
        threeData.observe(this) { three ->
            println("==========threeData======$three")
            // Not null on the shown paths: it is an empty list or a non-empty children list.
            var threeSelectIndex = three!!.withIndex().firstOrNull { it.value.id == mSelectThreeTypeId?.toInt() }?.index ?: -1
            mSelectThreeTypeId = null
            if (threeSelectIndex == -1){
                threeSelectIndex = three.withIndex().firstOrNull { it.value.isFirstInto == "0" }?.index ?: -1
            }
            mFastAdapter.let {
                it.setItems(three)
                it.notifyDataSetChanged()
            }
            if (threeSelectIndex != -1){
                onSecClickItem(threeSelectIndex, three[threeSelectIndex], 3)
            }
        }
        // Page 1 restarts the buffer, with the title as header when it is set; later pages append.
        // Example: with a title, a first page of 20 records gives 21 rows, and a second page of 20
        // gives 41.
        data.observe(this) { list ->
            logv("=================$pageNum 列表数据:${list.toJson()}")
            if (pageNum == 1) {
                dataLists.clear()
                if (title.isNotEmpty()) {
                    dataLists.add(title)
                }
            }
            dataLists.addAll(list!!)
            mFastAdapter.let {
                it.setItems(dataLists)
                it.notifyDataSetChanged()
            }
        }
        // A first-level entry with an empty children list loads its own id and empties the second
        // level. A non-empty list goes to secData. A null children list also goes there as null,
        // which clears both lower levels. The index must lie within firstData's list.
        clickPosition.observe(this) {
            logv("=========clickPosition=======$it")
            if (it < 0){
                return@observe
            }
            // A pending first-level id is dropped once any position is applied.
            mSelectFirstTypeId = null
            val first = firstData.value?.get(it)
            val list = first?.children?.size == 0
            if (list) {
                chairSideCommunicationClassifyId.value =
                    first?.id.toString()
                secData.value = emptyList()
                dataLists.clear()
                mFastAdapter.notifyDataSetChanged()
            }
            else {
                secData.value = first?.children
                dataLists.clear()
                mFastAdapter.notifyDataSetChanged()
            }
        }
        // Fired by onSecClickItem. It applies the same rule as secData to the entry at this index
        // of secData's list: load the id when it has no children, otherwise show its children.
        clickSecPosition.observe(this) {
            println("=========clickSecPosition=======$it")
            if (it < 0){
                return@observe
            }
            if (secItem.size > 0) {
                val list = secData.value?.get(it)?.children.isNullOrEmpty()
                val sec = secData.value
                if (list) {
                    chairSideCommunicationClassifyId.value = sec?.get(it)?.id.toString()
                } else {
                    threeData.value = sec?.get(it)?.children
                }
            }
            dataLists.clear()
            mFastAdapter.notifyDataSetChanged()
        }
        // Every id assignment restarts paging and requests content.
        chairSideCommunicationClassifyId.observe(this) {
            logv("===========chairSideCommunicationClassifyId======$it")
            pageNum = 1
            getMessage()
        }
    }

    override fun setInitView(recyclerView: RecyclerView?, springView: SpringView?) {
        super.setInitView(recyclerView, springView,false)
    }

    /**
     * Returns the main list after giving its grid a span rule per row type, when its layout
     * manager is a GridLayoutManager.
     */
    override fun initRecycleView(): RecyclerView? {
        val recycleView = mBinding.listRecycleView
        val layoutManager = recycleView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // 标题独占一行，内容项按平板/手机分列
                override fun getSpanSize(position: Int): Int {
                    // The rule reads the adapter at call time, so it follows whatever rows the
                    // main list currently holds.
                    val items = recycleView.adapter as MultiTypeAdapter
                    val item = items.items[position]
                    // Titles take 6 spans. On a pad, content rows and third-level items take 2, so
                    // a 6-span row fits three. On a phone, content rows take 3 (two per row) and
                    // third-level items take all 6.
                    if (BaseApp.isPad()) {
                        return  when (item) {
                            is String -> 6
                            is YiPangClassifyMessage -> 2
                            is YiPangClassifyType.ChildrenBean -> 2
                            else -> 6
                        }
                    } else {
                        return  when (item) {
                            is String -> 6
                            is YiPangClassifyMessage -> 3
                            is YiPangClassifyType.ChildrenBean -> 6
                            else -> 6
                        }
                    }
                }
            }
        }
        return recycleView
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun getBindView(): SpringView {
        return mBinding.springView
    }

    /**
     * Requests with the current pageNum, using collect mode or the current classify id.
     */
    override fun queryInitData() {
        getMessage()
    }

    /**
     * Responses are routed by the tag string passed to mPresenter.get; every success first
     * switches the status layout to its success state.
     */
    override fun onSuccess(json: CJSON, code: String) {
        mStatusLayoutManager.showSuccessLayout()
        when(code) {
            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                type = arrayListOf()
                // The results array is parsed twice. Only the second parse, when non-null, updates
                // typeLists for the search dialog and firstData, which starts the selection chain.
                type = CJSON.getResultsArray(json as JSONObject, YiPangClassifyType::class.java)
                val list1 =  CJSON.getResultsArray(json, YiPangClassifyType::class.java)
                if (list1 != null) {
                    typeLists = list1
                    firstData.value = list1
                }
            }
            "business/doctor/getChairSideCommunicationClassifyContentPage" -> {
                // The fastjson object is turned back into text and parsed as a Gson tree so its
                // "data" object can be mapped with gson. A parse failure is logged and leaves both
                // the list and the refresh state untouched; null records become an empty list.
                val result = json.toJSONString()
                val jsonObject = result.asJsonObject
                if (jsonObject != null) {
                    val asJsonObject = jsonObject.get("data")
                    if (asJsonObject != null) {
                        var bean: YiPangClassifyMessageList?= null
                        try {
                            bean = gson.fromJson(
                                asJsonObject,
                                YiPangClassifyMessageList::class.java
                            )
                        }catch (e:Exception){
                            loge(e.stackTraceToString())
                        }
                        if (bean != null) {
                            data.value = bean.records ?: emptyList()
                            finishFreshAndLoad()
                        }
                    }
                }
            }
            "business/doctorUser/getMyCollectVideo" -> {
                // Refresh ends before the records, or an empty list, are published.
                finishFreshAndLoad()
                val results = CJSON.getResults(json as JSONObject, YiPangClassifyMessageList::class.java)
                data.value = results?.records ?: emptyList()
            }
        }
    }

    /**
     * A failure only ends the refresh and load state; the lists keep their rows.
     */
    override fun onError(msg: String, code: String) {
        finishFreshAndLoad()
    }
    //椅旁沟通类型树地址
    private fun getData() {
        // Its response sets typeLists and firstData in onSuccess.
        mPresenter.get(
            HttpUtils.getChairSideCommunicationClassifyTree(),
            "business/doctor/getChairSideCommunicationClassifyTree"
        )
    }

    //椅旁沟通类型内容地址
    fun getMessage() {
        // Returns early while there is no presenter.
        if (mPresenter == null) {
            return
        }
        println("============getMessage=======")
        // Collect mode uses a page size of 20 and ignores the classify id.
        if (mIsCollect) {
            mPresenter.get(
                HttpUtils.getPageAndSizeData(pageNum, 20),
                "business/doctorUser/getMyCollectVideo"
            )
        } else {
            // Sends the current classify id as a string together with pageNum.
            mPresenter.get(
                HttpUtils.getChairSideCommunicationClassifyContentPage(
                    pageNum,
                    chairSideCommunicationClassifyId = chairSideCommunicationClassifyId.value.toString()
                ),
                "business/doctor/getChairSideCommunicationClassifyContentPage"
            )
        }
    }

    //点击第一级item
    private val onItemClick: (YiPangClassifyType, Int, Int) -> Unit =
        { bean: YiPangClassifyType, position: Int, type: Int ->
            onClickItem(position, type, (bean.id == 1))
        }

    //第一级 点击item
    private fun onClickItem(position: Int, type: Int, isCollect: Boolean) {
        // Type 6 leaves the content rows: the title is cleared and the saved third-level items
        // replace the main list, or an empty list when none were saved. Any other type selects
        // that first-level position.
        if (type == 6) {//返回上一层
            title = ""
            ViseLog.d("返回上一层====")
            mFastAdapter.let {
                it.setItems(mClickSecondData ?: emptyList<Any>())
                it.notifyDataSetChanged()
            }
        } else {
            // The collect flag is set before clickPosition because the load that follows reads it.
            mIsCollect = isCollect
            clickPosition.value = position
        }
    }

    private fun onDataItemClick(): Int {
        return 0
    }

    //第二级item
    private val onSecItemClick: (YiPangClassifyType.ChildrenBean, Int, Int) -> Int =
        { item: YiPangClassifyType.ChildrenBean, position: Int, type: Int ->
            onSecClickItem(position, item, type)
        }

    /**
     * Header row for page 1 of content: a third-level item's name, cleared by second-level and
     * back actions.
     */
    var title: String = ""

    //第二级 点击item
    private fun onSecClickItem(
        position: Int,
        item: YiPangClassifyType.ChildrenBean,
        type: Int
    ): Int {
        // Type 3 opens a third-level item: its name becomes the header, its id triggers a page-1
        // load, and the main list's current items are saved for the back action.
        if (type == 3) {//点击第三级分类
            title = item.classifyName
            chairSideCommunicationClassifyId.value = item.id.toString()
            mClickSecondData = mFastAdapter.items
            return 0
        } else {
            title = ""
            // Clicking the already selected second-level item changes nothing. Otherwise
            // clickSecPosition loads its branch and the selection marks move to this item.
            if (!item.isSelect) {
                clickSecPosition.value = position
                secTypeAdapter.items.forEach {
                    (it as YiPangClassifyType.ChildrenBean).isSelect = false
                }
                item.isSelect = true
                secTypeAdapter.notifyDataSetChanged()
            }
        }
        // The last second-level position, or -1 if none was ever set.
        return clickSecPosition.value!!
    }

    private fun clickFirstItem(position: Int) {

    }

    //数据点击item
    private val onDataItemClick: (YiPangClassifyMessage, Int, Int) -> Unit =
        { item: YiPangClassifyMessage, position: Int, type: Int ->

            val videoRecord = item.videoRecord
            var isPlay = false
            if (!(videoRecord?.ordinaryUsersIsPlay == "0" && videoRecord.authUsersIsPlay == "0" && videoRecord.respectedDoctorIsPlay == "0" && videoRecord.platinumDoctorIsPlay == "0")) {
                // A flag of "0" marks a user class that may watch, as the message built below
                // lists those classes. All "0" skips this block and opens the video; all "1" shows
                // only the no-permission dialog. isPlay set to true means the video is not opened.
                if (videoRecord?.ordinaryUsersIsPlay == "1" && videoRecord.authUsersIsPlay == "1" && videoRecord.respectedDoctorIsPlay == "1" && videoRecord.platinumDoctorIsPlay == "1") {
                    isPlay = true
                    showAuthDialog("该视频暂无观看权限", "确认"){

                    }
                } else {
                    // Collects each class whose flag is "0" for the message.
                    val mList = ArrayList<String>()
                    if (videoRecord?.ordinaryUsersIsPlay == "0") {
                        mList.add("普通用户")
                    }
                    if (videoRecord?.authUsersIsPlay == "0") {
                        mList.add("认证医生")
                    }
                    if (videoRecord?.respectedDoctorIsPlay == "0") {
                        mList.add("普通VIP")
                    }
                    if (videoRecord?.platinumDoctorIsPlay == "0") {
                        mList.add("SVIP")
                    }
                    val string = mList.joinToString(",")
                        val mutableMsg = "该视频仅${string}权限可观看"
                    // Membership decides the level: vipType 1, 2, 5 or 6 gives 3, vipType 3 gives
                    // 4, otherwise isAuth 2 gives 1, else 0.
                    val vipType = ChiXiangAppDelegate.vipUserInfoEnter.vipType
                    val isAuth = ChiXiangAppDelegate.userInfoEnter.isAuth
                    var userLimit = 0 //0-普通用户，1-认证用户，3、4-会员
                    if (vipType == 1 || vipType == 2) {
                        userLimit = 3
                    } else if (vipType == 3) {
                        userLimit = 4
                    } else if (vipType == 5 || vipType == 6) {
                        userLimit = 3
                    } else if (isAuth == 2) {
                        userLimit = 1
                    }
                    when (userLimit) {
                        0 -> {
                            // Ordinary user barred: if a member class may watch, offer purchase;
                            // else if authenticated users may, offer authentication. Example with
                            // flags ordinary, auth, respected, platinum: 1,0,1,1 gives the
                            // authentication dialog, and 1,0,0,1 gives the purchase dialog.
                            if (videoRecord?.ordinaryUsersIsPlay == "1" && (videoRecord.respectedDoctorIsPlay == "0" || videoRecord.platinumDoctorIsPlay == "0")) {
                                isPlay = true
                                goToBuy(mutableMsg)
                            } else if (videoRecord?.ordinaryUsersIsPlay == "1" && videoRecord.authUsersIsPlay == "0") {
                                isPlay = true
                                goAuth(mutableMsg)
                            }
                        }
                        1 -> {
                            // Barred authenticated user: offer purchase when a member class may
                            // watch, else show an informational dialog when ordinary users may.
                            if (videoRecord?.authUsersIsPlay == "1" && (videoRecord.respectedDoctorIsPlay == "0" || videoRecord.platinumDoctorIsPlay == "0")) {
                                isPlay = true
                                goToBuy(mutableMsg)
                            } else if (videoRecord?.authUsersIsPlay == "1" && videoRecord.ordinaryUsersIsPlay == "0") {
                                isPlay = true
                                showAuthDialog(mutableMsg, "确认"){

                                }
                            }
                        }
                        2 -> {
                            if (videoRecord?.respectedDoctorIsPlay == "1" && videoRecord.platinumDoctorIsPlay == "0") {
                                isPlay = true
                                goToBuy(mutableMsg)
                            } else if (videoRecord?.respectedDoctorIsPlay == "1" && (videoRecord.ordinaryUsersIsPlay == "0" || videoRecord.authUsersIsPlay == "0")) {
                                isPlay = true
                                showAuthDialog(mutableMsg, "确认"){

                                }
                            }
                        }
                        // Both member levels check only the platinum flag. If it bars them and
                        // another class may watch, an informational dialog is shown.
                        3, 4 -> {
                            if (videoRecord?.platinumDoctorIsPlay == "1" && (videoRecord.ordinaryUsersIsPlay == "0" || videoRecord.authUsersIsPlay == "0" || videoRecord.respectedDoctorIsPlay == "0")) {
                                isPlay = true
                                showAuthDialog(mutableMsg, "确认"){

                                }
                            }
                        }
                    }
                }
            }
            if (!isPlay) {
                // Reached only when no dialog was chosen; the video id goes in the bundle under
                // "id".
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(
                        10031,
                        Bundle().apply {
                            putInt("id", item.videoRecord.id)
                            ViseLog.d("椅旁沟通视频id ${item.videoRecord.id}")
                        })
                )
            }
        }

    /**
     * Shows a confirm dialog with the given message and button text; confirmClick runs only on
     * affirm.
     */
    private fun showAuthDialog(
        msgStr: String,
        confirmStr: String,
        confirmClick: () -> Unit
    ) {
        CommonDialog(requireContext(), "提示", msgStr, confirmStr)
            .setListener(object : CommonDialog.listener {
                override fun affirm() {
                    confirmClick()
                }
            }).show()
    }


    /**
     * On confirm, posts a navigation request on FlowBus.
     */
    private fun goToBuy(msgStr:String) {
        showAuthDialog(msgStr, "购买VIP"
        ) {
            FlowBus.post(StartNewActivityBean(50005,null))
        }
    }

    /**
     * On confirm, pads open the certification screen directly, while phones post a navigation
     * request on FlowBus.
     */
    private fun goAuth(msgStr:String){
        showAuthDialog(msgStr, "去认证"
        ) {
            if (BaseApp.isPad()) {
                startNewActivity(SettingDoctorCertificationPadActivity::class.java)
            } else {
                FlowBus.post(StartNewActivityBean(50004,null))
            }
        }
    }

    /**
     * The search button opens the category dialog, and the search field starts another screen.
     */
    override fun initClick(v: View?) {
        super.initClick(v)
        val clickId = v?.id
        val searchButtonId = mBinding.searchButton.id
        val searchEditId = mBinding.searchEdit.id
        when (clickId) {
            searchButtonId -> {
                firstDialog = SearchDialog(this, typeLists)
                // pos is the selected first-level index plus one, or 0 with no selection; for
                // example, index 2 gives 3.
                val arg: Bundle? = bundleOf("pos" to  (clickPosition.value?.takeIf { it != -1 }?.let { it + 1 } ?: 0))
                firstDialog.arguments = arg
                firstDialog.showNow(childFragmentManager, "firstDialog")
            }
            searchEditId -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(10030))
            }
        }
    }

    /**
     * Search dialog confirmation: name "1" turns on collect mode, and id is parsed as a
     * first-level index, so a non-numeric id throws. It relies on firstDialog created by the
     * search button.
     */
    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        ViseLog.d("椅旁沟通 =" + id)
        mIsCollect = name == "1"
        clickPosition.value = id.toInt()
        firstTypeRecycleAdapter.notifyDataSetChanged()
        firstDialog.dismiss()
    }

    /**
     * Dismisses the dialog; firstDialog must already exist, since reading an unset lateinit
     * throws.
     */
    override fun cancelInterface() {
        super.cancelInterface()
        firstDialog.dismiss()
    }

    override fun cancelInterface(code: Int) {
        super.cancelInterface(code)
    }

    override fun sureInterface(
        name: String,
        id: String,
        type: String,
        value: String
    ) {
        super.sureInterface(name, id, type, value)
    }

}
