/*
 * Shows a paged four-column grid of product records and a filter dialog built from a category
 * tree, both loaded through the presenter. initUI sets up the list, the adapter and the grid, then
 * getData requests a page tagged "business/doctor/getHomeProduct". onSuccess dispatches on that
 * tag: product records go to setDataAll, which replaces or appends items depending on pageNum,
 * while a tree response builds and shows SelectionProjectTreeDialog. The dialog's sureDialog
 * callback, like setFilter, stores the two classify ids, resets pageNum to 1 and refetches, so
 * every request carries the current filter.
 */
package com.ralmeno.infinity.app.ui.three

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetProjectTree
import com.ralmeno.infinity.app.bean.ScreenData
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.ProductIntroductionItemBody
import com.ralmeno.infinity.app.ui.widgets.SelectionProjectTreeDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogCaseListInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ThreeFragmentBinding
import com.google.gson.Gson
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.bean.HomeProjectBean
import com.zz.martin.bean.ProductIntroductionResp
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.CollectionUtils
import com.zz.martin.widgets.utiils.FlowBus
import kotlinx.coroutines.Dispatchers
import me.drakeet.multitype.MultiTypeAdapter

class ThreeFragment : BaseRecycleMvpFragment<ThreeFragmentBinding, FastPresenter, FastModel, Boolean>(), FastContract.IView, DialogCaseListInterface {
    /**
     * Assigned only when a tree response reaches onSuccess; sureDialog and cancelDialog dismiss
     * it, so they rely on that response having arrived first, or the lateinit access throws.
     */
    private lateinit var firstDialog: SelectionProjectTreeDialog
    /**
     * Shared by the adapter and the span lookup; a first page swaps in a new list, which is then
     * passed to the adapter again through setItems.
     */
    lateinit var items: MutableList<Any>       //列表
    /**
     * Handed to the dialog as its current selection; setFilter rebuilds it so the next dialog
     * shows ids that were set from outside.
     */
    private var screenData: ScreenData? = ScreenData()
    /**
     * Sent with every product query; an empty string means no filter on that level.
     */
    var oneClassifyId = ""
    var twoClassifyId = ""

    companion object {
        fun newInstance(): ThreeFragment {
            return ThreeFragment()
        }
    }

    override fun initRecycleView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ThreeFragmentBinding.inflate(inflater, container, false)
        // Dark status bar text, with the status bar handling applied to this fragment's root view.
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
        }
        return mBinding.root
    }

    init {
        FlowBus.observeEvent(ThreeFragment::class.java, StartNewActivityBean::class.java, Dispatchers.Main) {

        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // Must exist before initData, which gives this list to the adapter and whose span lookup
        // indexes it.
        items = arrayListOf()
        initData()
    }

    private fun initData() {
        addClick(mBinding.filter)
        mFastAdapter.setItems(items)
        mFastAdapter.notifyDataSetChanged()

        initLayoutManger()
        mFastAdapter.register(HomeProjectBean::class.java, ProductIntroductionItemBody())
        queryInitData()
        addClick(mBinding.searchEdit)

        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.no_case_iconn)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    /**
     * 布局管理器
     */
    private fun initLayoutManger(): LinearLayoutManager {
        // Each item's span is chosen by its runtime type: a String fills the row (4 of 4), a Long
        // takes one column, and anything else takes 2 when isAPP() is true (two per row) or 1
        // otherwise (four per row).
        var gridLayoutManager =
                GridLayoutManager(activity, 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    // Indexes items directly, so it must stay the same list the adapter is
                    // showing.
                    items[position] is String -> {
                        4 //占用宽度的几列
                    }
                    items[position] is Long -> {
                        1 //占用宽度的几列
                    }
                    else -> {
                        if (ChiXiangAppDelegate.isAPP()) {
                            2 //占用宽度的几列
                        } else {
                            1 //占用宽度的几列
                        }
                    }
                }

            }
        }
        mRecyclerView.layoutManager = gridLayoutManager
        return gridLayoutManager
    }

    override fun getBindView(): SpringView {
        return mBinding.springView
    }

    override fun queryInitData() {
        getData()
    }

    override fun onSuccess(json: CJSON, code: String) {
        if ("business/doctor/getHomeProduct" == code) {
            // The response is serialised again and parsed with Gson; a null data or records field
            // becomes an empty list, which setDataAll treats as an empty page.
            val productIntroductionResp = Gson().fromJson(json.toJSONString(), ProductIntroductionResp::class.java)
            val list = productIntroductionResp?.data?.records ?: emptyList()
            // Sorting applies within this page only, so appended pages are not merged into the
            // earlier order: page 1 with sort 9,5,2 followed by page 2 with 7 shows 9,5,2,7.
            setDataAll(list.sortedByDescending { it.sort })
        } else {
            if ("business/doctor/getProductDisciplinesTree" == code) {
                val list: List<GetProjectTree> = CJSON.getResultsArray(json, GetProjectTree::class.java)!!
                // A new dialog is built on every tree response, replacing the previous reference.
                firstDialog = SelectionProjectTreeDialog(this, list, screenData)
                firstDialog.showNow(childFragmentManager, "firstDialog")
            }
        }
    }


    /**
     * An empty first page clears the grid, shows the empty layout and returns early. An empty
     * later page shows a toast but keeps the rows already loaded. A non-empty page replaces items
     * when pageNum is 1 and is appended otherwise.
     */
    private fun setDataAll(list: List<Any>?) {
        if (CollectionUtils.isNullOrEmpty(list)) {
            //第一页显示为空的状态
            if (pageNum == 1) {
                items = arrayListOf()
                mFastAdapter.setItems(items)
                ViseLog.d("返回数据为空======》》》》 ")
                mStatusLayoutManager.showEmptyLayout()
                mBinding.springView.onFinishFreshAndLoadDelay()
                return
            } else {
                // Falls through to the success layout, so the rows already shown stay visible.
                showToast("没有更多了")
            }
        } else {
            if (pageNum == 1) {
                items = arrayListOf()
                items.addAll(list!!)
                mFastAdapter.setItems(items)
                if (list.isEmpty()) {
                    ViseLog.d("返回数据为空======》》》》 ")
                    mStatusLayoutManager.showEmptyLayout()
                    mBinding.springView.onFinishFreshAndLoadDelay()
                    return
                }
            } else {
                // Appends to the same list the adapter already holds.
                items.addAll(list!!)
                mFastAdapter.setItems(items)
            }
        }
        mFastAdapter.notifyDataSetChanged()
        mStatusLayoutManager.showSuccessLayout()
        mBinding.springView.onFinishFreshAndLoadDelay()
    }


    override fun sureDialog(screenData: ScreenData?) {
        ViseLog.d("产品介绍，选中===${id},$screenData")
        // A null selection clears both ids, so the next query is unfiltered.
        this.oneClassifyId = screenData?.oneOlogy ?: ""
        this.twoClassifyId = screenData?.twoOlogy ?: ""
        // Returning to page 1 makes setDataAll replace the old rows instead of appending the
        // filtered ones after them.
        pageNum = 1
        getData()
        firstDialog.dismiss()
    }

    override fun cancelDialog() {
        super.cancelDialog()
        firstDialog.dismiss()
    }


    fun setFilter(oneClassifyId: String?, twoClassifyId: String?) {
        this.oneClassifyId = oneClassifyId ?: ""
        this.twoClassifyId = twoClassifyId ?: ""
        screenData = ScreenData(oneClassifyId, twoClassifyId)
        pageNum = 1
        getData()
    }

    fun getData() {
        mPresenter?.let {
            // Requests 12 records per page; the tag must match the string onSuccess compares
            // against.
            it.get(HttpUtils.getHomeProduct(pageNum, 12, oneClassifyId, twoClassifyId), "business/doctor/getHomeProduct")
        }
    }

    override fun initClick(view: View?) {
        super.initClick(view)
        if (view?.id == mBinding.searchEdit.id) {
            // The search field does not search here; it posts a StartNewActivityBean with code
            // 10030 through JGPushUtils.
            JGPushUtils.startNewActivity(StartNewActivityBean(10030))
        } else if (view?.id == mBinding.filter.id) {
            getTree()
        }
    }

    private fun getTree() {
        // Fetches the tree again on every filter tap; the dialog opens only when the response
        // arrives in onSuccess.
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctor/getProductDisciplinesTree")
    }
}
