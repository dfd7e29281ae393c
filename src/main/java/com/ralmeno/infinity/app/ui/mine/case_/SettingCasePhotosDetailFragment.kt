/*
 * Shows one case's photo album as a two-column grid, starting from a comma-separated URL list
 * passed in the fragment arguments, and lets the user preview, add and delete photos. To add a
 * photo, the code asks for permissions, opens the picture picker, uploads the file to
 * "common/ossUpload", and then saves the whole joined URL list to
 * "business/doctorUser/caseAtlasInUploadPic". To delete, it saves the list without the selected
 * entries to the same endpoint. Every reply comes back through onSuccess, which branches on the
 * path string sent with the request, so a request path must match a branch there. The items list
 * and the isEdit flow carry state between the adapter, the item body and the click handlers.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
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

import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetDoctorOrgCaseAtlasPageBean
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.ProcessPhotosBeans
import com.ralmeno.infinity.app.bean.UploadPhotosPdfBean
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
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
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wanglu.photoviewerlibrary.PhotoViewer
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

/**
 * Reads the arguments "case_photos", "case_photos_id", "case_photos_name" and "is_edit" in initUI.
 * mIsActivity is set only by newInstance and decides how the upload screen is opened.
 */
class SettingCasePhotosDetailFragment : BaseRecycleMvpFragment<ActivitySettingCasePhotosDetailBinding, FastPresenter, FastModel, Boolean>(), FastContract.IView, DialogInterface {
    /**
     * Album entries from getDoctorRotatingAlbumList replies are appended here, so a second reply
     * adds its entries again next to the first ones.
     */
    private lateinit var getDoctorRotatingAlbumListDialog: MutableList<Any>
    /**
     * Backing list for adapter updates after network replies. It is replaced, not cleared, on page
     * one, after an upload and after a delete, so the adapter is handed the new reference each
     * time.
     */
    private lateinit var items: MutableList<Any>
    private var dialog: CreateAddDialog? = null
    private var dialogCreateDialog: CreateDialog? = null
    var mIsActivity : Boolean? = false
    var mIsEdit : Boolean? = true
    /**
     * Used as the album id in save requests. It is parsed with toInt when opening the edit screen,
     * where null becomes 0.
     */
    var mId: String? = ""
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        var casePhotos = arguments?.getString("case_photos")

        mIsEdit = arguments?.getBoolean("is_edit",true);

        var listOf: List<String>
        // An absent or empty string gives an empty list. Otherwise the string is split on commas,
        // so "a,b" yields two URLs and "a,,b" yields three entries, the middle one empty.
        if (casePhotos.isNullOrEmpty()) {
            listOf = ArrayList()
        } else {
            listOf = casePhotos.split(",");
        }
        mId = arguments?.getString("case_photos_id")

        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        mBinding.titleLayout.titleTv.text = arguments?.getString("case_photos_name")
        initBack(mBinding.titleLayout.backIv)

        // Only an explicit true shows the batch-manage header button and the create area.
        if (mIsEdit == true){
            mBinding.titleLayout.rightTv.text = "批量管理"
            mBinding.titleLayout.rightIv.setBackgroundResource(R.mipmap.batch_tools_icon)
            addClick(mBinding.titleLayout.rightTv)
            mBinding.createLayout.visibility = View.VISIBLE
        }else{
            mBinding.createLayout.visibility = View.GONE
        }
        mBinding.shareToolLayout.visibility = View.GONE

        setInitView(mBinding.recyclerView, mBinding.springView)
        if (ChiXiangAppDelegate.isAPP()){
            mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }else{
            mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }

        mBinding.springView.give = SpringView.Give.NONE
        // Only String entries are registered, so each photo cell is drawn by
        // mSelectionVideoItemBody from a URL string.
        mFastAdapter.register(String::class.java, mSelectionVideoItemBody)
        items = ArrayList<Any>()
        mFastAdapter.items = items
        mBinding.recyclerView.adapter = mFastAdapter

        addClick(mBinding.delBtn)
        addClick(mBinding.exitBtn)

        addClick(mBinding.editPhotosLayout)
        addClick(mBinding.updataCasePhotos)
        getChairSideCommunicationClassifyTree()
        getDoctorRotatingAlbumList()

        // Both dialogs report back through this fragment's DialogInterface methods:
        // CreateAddDialog with type 0 and CreateDialog with type 2.
        getDoctorRotatingAlbumListDialog = ArrayList()
        dialog = CreateAddDialog(this, requireContext())
        dialogCreateDialog = CreateDialog(this, requireActivity())

        // The query is stored in videoTitle only on the key's ACTION_UP. Returning false leaves
        // the key event to the edit text as well.
        mBinding.searchEdit.setOnKeyListener { v, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        hideKeyboard()
                        videoTitle = mBinding.searchEdit.text.toString()
                    }
                    false
                }
                else -> false
            }
        }

        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.no_video_tips)

        // On page one, an empty argument list shows the empty layout and returns early. Otherwise
        // the argument URLs go straight into the adapter, while items stays empty; the upload
        // branch in onSuccess reads mFastAdapter.items, so it still starts from these URLs.
        if (pageNum == 1){
            if (listOf.isEmpty()){
                mStatusLayoutManager.showEmptyLayout()
                mBinding.springView.onFinishFreshAndLoadDelay()
                return
            }
        }
        mFastAdapter.items = listOf
        mFastAdapter.notifyDataSetChanged()
        mStatusLayoutManager.showSuccessLayout()
        mBinding.springView.onFinishFreshAndLoadDelay()

    }

    override fun getBindView(): SpringView {
        return mBinding.springView
    }

    override fun initRecycleView(): RecyclerView {
        return mBinding.recyclerView
    }

    /**
     * No request is made here; the first content comes from the arguments in initUI.
     */
    override fun queryInitData() {

    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter {
       return MultiTypeAdapter()
    }

    /**
     * Picks the branch by the path string sent with the request. Codes without a branch are
     * ignored.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when(code){
            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                val record = CJSON.getResultsArray(json as JSONObject, YiPangClassifyType::class.java)
            }
            "business/doctorUser/getMyDoctorProcessAtlasPage" ->{
                ViseLog.d("知情书管理===============>>>>")
                val record = CJSON.getResults(json as JSONObject, ProcessPhotosBeans::class.java);
                val records = record.getRecords();
                ViseLog.d("知情书管理" + records.size)
                // Page one replaces items and shows the empty layout if no records came back.
                // Later pages append, so page 2 with 10 records adds 10 entries after the existing
                // ones.
                if (pageNum == 1) {
                    items = ArrayList<Any>()
                    if (records.size == 0){
                        mStatusLayoutManager.showEmptyLayout()
                        mBinding.springView.onFinishFreshAndLoadDelay()
                        return
                    }
                }
                items.addAll(records)
                mFastAdapter.items = items
                mFastAdapter.notifyDataSetChanged()
                mStatusLayoutManager.showSuccessLayout()
                mBinding.springView.onFinishFreshAndLoadDelay()

            }
            "business/doctorUser/getDoctorRotatingAlbumList" ->{
                val resultsArray =
                    CJSON.getResultsArray(json as JSONObject, GetDoctorRotatingAlbumList::class.java);
                // A null result array adds nothing.
                resultsArray?.let {
                    getDoctorRotatingAlbumListDialog.addAll(it)
                }
            }
            "business/doctorUser/caseAtlasInUploadPic" ->{
                // items was already set to the new album contents before this save was sent, by
                // the upload or delete handlers, so this branch only redraws it and announces the
                // change on EventBus.
                mFastAdapter.items = items
                mFastAdapter.notifyDataSetChanged()
                if (items.size > 0){
                    mStatusLayoutManager.showSuccessLayout()
                }else{
                    mStatusLayoutManager.showEmptyLayout()
                }
                ToastUtil.show("上传成功")
                EventBus.getDefault().post("refesh_case_photos")
            }
            "common/ossUpload"->{
                // Reparses the whole reply as UploadPhotosPdfBean. Only code 200 appends the
                // returned URL to the current adapter entries; for example, three URLs plus the
                // new one give four.
                var parseObject = JSONObject.parseObject(json.toString(), UploadPhotosPdfBean::class.java)
                var list : MutableList<Any> = ArrayList()
                if (parseObject.code == 200){
                    list.addAll(mFastAdapter.items.filterNotNull())
                    var url = parseObject.url
                    list.add(url)

                    if (list.size > 0){
                        mStatusLayoutManager.showSuccessLayout()
                    }else{
                        if (pageNum == 1) {
                            mStatusLayoutManager.showEmptyLayout()
                        }
                    }
                    // items and the adapter both take the new list, so a later delete or save
                    // works from the appended URL.
                    items = list;
                    mFastAdapter.items = list
                    mFastAdapter.notifyDataSetChanged()
                }
                ViseLog.d("上传图片返回值====" + parseObject.fileName + " " + parseObject.url)
                // Sends the joined list as the album's full contents, for example "u1,u2,u3,u4",
                // with an empty id when mId is null.
                mPresenter.post(HttpUtils.uploadCasePicture(mId ?: "", list.joinToString(",")), "business/doctorUser/caseAtlasInUploadPic")

            }

        }
    }

    override fun onError(msg: String, code: String) {
        // Any failed request resets paging to the first page.
        pageNum = 1;
    }

    fun getInfo(){
        // Requested when batch mode is entered from the header.
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorOrgInfo")
    }
    /**视频列表部分类型的点击函数**/
    private fun onClickItem(position: Int, item: String, type: Int):Int {
        return -2;
    }

    var videoTitle = "";
    /**
     * Built lazily because isEdit, clickPosition and onItemClick are declared below. By first use
     * in initUI those initializers have run, so the body gets non-null values.
     */
    private val mSelectionVideoItemBody by lazy {
        SettingCasePhotosDetailItemBody(isEdit, clickPosition, onItemClick)
    }
    /**
     * Shared with the item body. Flipping value and then calling notifyDataSetChanged redraws
     * every cell in or out of selection mode.
     */
    private var isEdit = MutableStateFlow<Boolean>(false);

    private var clickPosition = MutableStateFlow<String>("-1")

    /**
     * Ignores item and type and opens the full-screen viewer at the tapped adapter position.
     */
    private val onItemClick: (String, Int, Int) -> Unit = { item, position, type ->
        previewImage(position)
    }


    /**
     * Only type 0, the album picked in CreateAddDialog, sends a request, passing the chosen album
     * id. Type 2 from CreateDialog reaches only the super call.
     */
    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        when(type){
            0 ->{
                mPresenter.post(HttpUtils.videoJoinRotatingAlbum(id, ""), "business/doctorUser/videoJoinRotatingAlbum")
            }
        }

    }

    override fun cancelInterface() {
        super.cancelInterface()
    }

    /**
     * Tapping typeName reveals the album list. Picking a row writes the album's name into the text
     * and its id into the tag, and the positive button reports both with type 0.
     */
    class CreateAddDialog (private val dialogInterface: DialogInterface, context: Context) : BaseDialogs<DialogAddVideoListBinding>(context) {

        lateinit var items : List<Any>
        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.let {
                items = ArrayList()
                it.recyclerView.visibility = View.GONE
                it.typeName.setOnClickListener {

                    mBinding?.recyclerView?.visibility = View.VISIBLE
                }
                //取消
                it.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()

                }
                it.positiveButton.setOnClickListener {
                    // If no album was picked, the tag is null and toString sends the text "null"
                    // as the id.
                    dialogInterface.sureInterface(mBinding?.typeName?.text.toString(), mBinding?.typeName?.tag.toString(), 0)
                    dismiss()

                }

                it.recyclerView.layoutManager = LinearLayoutManager(context)
                it.recyclerView.adapter = adapter

                adapter.items = items
            }

        }

        /**
         * Replaces the dialog's list and redraws. Callers can pass new albums after the dialog is
         * shown.
         */
        fun setData(item : List<Any>){
            this.items = item;

            adapter.items = items
            adapter.notifyDataSetChanged()

        }

        var adapter = MultiTypeAdapter()

        private val clickPosition = MutableStateFlow<Int>(-1)
        private val onItemClick: (GetDoctorRotatingAlbumList, Int, Int) -> Int = { item, position, type ->
            onClickItem(position, item, type)
        }
        /**
         * Stores the pick on the view itself, so the positive button can read it later without any
         * extra field.
         */
        private fun onClickItem(position: Int, item: GetDoctorRotatingAlbumList, type: Int):Int {
            mBinding?.typeName?.text = item.rotationAlbumName
            mBinding?.typeName?.tag = item.id

            return 0;
        }



    }


    /**
     * A share/no-share toggle drives the name field. No-share just closes the dialog; share
     * requires a non-empty name and reports it with type 2 and an empty id.
     */
    private class CreateDialog (private val dialogInterface: DialogInterface, context: Context) : BaseDialogs<DialogCreateVideoListBinding>(context) {

        lateinit var items : List<Any>
        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.let {
                items = ArrayList()

                mBinding?.shareBtn?.isSelected = true
                mBinding?.noShareBtn?.isSelected = false
                mBinding?.name?.visibility = View.VISIBLE

                //取消
                it.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()

                }
                it.positiveButton.setOnClickListener {
                    // The selected state of the two buttons is the only record of which option is
                    // active, and the toggle listeners below keep them mutually exclusive.
                    if (mBinding?.noShareBtn?.isSelected == true){
                        dismiss()
                    }else{
                        var name = mBinding?.name?.text.toString()
                        if(TextUtils.isEmpty(name)){
                            ToastUtil.show("请输入专辑名称")
                            return@setOnClickListener
                        }
                        dismiss()
                        dialogInterface.sureInterface(name, "", 2)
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


        private fun setData(){


        }
    }


    private fun getDoctorRotatingAlbumList(){
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getDoctorRotatingAlbumList")
    }

    private fun getChairSideCommunicationClassifyTree(){
        mPresenter.get(HttpUtils.getChairSideCommunicationClassifyTree( "1"), "business/doctor/getChairSideCommunicationClassifyTree")
    }


    var oneClassifyId = ""
    var twoClassifyId = ""
    var threeClassifyId = ""
    /**
     * Holds the entries kept after the last delete, in adapter order.
     */
    var unSelect : List<String> = ArrayList()

    override fun initClick(v: View?) {
        when (v?.id){
            mBinding.editPhotosLayout.id ->{
                val bundle = Bundle()

                // A null mId sends 0, while a non-numeric id makes toInt throw
                // NumberFormatException.
                bundle.putInt("id", mId?.toInt() ?: 0)
                if (mIsActivity == true){

                    // The same type value is passed whether the screen opens as an activity or
                    // through JGPushUtils.
                    bundle.putInt("type", 5001131)
                    SettingUploadPhotosPdfActivity.callActivity(requireActivity(), bundle)
                }else{
                    JGPushUtils.startNewActivity(StartNewActivityBean( 5001131, bundle))
                }

            }
            mBinding.updataCasePhotos.id ->{
                // The picker is opened from the subscription callback. The picked file comes back
                // through onActivityResult.
                var permissions = RxPermissions(this).request(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_NETWORK_STATE).subscribe {
                    PictureSelectorUtils
                        .pictureSelector(this@SettingCasePhotosDetailFragment);
                }
            }
            // Leaves batch mode: restores the header button and create area, and clears isEdit so
            // cells drop their selection controls.
            mBinding.exitBtn.id ->{
                mBinding.titleLayout.rightTv.visibility = View.VISIBLE
                mBinding.titleLayout.rightIv.visibility = View.VISIBLE
                mBinding.shareToolLayout.visibility = View.GONE
                mBinding.createLayout.visibility = View.VISIBLE

                isEdit.value = false
                mFastAdapter.notifyDataSetChanged()
            }
            // Enters batch mode, the reverse of exitBtn, and also requests the doctor org info.
            mBinding.titleLayout.rightTv.id, mBinding.titleLayout.rightIv.id ->{
                mBinding.titleLayout.rightTv.visibility = View.GONE
                mBinding.titleLayout.rightIv.visibility = View.GONE
                mBinding.shareToolLayout.visibility = View.VISIBLE
                mBinding.createLayout.visibility = View.GONE

                isEdit.value = true
                mFastAdapter.notifyDataSetChanged()
                getInfo()

            }
            mBinding.delBtn.id ->{
                // With nothing selected, a toast is shown and no request is made.
                if (mSelectionVideoItemBody.getSelectedPositions().length == 0){
                    ToastUtil.show("请添加视频")
                    return;
                }
                var unSelectList : MutableList<Any> = ArrayList()

                // Keeps every adapter entry not in the selected list. With entries [a,b,c] and b
                // selected, unSelect becomes [a,c] and "a,c" is sent.
                for (item in mFastAdapter.items.filterNotNull()){
                    if (!mSelectionVideoItemBody.getSelectedPositionList().contains(item)){
                        unSelectList.add(item)
                    }
                }

                unSelect = unSelectList as List<String>
                // items is set before the request so the caseAtlasInUploadPic branch can redraw it
                // when the reply arrives.
                items = unSelect.toMutableList<Any>();

                // toSet drops duplicate URLs but keeps first-seen order, so [a,a,c] is sent as
                // "a,c".
                mPresenter.post(HttpUtils.uploadCasePhotoPicture(mId ?: "", TextUtils.join(",", unSelect.toSet())), "business/doctorUser/caseAtlasInUploadPic")

            }

        }
    }

    private fun upLoad(path: String, isCompress: Boolean = true) {
        // Compresses by default. The reply arrives in the "common/ossUpload" branch of onSuccess.
        mPresenter.uploadFile("common/ossUpload", path, "file", isCompress)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Only this request code is handled, and only the first picked item is converted to a
            // file path and uploaded.
            188 -> {
                var localMediaList = PictureSelector.obtainMultipleResult(data)
                if (localMediaList != null && localMediaList.isNotEmpty()) {
                    ViseLog.d(
                        "选择图片地址===== " + localMediaList[0].path + "  ====" +
                                FileUtils.getFilePathByUri_BELOWAPI11(
                                    Uri.parse(
                                        localMediaList[0].path
                                    ), mContext
                                )
                    )

                    val path = FileUtils.getFilePathByUri_BELOWAPI11(
                        Uri.parse(
                            localMediaList[0].path
                        ), mContext
                    )
                    upLoad(path)
                }
            }

        }
    }
    private fun previewImage(position : Int) {
        val urlList = ArrayList<String>()
        // String entries are used as URLs as they are, and any other entry is read as a
        // RecordsBean's picUrl. The list keeps adapter order, so position opens the tapped photo.
        val ls: List<String> = mFastAdapter.items.map { item ->
            val bean = if (item is String) item else (item as GetDoctorOrgCaseAtlasPageBean.RecordsBean).picUrl
            bean
        }
        urlList.addAll(ls)
        // Passing the recycler view as the image container lets the viewer relate pages to the
        // grid's cells.
        PhotoViewer.setData(urlList).setCurrentPage(position).setImgContainer(mBinding.recyclerView ).setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
            override fun show(iv: ImageView, url: String) {
                // Each page's image is loaded into the viewer's ImageView by Coil.
                Coil.imageLoader(iv.context)
                    .enqueue(ImageRequest.Builder(iv.context).data(url).target(iv).build())
            }

        }).start(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()

        EventBus.getDefault().unregister(this);
    }


    companion object{
        /**
         * Sets only mIsActivity; the argument bundle that initUI reads is not filled here.
         */
        fun newInstance(isActivity : Boolean): SettingCasePhotosDetailFragment {
            var settingCasePhotosDetailFragment = SettingCasePhotosDetailFragment()
            settingCasePhotosDetailFragment.mIsActivity = isActivity
            return settingCasePhotosDetailFragment
        }
    }
}
