/*
 * Shows one progress-photo folder's pictures in a two-column grid and lets the user add pictures
 * to it or remove them. initUI reads the folder's comma-separated picture URLs, its id and its
 * name from the fragment arguments, then fills the shared items list. Each add or delete rewrites
 * the folder on the server by posting the whole list joined with commas. Adding runs from a
 * permission request to the picture selector, then onActivityResult, an upload to
 * common/ossUpload, and finally onSuccess, which appends the returned URL and posts the list.
 * Responses are routed by request path in onSuccess, and the isEdit flow shared with the item body
 * switches the grid between browsing and selection.
 */
package com.ralmeno.infinity.app.ui.mine.process

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.ProcessPhotosBeans
import com.ralmeno.infinity.app.bean.UploadPhotosPdfBean
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.case_.SettingCasePhotosDetailItemBody
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.FileUtils
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingCasePhotosDetailBinding
import com.ralmeno.infinity.module.databinding.DialogAddVideoListBinding
import com.ralmeno.infinity.module.databinding.DialogCreateVideoListBinding
import com.liaoinstan.springview.widget.SpringView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.PictureSelectorUtils
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.BaseDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view through FastContract.IView, so every request result comes back
 * through onSuccess or onError keyed by its path, and receives the two dialogs' button results
 * through DialogInterface.
 */
class SettingProgressPhotosDetailFragment :
    BaseRecycleMvpFragment<ActivitySettingCasePhotosDetailBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView , DialogInterface {

    companion object {
        /**
         * Sets no arguments, so initUI finds no picture string and shows the empty layout; mIsEdit
         * becomes null and the screen opens read-only.
         */
        fun newInstance() =
            SettingProgressPhotosDetailFragment().apply {
            }
    }

    /**
     * Collects every album returned by getDoctorRotatingAlbumList; it is assigned in initUI, and
     * each response appends to it, so repeated responses add duplicates.
     */
    private lateinit var  getDoctorRotatingAlbumListDialog: MutableList<Any>

    /**
     * Folder id sent with every folder save and every preview; an empty string is sent when it is
     * missing.
     */
    var mId : String?  = ""
    /**
     * Stays true only when the arguments say so; null (no arguments) counts as not editable
     * because initUI compares with == true.
     */
    var mIsEdit:Boolean?= true

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        // For example "a.jpg,b.jpg" splits into two grid items, while a null or empty string
        // leaves split empty and leads to the empty layout below.
        val s = arguments?.getString("case_photos")
        mIsEdit=arguments?.getBoolean("is_edit")
        var split: List<String>  = ArrayList()
        if (!TextUtils.isEmpty(s)){
            split= s?.split(",") ?: ArrayList()
        }
        mId = arguments?.getString("case_photos_id")
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)

        }
        mBinding.titleLayout.titleTv.text = arguments?.getString("case_photos_name")
        initBack(mBinding.titleLayout.backIv)
        mBinding.editPhotosLayout.visibility = View.GONE

        // Only editable folders get the batch-management entry and the add-picture area.
        if (mIsEdit==true){
            mBinding.titleLayout.rightTv.text = "批量管理"
            mBinding.titleLayout.rightIv.setBackgroundResource(R.mipmap.batch_tools_icon)
            addClick(mBinding.titleLayout.rightTv)
            mBinding.createLayout.visibility = View.VISIBLE
        }else{
            mBinding.createLayout.visibility = View.GONE
        }
        mBinding.shareToolLayout.visibility = View.GONE
        setInitView(mBinding.recyclerView, mBinding.springView)
        if (ChiXiangAppDelegate.isAPP()) {
            mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        } else {
            mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        mBinding.springView.setGive(SpringView.Give.NONE)
        // Registering String rows is the first access to the lazy item body, which ties it to the
        // isEdit and clickPosition flows.
        mFastAdapter.register(String::class.java, mSelectionVideoItemBody)
        // items must be assigned here before any click or response handler reads it, since it is
        // lateinit.
        items = mutableListOf()
        mFastAdapter.setItems(items)
        mBinding.recyclerView.adapter = mFastAdapter
        addClick(mBinding.delBtn)
        addClick(mBinding.exitBtn)
        addClick(mBinding.editPhotosLayout)
        addClick(mBinding.updataCasePhotos)
        getChairSideCommunicationClassifyTree()
        // The album-list response appends to getDoctorRotatingAlbumListDialog, which is assigned
        // on the next line.
        getDoctorRotatingAlbumList()
        getDoctorRotatingAlbumListDialog = ArrayList()
        dialog = CreateAddDialog(this, requireContext())
        dialogCreateDialog = CreateDialog(this, requireActivity())

        // Enter on key-up hides the keyboard and stores the typed text in videoTitle; returning
        // false leaves the key event to the default handling.
        mBinding.searchEdit.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideKeyboard()
                videoTitle = mBinding.searchEdit.text.toString()
            }
            false
        }
        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.no_process)
        if (pageNum == 1) {
            if (split.size == 0) {
                mStatusLayoutManager.showEmptyLayout()
                mBinding.springView.onFinishFreshAndLoadDelay()
                return
            }
            // The adapter shows split itself while items receives the same entries; later updates
            // rebuild the adapter from items.
            mFastAdapter.setItems(split)
            items.addAll(split)
            mFastAdapter.notifyDataSetChanged()
            mStatusLayoutManager.showSuccessLayout()
            mBinding.springView.onFinishFreshAndLoadDelay()

        }
    }
    override fun getBindView(): SpringView {
        return mBinding.springView
    }

    override fun initRecycleView(): RecyclerView {
        return mBinding.recyclerView

    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    /**
     * Album picker whose list stays hidden until the name field is tapped; confirming reports the
     * chosen name and the id kept in the tag with type 0.
     */
    class CreateAddDialog(
        private val dialogInterface: DialogInterface,
        context: Context,
    ) : BaseDialogs<DialogAddVideoListBinding>(context) {
        private var clickPosition = MutableStateFlow(-1)
        var adapter: MultiTypeAdapter = MultiTypeAdapter()
        lateinit var items: List<Any>
        override fun initView(savedInstanceState: Bundle?) {
            // Registers the dialog object itself with EventBus each time initView runs.
            EventBus.getDefault().register(this)
            mBinding?.let {
                items = mutableListOf()
                it.recyclerView.visibility = View.GONE
                it.typeName.setOnClickListener {
                    mBinding?.recyclerView?.visibility = View.VISIBLE
                }
                it.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                it.positiveButton.setOnClickListener {
                    // A tag that was never set turns into the string "null" here, because toString
                    // on a null Kotlin value gives that text.
                    dialogInterface.sureInterface(
                        mBinding?.typeName?.text.toString(),
                        mBinding?.typeName?.tag.toString(),
                        0
                    )
                    dismiss()
                }
                it.recyclerView.layoutManager = LinearLayoutManager(context)
                it.recyclerView.adapter = adapter
                adapter.setItems(items)
            }
        }

        /**
         * Replaces the list reference and redraws the whole adapter.
         */
        fun setData(item : List<Any>){
            items=item
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }

        // Shows the chosen album's name and keeps its id as the tag
        private val onItemClick = { item: GetDoctorRotatingAlbumList, position: Int, type: Int ->
            mBinding?.typeName?.text = item.rotationAlbumName
            mBinding?.typeName?.tag = item.id
            0
        }
    }

    /**
     * Album-creation dialog with a share and a no-share choice; only the share choice shows the
     * name field and reports a name.
     */
    private class CreateDialog(
        private val dialogInterface: DialogInterface,
        context: Context,
    ) : BaseDialogs<DialogCreateVideoListBinding>(context) {
        lateinit var items: List<Any>
        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.let {
                items = mutableListOf()
                // Opens with sharing selected and the name field visible.
                mBinding?.shareBtn?.isSelected = true
                mBinding?.noShareBtn?.isSelected = false
                mBinding?.name?.visibility = View.VISIBLE
                it.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                it.positiveButton.setOnClickListener {
                    // With no-share selected the dialog just closes; otherwise an empty name shows
                    // a toast and keeps the dialog open, and a non-empty one is reported with type
                    // 2.
                    if (mBinding?.noShareBtn?.isSelected == true) {
                        dismiss()
                    } else {
                        val name = mBinding?.name?.text.toString()
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.show("请输入专辑名称")
                        } else {
                            dismiss()
                            dialogInterface.sureInterface(name, "", 2)
                        }
                    }
                }

                it.shareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = true
                    mBinding?.noShareBtn?.isSelected = false
                    mBinding?.name?.visibility = View.VISIBLE
                }

                it.noShareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = false
                    mBinding?.noShareBtn?.isSelected = true
                    mBinding?.name?.visibility = View.GONE
                }
            }
        }

    }

    private var dialog: CreateAddDialog? = null
    private var dialogCreateDialog: CreateDialog? = null
    var oneClassifyId: String = ""
    var twoClassifyId: String = ""
    var threeClassifyId: String = ""
    /**
     * Branches on the request path given when the call was made; paths with no branch are ignored.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                CJSON.getResultsArray(json as JSONObject, YiPangClassifyType::class.java)
            }

            "business/doctorUser/getMyDoctorProcessAtlasPage" -> {
                ViseLog.d("知情书管理===============>>>>")
                val records = CJSON.getResults(json as JSONObject, ProcessPhotosBeans::class.java)
                val result = records.records
                ViseLog.d("知情书管理" + result.size)
                // The first page resets items, so a refresh replaces earlier pages instead of
                // appending to them.
                if (this.pageNum == 1) {
                    items = mutableListOf()
                    if (result.size == 0) {
                        this.mStatusLayoutManager.showEmptyLayout()
                        this.mBinding.springView.onFinishFreshAndLoadDelay()
                        return
                    }
                }
                items.addAll(result)
                mFastAdapter.setItems(items)
                mFastAdapter.notifyDataSetChanged()
                this.mStatusLayoutManager.showSuccessLayout()
                this.mBinding.springView.onFinishFreshAndLoadDelay()
            }

            "business/doctorUser/getDoctorRotatingAlbumList" -> {
                val result =
                    CJSON.getResultsArray(
                        json as JSONObject,
                        GetDoctorRotatingAlbumList::class.java
                    )
                result?.let {
                    // Nothing happens when the parsed array is null.
                    getDoctorRotatingAlbumListDialog.addAll(it)
                }
            }

            "business/doctorUser/processAtlasInFolderUploadPic" -> {
                // items was already updated before the save (by the delete handler or the upload
                // branch), so this only redraws it and picks the empty or success layout.
                mFastAdapter.setItems(items)
                mFastAdapter.notifyDataSetChanged()
                if (items.size > 0) {
                    this.mStatusLayoutManager.showSuccessLayout()
                } else {
                    this.mStatusLayoutManager.showEmptyLayout()
                }
                // Posted with EventBus; onEvent answers this string by calling getInfo.
                EventBus.getDefault().post("refesh_process_photos")
            }

            "common/ossUpload" -> {
                // Parses the whole response as UploadPhotosPdfBean; only code 200 adds the
                // returned URL.
                val result =
                    JSONObject.parseObject(json.toString(), UploadPhotosPdfBean::class.java)
                val list: MutableList<Any> = mutableListOf<Any>()
                if (result.code == 200) {
                    // Starts from the adapter's current items, for example [a, b] plus uploaded c
                    // gives [a, b, c], which is then posted as "a,b,c".
                    list.addAll(mFastAdapter.items.filterNotNull())
                    list.add(result.url)
                    if (list.size > 0) {
                        this.mStatusLayoutManager.showSuccessLayout()
                    } else if (this.pageNum == 1) {
                        this.mStatusLayoutManager.showEmptyLayout()
                    }
                    items = list
                    mFastAdapter.setItems(list)
                    mFastAdapter.notifyDataSetChanged()
                }
                ViseLog.d("上传图片返回值====" + result.fileName + " " + result.url)
                // Saves the folder's full picture list, including the new upload
                mPresenter.post(
                    HttpUtils.uploadProcessPicture(
                        mId ?: "",
                        list.joinToString(",")
                    ), "business/doctorUser/processAtlasInFolderUploadPic"
                )

            }
        }
    }

    override fun onError(msg: String, code: String) {
        // Any failed request resets paging to the first page.
        pageNum = 1
    }

    /**
     * Requests the doctor's organisation info; called when batch mode opens and when the refresh
     * event arrives.
     */
    fun getInfo() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getMyDoctorOrgInfo"
        )
    }

    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        // Type 0 comes from CreateAddDialog, so id is the album id stored in its tag; type 2 from
        // CreateDialog only reaches the super call.
        if (type == 0) {
            mPresenter.post(
                HttpUtils.videoJoinRotatingAlbum(id, ""),
                "business/doctorUser/videoJoinRotatingAlbum"
            )
        }
    }

    override fun cancelInterface() {
        super.cancelInterface()
    }

    /**
     * Shared with the item body; setting it and then notifying the adapter redraws every row in or
     * out of selection mode.
     */
    private var isEdit = MutableStateFlow(false)
    private var clickPosition = MutableStateFlow("-1")

    /**
     * Opens the preview at the tapped grid index for the current folder.
     */
    private val onItemClick: (item: String, position: Int, type: Int) -> Unit =
        { item, position, _ ->
            previewImage(mId?:"", position)
        }

    private val mSelectionVideoItemBody by lazy {
        SettingCasePhotosDetailItemBody(
            isEdit,
            clickPosition,
            onItemClick
        )
    }

    private fun onClickItem(position: Int, item: String, type: Int): Int {
        return -2
    }

    /**
     * Handles the batch-mode toggles, the upload, the delete and the edit clicks by view id.
     */
    override fun initClick(view: View?) {
        when (view?.id) {
            mBinding.editPhotosLayout.id -> {
                val bundle = Bundle()
                // mId must hold an integer string because toInt throws on anything else; a null
                // mId sends 0.
                bundle.putInt("id", mId?.toInt() ?: 0)
                JGPushUtils.startNewActivity(StartNewActivityBean(5001131, bundle))
            }

            mBinding.updataCasePhotos.id -> {
                // Once the permission request emits, the picture selector opens, and its result
                // returns through onActivityResult.
                RxPermissions(this).request(
                    "android.permission.MANAGE_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_NETWORK_STATE"
                ).subscribe{
                    PictureSelectorUtils.pictureSelector(this@SettingProgressPhotosDetailFragment)
                }
            }

            // Leaves batch mode by restoring the title controls and the add area, then clearing
            // isEdit so the rows drop their selection state.
            mBinding.exitBtn.id -> {
                mBinding.titleLayout.rightTv.visibility = View.VISIBLE
                mBinding.titleLayout.rightIv.visibility = View.VISIBLE
                mBinding.shareToolLayout.visibility = View.GONE
                mBinding.createLayout.visibility = View.VISIBLE
                isEdit.value = false
                mFastAdapter.notifyDataSetChanged()

            }

            // Enters batch mode, hides the title controls and the add area, sets isEdit and loads
            // the organisation info.
            mBinding.titleLayout.rightTv.id -> {
                mBinding.titleLayout.rightTv.visibility = View.GONE
                mBinding.titleLayout.rightIv.visibility = View.GONE
                mBinding.shareToolLayout.visibility = View.VISIBLE
                mBinding.createLayout.visibility = View.GONE
                isEdit.value = true
                mFastAdapter.notifyDataSetChanged()
                getInfo()
            }

            mBinding.titleLayout.rightIv.id -> {
                mBinding.titleLayout.rightTv.visibility = View.GONE
                mBinding.titleLayout.rightIv.visibility = View.GONE
                mBinding.shareToolLayout.visibility = View.VISIBLE
                mBinding.createLayout.visibility = View.GONE
                isEdit.value = true
                mFastAdapter.notifyDataSetChanged()
                getInfo()
            }

            mBinding.delBtn.id -> {
                // With nothing selected a toast is shown and no request is sent.
                if (mSelectionVideoItemBody.getSelectedPositions().isEmpty()) {
                    ToastUtil.show("请添加视频")
                    return
                }
                // Keep only the pictures that are not selected for deletion
                val list: MutableList<Any> = mutableListOf<Any>()
                items.forEach { item: Any ->
                    if (!mSelectionVideoItemBody.getSelectedPositionList().contains(item)) {
                        list.add(item)
                    }
                }
                // Every entry must be a String for this cast to hold.
                unSelect = list as List<String>
                items = unSelect.toMutableList<Any>()
                mPresenter.post(
                    HttpUtils.uploadProcessPicture(
                        mId ?: "",
                        TextUtils.join(",", unSelect.toSet())
                    ), "business/doctorUser/processAtlasInFolderUploadPic"
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the picture selector's request code, and only a non-empty selection.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (!selectList.isNullOrEmpty()) {
                // Only the first selected picture is uploaded even if several were chosen.
                val path = selectList[0].path
                ViseLog.d(
                    "选择图片地址===== " + path + "  ====" + FileUtils.getFilePathByUri_BELOWAPI11(
                        Uri.parse(selectList[0].path), mContext
                    )
                )
                upLoad(
                    FileUtils.getFilePathByUri_BELOWAPI11(
                        Uri.parse(selectList[0].path), mContext
                    )
                )
            }
        }
    }

    /**
     * Uploads the local file under the form field "file", compressed by default; the result
     * arrives in onSuccess under common/ossUpload.
     */
    private fun upLoad(data: String, isCompress: Boolean = true) {
        mPresenter.uploadFile("common/ossUpload", data, "file", isCompress)
    }

    private fun getDoctorRotatingAlbumList() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getDoctorRotatingAlbumList"
        )
    }

    private fun getChairSideCommunicationClassifyTree() {
        // Requests the classify tree with the argument "1".
        mPresenter.get(
            HttpUtils.getChairSideCommunicationClassifyTree("1"),
            "business/doctor/getChairSideCommunicationClassifyTree"
        )
    }

    /**
     * Source of truth for the folder's picture URLs; the delete, upload and save paths all rebuild
     * the adapter from it.
     */
    private lateinit var items: MutableList<Any>
    /**
     * Holds the list that remained after the last delete.
     */
    var unSelect: List<String> = mutableListOf()

    override fun queryInitData() {}

    var videoTitle: String = ""


    /**
     * Starts the preview screen with the folder id and the starting index.
     */
    private fun previewImage(atlasRecordId:String,position: Int) {
        val bundle = Bundle()
        bundle.putString("id", atlasRecordId)
        bundle.putInt("index", position)
        JGPushUtils.startNewActivity(StartNewActivityBean(100123, bundle))
    }

    /**
     * Runs on the main thread, so getInfo and any UI work it triggers stay on that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String?) {
        when (event) {
            "refesh_process_photos" -> {
                getInfo()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters after the view is gone, so events can no longer reach onEvent once the
        // binding is torn down.
        EventBus.getDefault().unregister(this)
    }


}
