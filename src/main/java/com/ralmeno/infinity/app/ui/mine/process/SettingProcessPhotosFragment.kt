/*
 * Shows the doctor's process atlases as a paged, searchable grid with pull-to-refresh, and a batch
 * mode for deleting, sharing or un-sharing the selected atlases. Each request goes through
 * mPresenter with its request path as the code, and onSuccess and onError branch on that code. The
 * grid's items list, pageNum, the isEdit flow and the item body's selection are state shared by
 * the click handlers, the dialogs and the response handlers. initUI registers the EventBus
 * subscriber, the adapter and the dialogs; onResume loads page 1; onDestroyView unregisters the
 * subscriber.
 */
package com.ralmeno.infinity.app.ui.mine.process

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.ProcessPhotosBeans
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.GetDoctorRotatingAlbumListItemBody
import com.ralmeno.infinity.app.ui.widgets.LogoutDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingProcessPhotosBinding
import com.ralmeno.infinity.module.databinding.DialogAddVideoListBinding
import com.ralmeno.infinity.module.databinding.DialogCreateVideoListBinding
import com.liaoinstan.springview.widget.SpringView
import com.wanglu.photoviewerlibrary.PhotoViewer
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the DialogInterface for its two nested dialogs, so their confirm and cancel buttons call
 * back into sureInterface and cancelInterface here.
 */
class SettingProcessPhotosFragment :
    BaseRecycleMvpFragment<ActivitySettingProcessPhotosBinding, FastPresenter, FastModel, Boolean>(), FastContract.IView,
    DialogInterface {
    companion object {
        /**
         * Passes no arguments, so the fragment needs nothing from its arguments bundle.
         */
        fun newInstance(): SettingProcessPhotosFragment {
            val fragment = SettingProcessPhotosFragment()
            return fragment
        }
    }

    /**
     * Search text sent as atlasName on every page request; it changes only when Enter is pressed
     * in the search box, so paging keeps the last search.
     */
    var videoTitle: String = ""

    // 收到刷新通知时重新加载列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(event: String) {
        // Every String posted on the default EventBus reaches this method, so only this exact
        // value triggers a reload; any other string is ignored.
        if (event == "refesh_process_photos") {
            pageNum = 1
            queryInitData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initUI, so each new view registers once and a recreated
        // view does not register the same subscriber twice, which EventBus would reject.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shared with the item body, which reads it to draw rows in batch mode; each change here is
     * followed by notifyDataSetChanged so visible rows redraw.
     */
    private val isEdit = MutableStateFlow(false)
    /**
     * Both dialogs are built in initUI with this fragment as their callback.
     */
    private var dialog: CreateAddDialog? = null
    private var dialogCreateDialog: CreateDialog? = null
    var oneClassifyId: String = ""
    var twoClassifyId: String = ""
    var threeClassifyId: String = ""


    /**
     * Lazy because clickPosition and onItemClick are declared further down and are set later
     * during construction; an eager initializer would receive them before they hold values.
     */
    private val mSelectionVideoItemBody: SettingProcessPhotosListItemBody by lazy {
        SettingProcessPhotosListItemBody(isEdit, clickPosition, onItemClick)
    }

    /**
     * Filled by the album-list response and read as the source for the add dialog; it must be
     * assigned in initUI before that response arrives.
     */
    private lateinit var getDoctorRotatingAlbumListDialog: MutableList<Any>
    /**
     * Replaced with a new list on every page-1 response, so the adapter must be given the list
     * again each time.
     */
    private lateinit var items: MutableList<Any>
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        mBinding.titleLayout.titleTv.text = "流程图册"
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.rightTv.text = "批量管理"
        mBinding.titleLayout.rightIv.setBackgroundResource(R.mipmap.batch_tools_icon)
        addClick(mBinding.titleLayout.rightTv)
        addClick(mBinding.titleLayout.rightIv)
        mBinding.shareToolLayout.visibility = View.GONE
        mBinding.createLayout.visibility = View.VISIBLE

        // Two columns when ChiXiangAppDelegate.isAPP() is true, otherwise three.
        if (ChiXiangAppDelegate.isAPP()) {
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        } else {
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        }

        // Only RecordsBean rows are registered, so the adapter can show nothing else from items.
        mFastAdapter.register(
            ProcessPhotosBeans.RecordsBean::class.java,
            mSelectionVideoItemBody
        )
        items = ArrayList()
        mFastAdapter.setItems(items!!)
        mBinding.recyclerView.adapter = mFastAdapter
        addClick(mBinding.allBtn)
        addClick(mBinding.cancelShareBtn)
        addClick(mBinding.delBtn)
        addClick(mBinding.exitBtn)
        addClick(mBinding.newPhotosLayout)
        addClick(mBinding.updataPdfLayout)
        // These two side requests start at once; their results arrive in onSuccess under their own
        // codes.
        getChairSideCommunicationClassifyTree()
        getDoctorRotatingAlbumList()
        getDoctorRotatingAlbumListDialog = ArrayList()
        dialog = CreateAddDialog(this, requireContext())

        dialogCreateDialog = CreateDialog(this, requireContext())
        // The key listener fires on both key down and key up, so checking ACTION_UP gives one
        // search per Enter press; returning false leaves the key to the edit text as well.
        mBinding.searchEdit.setOnKeyListener(View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideKeyboard()
                videoTitle = mBinding.searchEdit.text.toString()
                pageNum = 1
                queryInitData()
            }
            false
        })
        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.no_process)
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

    /**
     * Fetches page pageNum with 20 records per page, of the atlases whose name holds the searched
     * text. The request path doubles as the code that onSuccess matches on.
     */
    override fun queryInitData() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", 20, "atlasName", videoTitle),
            "business/doctorUser/getMyDoctorProcessAtlasPage"
        )
    }

    /**
     * Dispatches each response by the request path it was sent with; several branches end by
     * reloading page 1 so the grid shows the server state after a change.
     */
    override fun onSuccess(json: CJSON, code: String) {
        if (code.equals("business/doctorUser/getMyDoctorProcessAtlasPage")) {
            ViseLog.d("知情书管理===============>>>>")
            val getDoctorRotatingAlbumList = CJSON.getResults(
                json,
                ProcessPhotosBeans::class.java
            ).records
            ViseLog.d("知情书管理" + getDoctorRotatingAlbumList.size)
            // Page 1 starts a fresh list; an empty first page shows the empty layout and ends the
            // refresh without touching the adapter.
            if (pageNum == 1) {
                items =
                    ArrayList()
                if (getDoctorRotatingAlbumList.size == 0) {
                    mStatusLayoutManager.showEmptyLayout()
                    mBinding.springView.onFinishFreshAndLoadDelay()
                    return
                }
            }
            // Later pages append, e.g. a second page of 20 records after a first of 20 leaves 40
            // items.
            items.addAll(getDoctorRotatingAlbumList)
            mFastAdapter.setItems(items)
            mFastAdapter.notifyDataSetChanged()
            mStatusLayoutManager.showSuccessLayout()
            mBinding.springView.onFinishFreshAndLoadDelay()
        } else if (code.equals("business/doctorUser/getDoctorRotatingAlbumList")) {
            val getDoctorRotatingAlbumList = CJSON.getResultsArray(
                json,
                GetDoctorRotatingAlbumList::class.java
            )
            // Each successful response appends to the dialog list; nothing here clears it first.
            if (getDoctorRotatingAlbumList != null) {
                getDoctorRotatingAlbumListDialog.addAll(getDoctorRotatingAlbumList)
            }
        } else if (code.equals("business/doctor/getChairSideCommunicationClassifyTree")) {
            CJSON.getResultsArray(
                json,
                YiPangClassifyType::class.java
            )
        } else if (code.equals("business/doctorUser/getMyDoctorOrgInfo")) {
            // A null result hides both the share and the cancel-share buttons; a non-null result
            // leaves them as they were.
            val doctorEntity = CJSON.getResultStr(json.toString())
            ViseLog.d("================$doctorEntity")
            if (doctorEntity == null) {
                mBinding.allBtn.visibility = View.GONE
                mBinding.cancelShareBtn.visibility = View.GONE
            }
        } else if (code.equals("business/doctorUser/videoJoinRotatingAlbum")) {
            pageNum = 1
            queryInitData()
        } else if (code == "business/doctorUser/processAtlasBatchDel/" + mSelectionVideoItemBody.getSelectedPositions()
        ) {
            // Clearing after a delete keeps removed atlases out of the next batch; the share
            // branches below keep the selection.
            mSelectionVideoItemBody.clearSelectedPositions()
            pageNum = 1
            queryInitData()
        } else if (code == "business/doctorUser/processAtlasBatchShare/" + mSelectionVideoItemBody.getSelectedPositions()
            || code == "business/doctorUser/processAtlasBatchCancelShare/" + mSelectionVideoItemBody.getSelectedPositions()
        ) {
            pageNum = 1
            queryInitData()
        }
    }

    /**
     * Any failed request other than the list request itself resets to page 1 and reloads the list;
     * a failed list request ends its refresh or load-more.
     */
    override fun onError(msg: String, code: String) {
        if (code != "business/doctorUser/getMyDoctorProcessAtlasPage") {
            pageNum = 1
            queryInitData()
        } else {
            super.onError(msg, code)
        }
    }

    /**
     * Called on entering batch mode; its response decides whether the share buttons stay visible.
     */
    fun getInfo() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getMyDoctorOrgInfo"
        )
    }

    /**
     * 确认点击事件
     *
     * @param name 名称
     * @param id   Id
     * @param type dialog的id，区分是哪一个dialog的回调
     */
    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        // Only type 0 is acted on; it comes from CreateAddDialog's confirm button, and id is the
        // chosen album's tag text.
        when (type) {
            0 -> {
                mPresenter.post(
                    HttpUtils.videoJoinRotatingAlbum(
                        id,
                        ""
                    ), "business/doctorUser/videoJoinRotatingAlbum"
                )
            }
        }
    }

    override fun cancelInterface() {
        super.cancelInterface()
    }

    /**
     * Routes every view passed to addClick by comparing ids; a null view matches no branch.
     */
    override fun initClick(view: View?) {
        super.initClick(view)
        val id = view?.id
        // Both create entries open another screen through JGPushUtils with an empty bundle and a
        // fixed number.
        if (id == mBinding.newPhotosLayout.id) {
            val bundle = Bundle()
            JGPushUtils.startNewActivity(
                StartNewActivityBean(
                    5001113,
                    bundle
                )
            )
        } else if (id == mBinding.updataPdfLayout.id) {
            val bundle = Bundle()
            JGPushUtils.startNewActivity(
                StartNewActivityBean(
                    5001114,
                    bundle
                )
            )
        } else if (id == mBinding.exitBtn.id) {
            mBinding.titleLayout.rightTv.visibility = View.VISIBLE
            mBinding.titleLayout.rightIv.visibility = View.VISIBLE
            mBinding.shareToolLayout.visibility = View.GONE
            mBinding.createLayout.visibility = View.VISIBLE
            isEdit.value = false
            mFastAdapter.notifyDataSetChanged()
        } else if (id == mBinding.titleLayout.rightTv.id) {
            mBinding.titleLayout.rightTv.visibility = View.GONE
            mBinding.titleLayout.rightIv.visibility = View.GONE
            mBinding.shareToolLayout.visibility = View.VISIBLE
            mBinding.createLayout.visibility = View.GONE
            isEdit.value = true
            mFastAdapter.notifyDataSetChanged()
            getInfo()
        } else if (id == mBinding.titleLayout.rightIv.id) {
            mBinding.titleLayout.rightTv.visibility = View.GONE
            mBinding.titleLayout.rightIv.visibility = View.GONE
            mBinding.shareToolLayout.visibility = View.VISIBLE
            mBinding.createLayout.visibility = View.GONE
            isEdit.value = true
            mFastAdapter.notifyDataSetChanged()
            getInfo()
        } else if (id == mBinding.delBtn.id) {
            // An empty selection shows a toast and stops before any confirmation dialog opens.
            if (mSelectionVideoItemBody.getSelectedPositions().length == 0) {
                ToastUtil.show("请添加图册")
                return
            }
            LogoutDialog(
                requireContext(),
                "操作确认",
                "确认删除已选图册"
            ).setListener(object : LogoutDialog.listener {
                // The request is sent only after the user confirms, with the selection read at
                // that moment.
                override fun affirm() {
                    mPresenter.post(
                        FastHttpUtils.paramsFoeGet(),
                        "business/doctorUser/processAtlasBatchDel/" + mSelectionVideoItemBody.getSelectedPositions()
                    )
                }
            }).show()
        } else if (id == mBinding.allBtn.id) {
            if (mSelectionVideoItemBody.getSelectedPositions().length == 0) {
                ToastUtil.show("请添加图册")
                return
            }
            LogoutDialog(
                requireContext(),
                "操作确认",
                "确认共享已选图册"
            ).setListener(object : LogoutDialog.listener {
                override fun affirm() {
                    mPresenter.post(
                        FastHttpUtils.paramsFoeGet(),
                        "business/doctorUser/processAtlasBatchShare/" + mSelectionVideoItemBody.getSelectedPositions()
                    )
                }
            }).show()
        } else if (id == mBinding.cancelShareBtn.id) {
            if (mSelectionVideoItemBody.getSelectedPositions().length == 0) {
                ToastUtil.show("请添加图册")
                return
            }
            LogoutDialog(
                requireContext(),
                "操作确认",
                "确认取消共享已选图册"
            ).setListener(object : LogoutDialog.listener {
                override fun affirm() {
                    mPresenter.post(
                        FastHttpUtils.paramsFoeGet(),
                        "business/doctorUser/processAtlasBatchCancelShare/" + mSelectionVideoItemBody.getSelectedPositions()
                    )
                }
            }).show()
        }
    }

    /**
     * Runs on first show and on every return to this screen, so the list always restarts at page 1
     * here; initUI never loads it itself.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        queryInitData()
    }
    private fun getDoctorRotatingAlbumList() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getDoctorRotatingAlbumList"
        )
    }
    private fun getChairSideCommunicationClassifyTree() {
        mPresenter.get(
            HttpUtils.getChairSideCommunicationClassifyTree("1"),
            "business/doctor/getChairSideCommunicationClassifyTree"
        )
    }
    /**
     * Initial value handed to the item body as its click position.
     */
    private val clickPosition = MutableStateFlow("-1")
    /**
     * Adapts the item body's callback order (item, position, type) to onClickItem's (position,
     * item, type).
     */
    private val onItemClick: (ProcessPhotosBeans.RecordsBean, Int, Int) -> Int =
        { p1: ProcessPhotosBeans.RecordsBean, p2: Int, p3: Int ->
            onClickItem(p2, p1, p3)
        }

    /**
     * The item body passes a type code: 4 opens the atlas for editing, 5 opens its picStr under
     * "url", 6 shows it in the photo viewer, and any other type opens the detail screen. The
     * result is always -2.
     */
    private fun onClickItem(
        position: Int,
        item: ProcessPhotosBeans.RecordsBean,
        type: Int
    ): Int {
        when (type) {
            4 -> {
                val bundle =
                    Bundle()
                bundle.putString("case_photos", item.picStr)
                bundle.putString("case_photos_id", item.id.toString())
                bundle.putString("case_photos_name", item.atlasName ?: "")
                // is_edit is always true on this path.
                bundle.putBoolean("is_edit", true)
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(
                        50011131,
                        bundle
                    )
                )
            }

            5 -> {
                val bundle = Bundle()
                bundle.putString("url", item.picStr)
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(
                        51111,
                        bundle
                    )
                )
            }

            6 -> {
                // Wraps the single picStr in a one-item list, so the viewer starts and stays on
                // page 0; Coil loads each URL the viewer asks for straight into its ImageView.
                val list = arrayOf(item.picStr)
                PhotoViewer.setData(
                    arrayListOf(*list)
                ).setCurrentPage(0)
                    .setImgContainer(mBinding.recyclerView)
                    .setShowImageViewInterface(object :
                        PhotoViewer.ShowImageViewInterface {
                        override fun show(iv: ImageView, url: String) {
                            Coil.imageLoader(iv.context).enqueue(
                                ImageRequest.Builder(iv.context)
                                    .data(url)
                                    .target(iv)
                                    .build()
                            )
                        }
                    }).start(this)
            }

            else -> {
                val bundle =
                    Bundle()
                // The detail screen receives the id, name, the three classify ids and the share
                // state.
                bundle.putInt("id", item.id)
                bundle.putInt("type", 50011132)
                bundle.putString(
                    "name",
                    if (item.atlasName == null) "" else item.atlasName
                )
                item.oneClassifyId
                // Each classify id goes through toString().toInt(), so a null id becomes "null"
                // and a non-numeric value throws NumberFormatException before the screen opens.
                bundle.putInt(
                    "oneClassifyId",
                    item.oneClassifyId.toString().toInt()
                )
                item.twoClassifyId
                bundle.putInt(
                    "twoClassifyId",
                    item.twoClassifyId.toString()
                        .toInt()
                )
                item.threeClassifyId
                bundle.putInt(
                    "threeClassifyId",
                    item.threeClassifyId.toString()
                        .toInt()
                )
                // A null shareState is sent as 0.
                bundle.putInt(
                    "shareType", item.shareState?.toInt() ?: 0
                )
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(
                        50011132,
                        bundle
                    )
                )
            }
        }
        return -2
    }

    /**
     * Lets the user pick an album: the list stays hidden until the name field is tapped, tapping a
     * row copies its name and id into that field's text and tag, and confirm sends both with type
     * 0.
     */
    class CreateAddDialog(
        private val dialogInterface: DialogInterface,
        context: Context,
    ) : BaseDialogs<DialogAddVideoListBinding>(context) {

        private val clickPosition = MutableStateFlow(-1)
        lateinit var items: List<Any>
        var adapter: MultiTypeAdapter
        /**
         * The adapter exists before initView runs, so setData can target it at any time.
         */
        init {
            adapter = MultiTypeAdapter()
        }
        override fun initView(savedInstanceState: Bundle?) {
            if (mBinding != null) {
                // initView starts the list empty and gives that list to the adapter.
                items = ArrayList()
                mBinding!!.recyclerView.visibility = View.GONE
                mBinding!!.typeName.setOnClickListener { v: View? ->
                    mBinding?.recyclerView?.visibility = View.VISIBLE
                }
                mBinding!!.negativeButton.setOnClickListener { v: View? ->
                    this@CreateAddDialog.dismiss()
                    dialogInterface.cancelInterface()
                }
                // The tag is turned into text with toString, so if no row was picked the id sent
                // is "null".
                mBinding!!.positiveButton.setOnClickListener { v: View? ->
                    dialogInterface.sureInterface(
                        mBinding?.typeName?.text.toString(),
                        mBinding?.typeName?.tag.toString(), 0
                    )
                    this@CreateAddDialog.dismiss()
                }
                mBinding!!.recyclerView.layoutManager = LinearLayoutManager(context)
                mBinding!!.recyclerView.setAdapter(adapter)
                adapter.register(
                    GetDoctorRotatingAlbumList::class.java,
                    GetDoctorRotatingAlbumListItemBody(onItemClick)
                )
                adapter.setItems(items)
            }
        }
        /**
         * Replaces the list outright and redraws all rows.
         */
        fun setData(item: List<Any>) {
            items = item
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }

        private val onItemClick: (GetDoctorRotatingAlbumList, Int, Int) -> Int =
            { p1: GetDoctorRotatingAlbumList, p2: Int, p3: Int ->
                onClickItem(p2, p1, p3)
            }

        private fun onClickItem(
            position: Int,
            item: GetDoctorRotatingAlbumList,
            type: Int
        ): Int {
            // The tag carries the album id that the confirm button later reads.
            mBinding?.typeName?.setText(item.rotationAlbumName)
            mBinding?.typeName?.setTag(item.id)
            return 0
        }
    }

    /**
     * Asks whether the new item is shared: the share choice is selected at first and shows the
     * name field, and the no-share choice hides it.
     */
    private class CreateDialog(
        private val dialogInterface: DialogInterface,
        context: Context
    ) : BaseDialogs<DialogCreateVideoListBinding>(context) {
        lateinit var items: List<Any>
        override fun initView(savedInstanceState: Bundle?) {
            if (mBinding != null) {
                items = ArrayList()
                mBinding?.shareBtn?.isSelected = true
                mBinding?.noShareBtn?.isSelected = false
                mBinding?.name?.visibility = View.VISIBLE
                mBinding?.negativeButton?.setOnClickListener { v: View? ->
                    this@CreateDialog.dismiss()
                    dialogInterface.cancelInterface()
                }
                mBinding?.positiveButton?.setOnClickListener { v: View? ->
                    if (mBinding != null && mBinding?.noShareBtn != null && mBinding?.noShareBtn!!.isSelected) {
                        this@CreateDialog.dismiss()
                    } else {
                        val name = mBinding?.name?.text.toString()
                        // Sharing needs a non-empty name; an empty one shows a toast and leaves
                        // the dialog open.
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.show("请输入专辑名称")
                            return@setOnClickListener
                        }
                        this@CreateDialog.dismiss()
                        // The name goes back with type 2, which sureInterface in the fragment does
                        // not act on.
                        dialogInterface.sureInterface(name, "", 2)
                    }
                }
                // The two buttons act as a pair: selecting one deselects the other and switches
                // the name field's visibility.
                mBinding?.shareBtn?.setOnClickListener { v: View? ->
                    mBinding?.shareBtn?.isSelected = true
                    mBinding?.noShareBtn?.isSelected = false
                    mBinding?.name?.visibility = View.VISIBLE
                }
                mBinding?.noShareBtn?.setOnClickListener { v: View? ->
                    mBinding?.shareBtn?.isSelected = false
                    mBinding?.noShareBtn?.isSelected = true
                    mBinding?.name?.visibility = View.GONE
                }
            }
        }

        private fun setData() {
        }
    }
}
