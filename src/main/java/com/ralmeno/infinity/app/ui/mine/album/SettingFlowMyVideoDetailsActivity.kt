/*
 * Shows the videos of one rotating album in a grid and lets the user select them, play the
 * selection, remove it from the album, or switch between English and non-English video lists.
 * Every request goes through the presenter with its endpoint path as a code, and onSuccess
 * dispatches on that same string. The list response feeds setDataAll, which replaces the items on
 * page 1 and appends them on later pages. Selection state is shared with the item body through two
 * state flows, isEdit and clickPosition. Two nested dialogs answer through the DialogInterface
 * callbacks, and sureInterface turns their answer into a join-album or create-album post.
 */
package com.ralmeno.infinity.app.ui.mine.album

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.bean.GetVideosListsBean
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.ui.view.GetDoctorRotatingAlbumListItemBody
import com.ralmeno.infinity.app.ui.view.SelectionVideoItemBody
import com.ralmeno.infinity.app.ui.widgets.LogoutDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.databinding.ActivitySettingFlowMyVideoBinding
import com.ralmeno.infinity.module.databinding.DialogAddVideoListBinding
import com.ralmeno.infinity.module.databinding.DialogCreateVideoListBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.CollectionUtils
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.BaseDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.MultiTypeAdapter

/**
 * mPresenter, mFastAdapter, pageNum and mStatusLayoutManager are not declared here and come from
 * the base fragment.
 */
class SettingFlowMyVideoDetailsActivity : BaseRecycleMvpFragment<ActivitySettingFlowMyVideoBinding, FastPresenter,
        FastModel, Boolean>(), FastContract.IView, DialogInterface {
    /**
     * Read from the "id" argument in initUI and stays 0 when no arguments are given, because
     * Bundle.getInt defaults to 0; it is used in both the list request and the delete path.
     */
    private var rotatingAlbumId = 0
    /**
     * Starts true and is handed to the item body; nothing here changes it.
     */
    private var isEdit: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Sent as the first argument of the list request and flipped by cancelShareBtn.
     */
    private var isHaveEnglishVideo = false
    /**
     * Built on first access in initUI. By then clickPosition, though declared further down, has
     * already been set by the constructor.
     */
    private val mSelectionVideoItemBody by lazy {
        //    选择添加视频列表
        SelectionVideoItemBody(isEdit, clickPosition)
    }

    /**
     * The layout manager, adapter registration and items must be in place before queryInitData,
     * because the response writes into mFastAdapter.items.
     */
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        mBinding.titleLayout.titleTv.text = "视频轮播详情"
        arguments?.let {
            rotatingAlbumId = it.getInt("id")
        }
        initBack(mBinding.titleLayout.backIv)
        if (ChiXiangAppDelegate.isAPP()) {
            // Two columns when isAPP() is true, three otherwise.
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        } else {
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        }
        mFastAdapter.register(GetVideosListBean::class.java, mSelectionVideoItemBody)
        items = ArrayList<Any>()
        mFastAdapter.items = items

        queryInitData()
        mBinding.allBtn.text = "开启轮播"
        mBinding.cancelShareBtn.text = "切换英文轮播"
        mBinding.delBtn.text = "全选"
        mBinding.saveBtn.text = "移除"
        addClick(mBinding.allBtn)
        addClick(mBinding.cancelShareBtn)
        addClick(mBinding.delBtn)
        addClick(mBinding.saveBtn)

        // These lateinit fields must be set here, since onSuccess for the album list appends to
        // getDoctorRotatingAlbumListDialog and would throw if it ran first.
        getDoctorRotatingAlbumListDialog = mutableListOf()
        dialog = CreateAddDialog(this, requireContext())
        dialogCreateDialog = CreateDialog(this, requireContext())
        mBinding.editLayout.visibility = View.GONE
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }


    companion object {
        fun newInstance() = SettingFlowMyVideoDetailsActivity()
    }


    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun initRecycleView(): RecyclerView = mBinding.recyclerView

    override fun getBindView(): SpringView = mBinding.springView
    private lateinit var items: MutableList<Any>

    /**
     * Uses the current pageNum and language flag. The path string doubles as the code that routes
     * the response in onSuccess.
     */
    override fun queryInitData() {
        mPresenter.get(
            HttpUtils.getDoctorRotatingAlbumVideoList(
                isHaveEnglishVideo, pageNum, rotatingAlbumId = rotatingAlbumId
            ),
            "business/doctorUser/getDoctorRotatingAlbumVideoList"
        )

    }

    /**
     * Branches match the exact path strings. Any code not listed, including the delete and
     * create-album paths, falls to the reload branch.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                json as JSONObject
                CJSON.getResultsArray(json, YiPangClassifyType::class.java)
            }
            "business/doctorUser/getDoctorRotatingAlbumVideoList" -> {
                json as JSONObject
                // Requires records to be non-null; the !! throws a NullPointerException otherwise.
                val array = CJSON.getResults(json, GetVideosListsBean::class.java).records
                setDataAll(array!!)
            }
            "business/doctorUser/videoJoinRotatingAlbum" -> {
            }
            "business/doctorUser/getDoctorRotatingAlbumList" -> {
                json as JSONObject
                val array = CJSON.getResultsArray(json, GetDoctorRotatingAlbumList::class.java)
                // A null array leaves the list unchanged. Results are appended, not replaced, so
                // each album-list response adds to what is already there.
                if (array != null) {
                    getDoctorRotatingAlbumListDialog.addAll(array)
                }
            }
            else -> {
                // Any other request code, such as delete or album creation, reloads the list from
                // page 1. The join-album code has its own empty branch and triggers
                // no reload.
                pageNum = 1
                queryInitData()
            }
        }
    }

    override fun cancelInterface() {
        super.cancelInterface()
    }

    /**
     * type 0 comes from CreateAddDialog, where id is the picked album's tag as text. Any other
     * type, such as the 2 sent by CreateDialog, creates an album with the given name from the
     * current selection.
     */
    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        val ids = HashSet<Int>()
        for (bean in mSelectionVideoItemBody.getSelectedPositionsList()) {
            ids.add(bean.id)
        }
        if (type == 0) {
            mPresenter.post(
                HttpUtils.videoJoinRotatingAlbum(
                    id,
                    mSelectionVideoItemBody.getSelectedPositions()
                ), "business/doctorUser/videoJoinRotatingAlbum"
            )
        } else {
            mPresenter.post(
                HttpUtils.createDoctorRotatingAlbumCount(mSelectionVideoItemBody.getSelectedPositions(), name),
                "business/doctorUser/createDoctorRotatingAlbumCount"
            )
        }


    }

    /**
     * Clears select-all before the new data arrives, so the button and the flow agree. The list
     * itself is applied 200 ms later on the main thread through the button's handler.
     */
    private fun setDataAll(list: ArrayList<GetVideosListBean>) {
        clickPosition.value = "-1"
        mBinding.delBtn.text = "全选"
        mFastAdapter.notifyDataSetChanged()
        mBinding.delBtn.postDelayed({
            if (!CollectionUtils.isNullOrEmpty(list)) {
                // For example, page 1 with 10 records swaps in a new 10-item list, and page 3 with
                // no records keeps the items and shows a "no more" toast. Page 1 uses a fresh
                // ArrayList, so the adapter gets a new list reference.
                if (pageNum == 1) {
                    val newitems = ArrayList<Any>()
                    newitems.addAll(list)
                    items = newitems
                    mFastAdapter.items = items
                } else {
                    items.addAll(list)
                    mFastAdapter.items = items
                }
            } else {
                if (pageNum == 1) {
                    val newitems = ArrayList<Any>()
                    items = newitems
                    mFastAdapter.items = items
                } else {
                    showToast("没有更多了")
                }
            }
            mFastAdapter.notifyDataSetChanged()
            mStatusLayoutManager.showSuccessLayout()
            mBinding.springView.onFinishFreshAndLoadDelay()
        }, 200)
    }

    /**
     * Quotes every number, so [1, 2] becomes ["1","2"] and an empty list becomes [""].
     */
    fun List<Int>.toJson(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("[\"")
        builder.append(joinToString("\",\""))
        builder.append("\"]")
        return builder.toString()
    }

    override fun cancelInterface(type: Int) {
        super.cancelInterface(type)
        ViseLog.d("dialog ================cancelInterface")
    }

    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.allBtn.id -> {
                if (mSelectionVideoItemBody.getSelectedPositions().isEmpty()) {
                    ToastUtil.show("请添加视频")
                    return
                }
                SettingFlowMyVideoPlayActivity.newInstance(
                    requireContext(),
                    mSelectionVideoItemBody.getSelectedPositionsList().toMutableList() as ArrayList<GetVideosListBean>
                )
            }
            mBinding.cancelShareBtn.id -> {
                // pageNum is reset before the toggle, so the other language's list replaces the
                // current one instead of being appended.
                pageNum = 1
                isHaveEnglishVideo = !isHaveEnglishVideo
                if (isHaveEnglishVideo) {
                    mBinding.cancelShareBtn.text = "切换中文轮播"
                } else {
                    mBinding.cancelShareBtn.text = "切换英文轮播"
                }
                queryInitData()
            }
            mBinding.delBtn.id -> {
                // The full notify rebinds every item so the item body sees the new clickPosition
                // value.
                changeSlectStatus()
                mFastAdapter.notifyDataSetChanged()
            }
            mBinding.saveBtn.id -> {
                if (mSelectionVideoItemBody.getSelectedPositions().isEmpty()) {
                    ToastUtil.show("请添加视频")
                    return
                }
                // On confirm, the path is built from the album id and the string form of the
                // current selection, for example ".../delRotatingAlbumVideo/5/" followed by that
                // string for album 5. Its response hits the reload branch in onSuccess.
                LogoutDialog(requireContext(), "操作确认", "确认删除已选视频").setListener(object : LogoutDialog.listener {
                    override fun affirm() {
                        mPresenter.post(
                            FastHttpUtils.paramsFoeGet(),
                            "business/doctorUser/delRotatingAlbumVideo/" + rotatingAlbumId + "/" + mSelectionVideoItemBody.getSelectedPositions(),
                        )
                    }
                }).show()

            }
        }
    }

    /**
     * "-1" means no bulk selection, and "0" is set while the button offers to cancel select-all.
     */
    private var clickPosition: MutableStateFlow<String> = MutableStateFlow("-1")
    private lateinit var getDoctorRotatingAlbumListDialog: MutableList<Any>
    /**
     * Any value other than "0" counts as not all-selected, so the first press always selects all.
     */
    private fun changeSlectStatus() {
        if (clickPosition.value != "0") {
            clickPosition.value = "0"
            mBinding.delBtn.text = "取消全选"
        } else {
            clickPosition.value = "-1"
            mBinding.delBtn.text = "全选"
        }
    }

    // Toggles the selection mark of a video item
    private fun onClickItem(position: Int, item: GetVideosListBean, type: Int): Int {
        // seletion holds the item's id when marked and 0 when not. An item whose id is 0 therefore
        // stays unmarked after a tap. The adapter is refreshed only when unmarking.
        if (item.seletion == 0) {
            item.seletion = item.id
        } else {
            item.seletion = 0
            mFastAdapter.notifyDataSetChanged()
        }
        return -2
    }

    /**
     * Reorders the item-body callback arguments (item, position, type) to match onClickItem.
     */
    private val onItemClick: (GetVideosListBean, Int, Int) -> Int = { item, position, type ->
        onClickItem(position, item, type)
    }


    private var dialog: CreateAddDialog? = null
    private var dialogCreateDialog: CreateDialog? = null
    /**
     * Album picker: the album list stays hidden until typeName is tapped, and confirming reports
     * the shown name and the tag with type 0.
     */
    class CreateAddDialog(private var dialogInterface: DialogInterface, context: Context) :
            BaseDialogs<DialogAddVideoListBinding>(context) {
        lateinit var items: List<Any>
        private var clickPosition: MutableStateFlow<Int> = MutableStateFlow(-1)
        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.let {
                // initView resets items to an empty list, so data given to setData before initView
                // runs is dropped.
                items = ArrayList<Any>()
                it.recyclerView.visibility = View.GONE
                it.typeName.setOnClickListener {
                    mBinding?.recyclerView?.visibility = View.VISIBLE
                }
                it.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                it.positiveButton.setOnClickListener {
//        将添加到视频列表
                    dialogInterface.sureInterface(mBinding?.typeName?.text.toString(), mBinding?.typeName?.tag.toString(), 0)
                    dismiss()
                }
                it.recyclerView.layoutManager = LinearLayoutManager(context)
                it.recyclerView.adapter = adapter
                adapter.register(GetDoctorRotatingAlbumList::class.java, GetDoctorRotatingAlbumListItemBody(onItemClick))
                adapter.items = items
            }
        }

        /**
         * Created when the dialog is constructed, so setData can reach it at any time.
         */
        var adapter = MultiTypeAdapter()

        // Shows the picked album's name and keeps its id in the tag
        private fun onClickItem(position: Int, item: GetDoctorRotatingAlbumList, type: Int): Int {
            mBinding?.typeName?.setText(item.rotationAlbumName)
            mBinding?.typeName?.tag = (item.id)
            // The returned 0 is only handed back to the item body.
            return 0
        }

        private val onItemClick: (GetDoctorRotatingAlbumList, Int, Int) -> Int = { item, position, type ->
            onClickItem(position, item, type)
        }

        /**
         * Replaces the list and redraws everything.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(item: List<Any>) {
            items = item
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Album-name entry with a share or no-share choice. Share is selected by default and the name
     * field is shown.
     */
    private class CreateDialog(private var dialogInterface: DialogInterface, context: Context) :
            BaseDialogs<DialogCreateVideoListBinding>(context) {
        lateinit var items: List<Any>
        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.let {
                items = ArrayList<Any>()
                mBinding?.shareBtn?.isSelected = true
                mBinding?.noShareBtn?.isSelected = false
                mBinding?.name?.visibility = View.VISIBLE
                it.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                it.positiveButton.setOnClickListener {
                    // With no-share selected, confirming only closes the dialog, and no album is
                    // created.
                    if (mBinding?.noShareBtn?.isSelected == true) {
                        dismiss()
                        return@setOnClickListener
                    }
                    val typeName = mBinding?.name?.text.toString()
                    // Only an empty name is rejected, and the dialog stays open; whitespace-only
                    // text passes.
                    if (TextUtils.isEmpty(typeName)) {
                        ToastUtil.show("请输入专辑名称")
                        return@setOnClickListener
                    }
                    dismiss()
//        将添加到视频列表
                    dialogInterface.sureInterface(typeName, "", 2)
                }
                it.shareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = true
                    mBinding?.noShareBtn?.isSelected = false
                    mBinding?.name?.visibility = View.VISIBLE
                }
                // Also hides text1, which choosing share again does not show.
                it.noShareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = false
                    mBinding?.noShareBtn?.isSelected = true
                    mBinding?.name?.visibility = View.GONE
                    mBinding?.text1?.visibility = View.GONE
                }
            }
        }

        private fun setData() {
        }

    }

}
