/*
 * Shows the doctor's own videos as a paged, searchable grid and adds a batch mode for deleting,
 * sharing or unsharing the selected videos. Every request goes through the presenter with an
 * endpoint path that comes back as the `code` in onSuccess, and one `when` on that code routes
 * each response. Page results are appended to `items`, and page 1 starts a fresh list. The
 * `isEdit` and `clickPosition` flows are shared with SelectionVideoItemBody, which reads them to
 * draw and track selection. The two dialogs report back through DialogInterface.sureInterface, and
 * only a type 0 call makes a further request.
 */
package com.ralmeno.infinity.app.ui.mine.custom

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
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
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingProcessPhotosBinding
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
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.BaseDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.MultiTypeAdapter

class SettingCustomPhotosFragment : BaseRecycleMvpFragment<ActivitySettingProcessPhotosBinding, FastPresenter, FastModel, Boolean>(), FastContract.IView, DialogInterface {

    companion object {
        fun newInstance(): SettingCustomPhotosFragment {
            val fragment = SettingCustomPhotosFragment()
            return fragment
        }
    }

    private lateinit var items: MutableList<Any>
    /**
     * Edit-mode flag shared with the item body; initClick flips it and then refreshes the whole
     * adapter so every cell redraws in the new mode.
     */
    private val isEdit = MutableStateFlow(false);

    /**
     * Lazy, so the body is built on first use in initUI, after `clickPosition` below has been
     * initialised; an eager initialiser here would read it while still null.
     */
    private val mSelectionVideoItemBody by lazy {
        SelectionVideoItemBody(isEdit,clickPosition)
    }
    /**
     * Selection state handed to the item body, starting at the string "-1".
     */
    private val clickPosition = MutableStateFlow("-1")
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        mBinding.titleLayout.titleTv.text = "个性化视频"
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.rightTv.text = "批量管理"
        mBinding.titleLayout.rightIv.setBackgroundResource(R.mipmap.batch_tools_icon)
        // The grid has 2 columns when ChiXiangAppDelegate.isAPP() is true and 3 otherwise.
        if (ChiXiangAppDelegate.isAPP()){
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        }else{
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        }

        // The bean type must be registered before items of that class are bound, or the adapter
        // cannot find a binder for them.
        mFastAdapter.register(GetVideosListBean::class.java, mSelectionVideoItemBody)
        items = arrayListOf()
        mFastAdapter.setItems(items)
        queryInitData()

        mBinding.shareToolLayout.visibility = View.GONE
        mBinding.createLayout.visibility = View.GONE

        addClick(mBinding.allBtn)
        addClick(mBinding.cancelShareBtn)
        addClick(mBinding.delBtn)
        addClick(mBinding.exitBtn)
        addClick(mBinding.titleLayout.rightTv)
        addClick(mBinding.titleLayout.rightIv)

        // These fire the classify-tree and album-list requests, and the responses arrive later in
        // onSuccess.
        getChairSideCommunicationClassifyTree()
        getDoctorRotatingAlbumList()
        // The album response appends into this list, so it has to exist before that response is
        // handled.
        getDoctorRotatingAlbumListDialog = arrayListOf()
        dialog = CreateAddDialog(this, requireContext())
        dialogCreateDialog = CreateDialog(this, requireContext())
        // On Enter key-up, the typed text becomes the title filter and paging restarts at 1, so
        // the new results replace the grid instead of being appended. Returning false leaves the
        // key event to the view's normal handling.
        mBinding.searchEdit.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideKeyboard()
                videoTitle = mBinding.searchEdit.text.toString()
                pageNum = 1
                queryInitData()
            }
            false
        })
        // Used when the first page comes back with no records.
        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.no_personal_video)
        mStatusLayoutManager.setDefaultEmptyText("暂无视频，快去电脑端新增吧~")
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }


    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun initRecycleView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getBindView(): SpringView {
        return mBinding.springView
    }

    override fun queryInitData() {
        // Requests pages of 20, using the pageNum kept by the base fragment, of videos whose title
        // holds the searched text.
        mPresenter.get(FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", 20, "videoTitle", videoTitle), "business/doctorUser/getMyDoctorVideoPage")
    }

    /**
     * Last submitted search text; every page request sends it as `videoTitle`.
     */
    var videoTitle = ""
    var oneClassifyId = ""
    var twoClassifyId = ""
    var threeClassifyId = ""
    /**
     * Sent each time batch mode is entered; the reply decides whether the share buttons stay
     * visible.
     */
    fun getInfo() {
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorOrgInfo")
    }

    /**
     * Routes each response by the endpoint path it was requested with. Any code not listed, which
     * covers the batch delete, share and cancel-share posts, falls to `else` and reloads from page
     * 1.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                CJSON.getResultsArray(json as JSONObject?, YiPangClassifyType::class.java)
            }
            "business/doctorUser/getDoctorRotatingAlbumList" -> {
                val arrList: MutableList<GetDoctorRotatingAlbumList>? = CJSON.getResultsArray(json as JSONObject?, GetDoctorRotatingAlbumList::class.java)
                if (arrList != null) {
                    getDoctorRotatingAlbumListDialog.addAll(arrList)
                }

            }
            "business/doctorUser/getMyDoctorOrgInfo" -> {

                // A null result string hides both the share and cancel-share buttons. Nothing
                // shown here makes them visible again.
                val arr = CJSON.getResultStr(json.toString())

                ViseLog.d("================" + arr)
                if (arr == null) {
                    mBinding.allBtn.visibility = View.GONE
                    mBinding.cancelShareBtn.visibility = View.GONE
                }

            }
            "business/doctorUser/getMyDoctorVideoPage" -> {

                // Assumes a non-null result holding a record list, because of the `!!`.
                val arr = CJSON.getResults(json as JSONObject?, GetVideosListsBean::class.java)
                val arrList: MutableList<GetVideosListBean>? = arr!!.getRecords()
                // For example, page 1 with 0 records shows the empty layout, stops the refresh and
                // returns without touching the adapter. Page 2 with 20 records adds them to the 20
                // already shown, giving 40.
                if (pageNum == 1) {
                    // A new list replaces the old one, so setItems below has to rebind it;
                    // changing the old reference alone would not reach the adapter.
                    items = arrayListOf()
                    if (arrList!!.size == 0) {
                        mStatusLayoutManager.showEmptyLayout()
                        mBinding.springView.onFinishFreshAndLoadDelay()
                        return
                    }

                }
                items.addAll(arrList!!)
                mFastAdapter.setItems(items)
                mFastAdapter.notifyDataSetChanged()
                mStatusLayoutManager.showSuccessLayout()
                // Ends the pull-to-refresh or load-more animation after the data is shown.
                mBinding.springView.onFinishFreshAndLoadDelay()
            }
            "business/doctorUser/videoJoinRotatingAlbum" -> {
            }
            else -> {
                // Restarting at page 1 reloads the grid so it shows the server's state after a
                // batch change.
                pageNum = 1
                queryInitData()
            }
        }
    }

    private lateinit var getDoctorRotatingAlbumListDialog: MutableList<Any>

    /**
     * Dialog for creating an album, with a share and no-share toggle. With no-share selected,
     * confirm only dismisses. Otherwise it requires a non-empty name and calls sureInterface(name,
     * "", 2), which the fragment forwards only to the super implementation.
     */
    private class CreateDialog(private var dialogInterface: DialogInterface, context: Context) : BaseDialogs<DialogCreateVideoListBinding>(context) {
        lateinit var items: MutableList<Any>
        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.let { binding ->
                items = arrayListOf()
                // Starts with share selected, so the name field is shown.
                mBinding?.shareBtn?.isSelected = true
                mBinding?.noShareBtn?.isSelected = false
                mBinding?.name?.visibility = View.VISIBLE

                binding.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }

                binding.positiveButton.setOnClickListener {
                    if (mBinding?.noShareBtn?.isSelected == true) {
                        dismiss()
                    } else {
                        val name = mBinding?.name?.text.toString()
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.show("请输入专辑名称")
                            return@setOnClickListener
                        } else {
                            dismiss()
                            dialogInterface.sureInterface(name, "", 2)
                        }
                    }
                }

                // The two buttons act as a pair: selecting one deselects the other, and the name
                // field is visible only while share is selected.
                binding.shareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = true
                    mBinding?.noShareBtn?.isSelected = false
                    mBinding?.name?.visibility = View.VISIBLE
                }
                binding.noShareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = false
                    mBinding?.noShareBtn?.isSelected = true
                    mBinding?.name?.visibility = View.GONE
                }
            }
        }

        private fun setData() {

        }
    }

    private lateinit var dialogCreateDialog: CreateDialog


    /**
     * Dialog for choosing an album. The album list stays hidden until `typeName` is tapped.
     * Picking a row writes the album name into `typeName` and its id into the view's tag, and
     * confirm passes both as strings with type 0.
     */
    class CreateAddDialog(private var dialogInterface: DialogInterface, context: Context) : BaseDialogs<DialogAddVideoListBinding>(context) {
        lateinit var items: MutableList<Any>
        private var clickPosition = MutableStateFlow(-1)
        var adapter: MultiTypeAdapter = MultiTypeAdapter()
        /**
         * Adapts the item body's (item, position, type) callback to onClickItem's (position, item,
         * type) parameter order.
         */
        private val onItemClick: (item: GetDoctorRotatingAlbumList, position: Int, type: Int) -> Int =
            { item: GetDoctorRotatingAlbumList, position: Int, type: Int ->
                onClickItem(position, item, type)
            }

        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.let { binding ->
                items = arrayListOf()
                binding.recyclerView.visibility = View.GONE
                binding.typeName.setOnClickListener {
                    mBinding?.recyclerView?.visibility = View.VISIBLE
                }

                binding.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                binding.positiveButton.setOnClickListener {
                    dialogInterface.sureInterface(mBinding?.typeName?.text.toString(), mBinding?.typeName?.tag.toString(), 0)
                    dismiss()
                }
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.adapter = adapter
                adapter.register(GetDoctorRotatingAlbumList::class.java, GetDoctorRotatingAlbumListItemBody(onItemClick))
                adapter.setItems(items)
            }
        }

        /**
         * Replaces the bound list and redraws all rows.
         */
        fun setData(item: MutableList<Any>) {
            items = item
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }

        /**
         * Stores the chosen album's id in the tag so that confirm can read it back with the name.
         */
        private fun onClickItem(position: Int, item: GetDoctorRotatingAlbumList, type: Int): Int {
            mBinding?.typeName?.let {
                it.text = item.rotationAlbumName
                it.tag = item.id
            }
            return 0
        }
    }

    private lateinit var dialog: CreateAddDialog
    private fun getDoctorRotatingAlbumList() {
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getDoctorRotatingAlbumList")
    }

    private fun getChairSideCommunicationClassifyTree() {
        mPresenter.get(HttpUtils.getChairSideCommunicationClassifyTree("1"), "business/doctor/getChairSideCommunicationClassifyTree")
    }

    /**
     * Type 0 comes from the album-picker confirm, and `id` is the tag string it passed. The post's
     * response matches the empty `videoJoinRotatingAlbum` branch, so the grid is not reloaded.
     */
    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        if (type == 0) {
            mPresenter.post(HttpUtils.videoJoinRotatingAlbum(id,""), "business/doctorUser/videoJoinRotatingAlbum")
        }
    }

    override fun cancelInterface() {
        super.cancelInterface()
        ViseLog.d("dialog ================cancelInterface")
    }

    /**
     * Clicks registered in initUI arrive here. Entering batch mode from either title control hides
     * both of them, shows the tool bar and fetches org info, and the exit button reverses this.
     */
    override fun initClick(view: View?) {
        super.initClick(view)
        with(mBinding){
            when (view?.id) {
                exitBtn.id -> {
                    titleLayout.rightTv.visibility = View.VISIBLE
                    titleLayout.rightIv.visibility = View.VISIBLE
                    shareToolLayout.visibility = View.GONE
                    isEdit.value = false
                    mFastAdapter.notifyDataSetChanged()
                }

                titleLayout.rightTv.id -> {

                    titleLayout.rightTv.visibility = View.GONE
                    titleLayout.rightIv.visibility = View.GONE
                    shareToolLayout.visibility = View.VISIBLE
                    isEdit.value = true
                    mFastAdapter.notifyDataSetChanged()

                    getInfo()
                }

                titleLayout.rightIv.id -> {
                    titleLayout.rightTv.visibility = View.GONE
                    titleLayout.rightIv.visibility = View.GONE
                    shareToolLayout.visibility = View.VISIBLE
                    // Unlike the text-button branch, this one also hides `createLayout`.
                    createLayout.visibility = View.GONE
                    isEdit.value = true
                    mFastAdapter.notifyDataSetChanged()

                    getInfo()
                }

                delBtn.id -> {
                    // The item body reports the selection as a string, and an empty string means
                    // nothing is selected. That same string becomes the last path segment of each
                    // batch request.
                    if(mSelectionVideoItemBody.getSelectedPositions().length == 0){
                        ToastUtil.show("请添加视频")
                        return
                    }
                    mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/videoBatchDel/${mSelectionVideoItemBody.getSelectedPositions()}")
                }

                allBtn.id -> {
                    if(mSelectionVideoItemBody.getSelectedPositions().length == 0){
                        ToastUtil.show("请添加视频")
                        return
                    }
                    mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/videoBatchShare/${mSelectionVideoItemBody.getSelectedPositions()}")
                }

                cancelShareBtn.id -> {
                    if(mSelectionVideoItemBody.getSelectedPositions().length == 0){
                        ToastUtil.show("请添加视频")
                        return
                    }
                    mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/videoBatchCancelShare/${mSelectionVideoItemBody.getSelectedPositions()}")
                }
            }
        }

    }


    /**
     * Toggles selection by storing the video's id in `seletion` (0 means unselected). Only the
     * deselect path refreshes the adapter, and the return value is -2.
     */
    private fun onClickItem(position: Int, item: GetVideosListBean, type: Int): Int {

        if (item.seletion == 0) {
            item.seletion = item.id
        } else {
            item.seletion = 0
            mFastAdapter.notifyDataSetChanged()
        }
        return -2
    }
    private val onItemClick: (item: GetVideosListBean, position: Int, type: Int) -> Int =
        { item: GetVideosListBean, position: Int, type: Int ->
            onClickItem(position, item, type)
        }
}
