/*
 * Shows the signed-in doctor's case atlases as a paged grid, with search by name, a batch mode for
 * deleting, sharing or unsharing the selected atlases, and per-item navigation to the upload,
 * detail, PDF and image-viewer screens. Every request goes through mPresenter with an endpoint
 * path, and onSuccess uses that same path to choose how to handle the result. Atlas pages are
 * appended to items, which the MultiTypeAdapter displays. The isEdit and clickPosition flows are
 * shared with the row body, so changing isEdit and then notifying the adapter redraws every row in
 * or out of batch mode. EventBus is registered in initUI and unregistered in onDestroyView, and
 * the string events received in between trigger reloads.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.VideoCasePhotosBean
import com.ralmeno.infinity.app.bean.VideoDetailsBeans
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.GetDoctorRotatingAlbumListItemBody
import com.ralmeno.infinity.app.ui.widgets.LogoutDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingVideoCasePhotosBinding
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
import com.zz.martin.ext.gson
import com.zz.martin.ext.loge
import com.zz.martin.ext.toJson
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.BaseDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingCasePhotosFragment: BaseRecycleMvpFragment<ActivitySettingVideoCasePhotosBinding, FastPresenter, FastModel, Boolean>(), FastContract.IView, DialogInterface {

    /**
     * Classify ids kept on the fragment; nothing in this class reads or writes them after
     * initialization.
     */
    var oneClassifyId: String="";
    var twoClassifyId: String="";
    var threeClassifyId: String="";
    /**
     * Search text. It is sent as folderName with every page request and changes only when Enter is
     * pressed in searchEdit.
     */
    var videoTitle: String="";
    /**
     * Receives the rotating-album list loaded in initUI, which has the same element type that
     * CreateAddDialog's setData accepts.
     */
    private lateinit var getDoctorRotatingAlbumListDialog: MutableList<Any>
    /**
     * Video context parsed from the fromVideo argument and passed on as JSON to upload screens. It
     * stays null when the argument is absent or fails to parse.
     */
    private var fromVideo: VideoDetailsBeans? = null

    //加入相册
    private lateinit var dialog: CreateAddDialog
    //创建相册
    private lateinit var dialogCreateDialog: CreateDialog
    /**
     * Backing list for the grid. Loading page 1 replaces it with a new list, and later pages
     * append to it.
     */
    private lateinit var items: MutableList<Any>

    companion object {
        // The flag decides how targets are launched. When it is true, the target's callActivity is
        // used with a code under "type". Otherwise the code and bundle are handed to
        // JGPushUtils.startNewActivity.
        fun newInstance(isActivity: Boolean? = false): SettingCasePhotosFragment {
            val fm = SettingCasePhotosFragment()
            fm.mIsActivity = isActivity
            return fm
        }
    }

    var mIsActivity: Boolean? = false
    /**
     * Property initializers run at construction, before newInstance assigns mIsActivity, so this
     * starts as false. The effective value is read from the isEdit argument in initUI.
     */
    private var isEdit = MutableStateFlow<Boolean>(mIsActivity?:false)

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        requireActivity().configSystemBar() {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        // A missing argument yields null without trying to parse. A malformed JSON string logs the
        // stack trace and also leaves fromVideo null.
        fromVideo=arguments?.getString("fromVideo")?.let {
            try {
                gson.fromJson(it, VideoDetailsBeans::class.java)
            }catch (e:Exception){
                e.stackTraceToString().loge()
                null
            }
        }
        // If the isEdit argument is true, batch mode is entered at the end of initUI, after the
        // title bar and toolbars have been set to their normal state.
        isEdit.value=arguments?.getBoolean("isEdit",false)?:false

        mBinding.titleLayout.titleTv.setText("案例图册")
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.rightTv.setText("批量管理")
        mBinding.titleLayout.rightIv.setBackgroundResource(R.mipmap.batch_tools_icon)
        addClick(mBinding.titleLayout.rightTv)
        addClick(mBinding.titleLayout.rightIv)
        mBinding.shareToolLayout.visibility = View.GONE
        mBinding.createLayout.visibility = View.VISIBLE
        // The grid uses two columns when isAPP() is true and three otherwise.
        if (ChiXiangAppDelegate.isAPP()){
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        }else{
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        }

        // Register the row body before the first load, so records arriving in onSuccess have a
        // binder.
        mFastAdapter.register(VideoCasePhotosBean.RecordsBean::class.java, mSelectionVideoItemBody)
        items = ArrayList()
        mFastAdapter.setItems(items)
        queryInitData()
        addClick(mBinding.allBtn)
        addClick(mBinding.cancelShareBtn)
        addClick(mBinding.delBtn)
        addClick(mBinding.exitBtn)
        addClick(mBinding.newPhotosLayout)
        addClick(mBinding.updataPhotoLayout)
        addClick(mBinding.updataPdfLayout)
        getChairSideCommunicationClassifyTree()
        getDoctorRotatingAlbumList()
        // The list is created after the album request is sent. onSuccess fills it later on the
        // main thread.
        getDoctorRotatingAlbumListDialog= ArrayList()

        dialog = CreateAddDialog(this,requireContext())
        dialogCreateDialog = CreateDialog(this,requireContext())
        // Enter triggers a search only on key-up, so one press sends one request. Returning false
        // lets the edit text still handle the key itself.
        mBinding.searchEdit.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideKeyboard()
                videoTitle = mBinding.searchEdit.text.toString()
                // A new search starts again at page 1, so onSuccess replaces the list instead of
                // appending to it.
                pageNum = 1
                queryInitData()
            }
            false
        }

        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.no_case_iconn)
        if (isEdit.value) editModel()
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
        // Pages hold 20 records. pageNum comes from the base fragment; the searched text narrows
        // the atlases by name.
        mPresenter.get(FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", 20, "folderName", videoTitle), "business/doctorUser/getMyDoctorCaseAtlasPage")
    }

    /**
     * Shared with the row body together with isEdit. Its initial value is "-1".
     */
    private var clickPosition = MutableStateFlow<String>("-1")
    /**
     * The row body calls this with (item, view, posion). The third value becomes onClickItem's
     * type and selects the action.
     */
    private val onItemClick = { item: VideoCasePhotosBean.RecordsBean, view: Int, posion: Int -> onClickItem(view, item, posion) }

    /**
     * Created lazily on its first use, which is the adapter registration in initUI.
     */
    private val mSelectionVideoItemBody: SettingCasePhotosListItemBody by lazy { SettingCasePhotosListItemBody(isEdit,clickPosition,onItemClick) }

    /**
     * Hides the title-bar entry points and the create bar, shows the batch toolbar, and raises
     * isEdit so every row rebinds in batch mode. It then asks for org info, which decides which
     * batch buttons stay visible.
     */
    fun editModel(){
        mBinding.titleLayout.rightTv.visibility = View.GONE
        mBinding.titleLayout.rightIv.visibility = View.GONE
        mBinding.shareToolLayout.visibility = View.VISIBLE
        mBinding.createLayout.visibility = View.GONE
        isEdit.value=true
        mFastAdapter.notifyDataSetChanged()
        getInfo()
    }

    fun getInfo(){
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorOrgInfo")
    }

    /**
     * Handles results by the endpoint path of the request. Paths that match no listed branch,
     * including the batch delete, share and cancel-share posts whose paths end with the selection,
     * reload page 1 and post refresh_video_info.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                // The parsed classify list is not stored anywhere.
                CJSON.getResultsArray(json as JSONObject, YiPangClassifyType::class.java)
            }
            "business/doctorUser/getDoctorRotatingAlbumList" -> {
                val mList = CJSON.getResultsArray(json as JSONObject, GetDoctorRotatingAlbumList::class.java)
                if (mList!=null){
                    getDoctorRotatingAlbumListDialog.addAll(mList)
                }
            }
            "business/doctorUser/videoJoinRotatingAlbum" -> {
            }
            "business/doctorUser/getMyDoctorCaseAtlasPage" -> {
                val result = CJSON.getResults(json as JSONObject, VideoCasePhotosBean::class.java)
                // A missing result or missing records is treated as an empty page.
                val mList = result?.records?:ArrayList<VideoCasePhotosBean.RecordsBean>()
                // Page 1 starts a fresh list. If page 1 is empty, the empty layout is shown and
                // the refresh animation is stopped without rebinding. Example: page 1 with 20
                // records gives 20 items, and page 2 with 5 more gives 25.
                if (pageNum == 1) {
                    items = ArrayList()
                    if (mList.size == 0) {
                        mStatusLayoutManager.showEmptyLayout()
                        mBinding.springView.onFinishFreshAndLoadDelay()
                        return
                    }
                }
                items.addAll(mList)
                // setItems is called again because page 1 replaced the items reference that the
                // adapter held.
                mFastAdapter.setItems(items)
                mFastAdapter.notifyDataSetChanged()
                mStatusLayoutManager.showSuccessLayout()
                mBinding.springView.onFinishFreshAndLoadDelay()
            }
            "business/doctorUser/getMyDoctorOrgInfo" -> {
                val mList= CJSON.getResultStr(json.toString())
                ViseLog.d("================"+mList)
                // With no org info, the share and cancel-share buttons are hidden, leaving delete
                // and exit in the batch toolbar.
                if (mList==null){
                    mBinding.allBtn.visibility=View.GONE
                    mBinding.cancelShareBtn.visibility=View.GONE
                }
            }

            else -> {
                pageNum = 1
                queryInitData()
                EventBus.getDefault().post("refresh_video_info")
            }
        }
    }

    /**
     * Dialogs report back here. Type 0 comes from CreateAddDialog and posts the chosen album id to
     * join it. CreateDialog reports type 2.
     */
    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        when(type){
            0->mPresenter.post(HttpUtils.videoJoinRotatingAlbum(id,""), "business/doctorUser/videoJoinRotatingAlbum")
        }
    }
    override fun cancelInterface() {
        super.cancelInterface()
    }

    /**
     * Dispatches on type. Types 3, 7 and 8 open the upload screen with the atlas id under
     * different codes, and type 3 also forwards fromVideo. Type 4 opens the detail screen in edit
     * mode, type 5 opens the PDF viewer on picUrl, and type 6 shows picUrl full screen. Each
     * launch follows the mIsActivity rule from newInstance. The method always returns -2.
     */
    private fun onClickItem(position: Int, entity: VideoCasePhotosBean.RecordsBean, type: Int):Int {
        when (type) {
            3->{
                val bundle=Bundle()
                bundle.putInt("id",entity.id)
                bundle.putString("fromVideo",fromVideo.toJson())
                if (mIsActivity==true){
                    bundle.putInt("type",5001131)
                    SettingUploadPhotosPdfActivity.callActivity(requireActivity(), bundle)
                }else{
                    JGPushUtils.startNewActivity(StartNewActivityBean(5001131, bundle))
                }
            }
            4->{
                val bundle=Bundle()
                bundle.putString("case_photos",entity.picUrl)
                bundle.putString("case_photos_id",entity.id.toString())
                bundle.putString("case_photos_name",entity.folderName)
                bundle.putBoolean("is_edit",true)
                if (mIsActivity==true){
                    bundle.putInt("type",500112)
                    SettingCasePhotosDetailActivity.callActivity(requireActivity(), bundle)
                }else{
                    JGPushUtils.startNewActivity(StartNewActivityBean(500112, bundle))
                }

            }
            5->{
                val bundle=Bundle()
                bundle.putString("url",entity.picUrl)
                if (mIsActivity==true){
                    bundle.putInt("type",51111)
                    PDFShowActivity.callActivity(requireActivity(), bundle)
                }else{
                    JGPushUtils.startNewActivity(StartNewActivityBean(51111, bundle))
                }

            }
            6->{
                // A one-image viewer anchored to the grid, with Coil loading each URL into the
                // viewer's ImageView.
                PhotoViewer.setData(arrayListOf<String>(entity.picUrl))
                        .setCurrentPage(0)
                        .setImgContainer(mBinding.recyclerView)
                        .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                            override fun show(iv: ImageView, url: String) {
                                Coil.imageLoader(iv.context)
                                    .enqueue(
                                        ImageRequest.Builder(iv.context)
                                            .data(url)
                                            .target(iv)
                                            .build()
                                    )
                            }
                        })
                        .start(this)
            }
            7->{
                val bundle=Bundle()
                bundle.putInt("id",entity.id)
                if (mIsActivity==true){
                    bundle.putInt("type",5001141)
                    SettingUploadPhotosPdfActivity.callActivity(requireActivity(), bundle)
                }else{
                    JGPushUtils.startNewActivity(StartNewActivityBean(5001141, bundle))
                }
            }
            8->{
                val bundle=Bundle()
                bundle.putInt("id",entity.id)
                if (mIsActivity==true){
                    bundle.putInt("type",5001151)
                    SettingUploadPhotosPdfActivity.callActivity(requireActivity(), bundle)
                }else{
                    JGPushUtils.startNewActivity(StartNewActivityBean(5001151, bundle))
                }
            }
        }

        return -2
    }

    /**
     * Routes toolbar and title-bar taps by view id. Taps with a null view or an unknown id do
     * nothing here after the base handling.
     */
    override fun initClick(v: View?) {
        super.initClick(v)
        when(v?.id){
            mBinding.newPhotosLayout.id->{
                val bundle= bundleOf("fromVideo" to fromVideo.toJson())
                if (mIsActivity==true){
                    bundle.putInt("type",500113)
                    SettingUploadPhotosPdfActivity.callActivity(requireActivity(), bundle)
                }else{
                    JGPushUtils.startNewActivity(StartNewActivityBean(500113, bundle))
                }
            }
            // When mIsActivity is false, only the code is passed, so fromVideo is not forwarded on
            // this path. The same holds for the PDF upload option below.
            mBinding.updataPhotoLayout.id->{
                if (mIsActivity==true){
                    val bundle=Bundle()
                    bundle.putString("fromVideo",fromVideo.toJson())
                    bundle.putInt("type",500115)
                    SettingUploadPhotosPdfActivity.callActivity(requireActivity(), bundle)
                }else{
                    JGPushUtils.startNewActivity(StartNewActivityBean(500115))
                }
            }
            mBinding.updataPdfLayout.id->{
                if (mIsActivity==true){
                    val bundle=Bundle()
                    bundle.putString("fromVideo",fromVideo.toJson())
                    bundle.putInt("type",500114)
                    SettingUploadPhotosPdfActivity.callActivity(requireActivity(), bundle)
                }else{
                    JGPushUtils.startNewActivity(StartNewActivityBean(500114))
                }
            }
            // Leaving batch mode restores the title-bar actions and the create bar, then redraws
            // rows with isEdit false.
            mBinding.exitBtn.id->{
                mBinding.titleLayout.rightTv.visibility = View.VISIBLE
                mBinding.titleLayout.rightIv.visibility = View.VISIBLE
                mBinding.shareToolLayout.visibility = View.GONE
                mBinding.createLayout.visibility = View.VISIBLE
                isEdit.value=false
                mFastAdapter.notifyDataSetChanged()
            }
            mBinding.titleLayout.rightTv.id,mBinding.titleLayout.rightIv.id->{
                editModel()
            }
            mBinding.delBtn.id->{
                // getSelectedPositions() returns a string. Empty means nothing is selected, so a
                // toast is shown and no dialog opens. Otherwise the string is appended to the
                // endpoint path after confirmation.
                if (mSelectionVideoItemBody.getSelectedPositions().length==0){
                    ToastUtil.show("请添加图册")
                    return
                }
                var dialog = LogoutDialog(requireContext(), "操作确认", "确认删除已选图册")
                dialog.setListener(object : LogoutDialog.listener {
                    override fun affirm() {
                        mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/caseAtlasBatchDel/"+ mSelectionVideoItemBody.getSelectedPositions())
                    }

                })
                dialog.show()
            }
            mBinding.allBtn.id->{
                // The same selection check as delete. The selection string becomes the path suffix
                // of the batch-share request.
                if (mSelectionVideoItemBody.getSelectedPositions().length==0){
                    ToastUtil.show("请添加图册")
                    return
                }
                var dialog = LogoutDialog(requireContext(), "操作确认", "确认共享已选图册")
                dialog.setListener(object : LogoutDialog.listener {
                    override fun affirm() {
                        mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/caseAtlasBatchShare/"+ mSelectionVideoItemBody.getSelectedPositions())
                    }

                })
                dialog.show()
            }
            mBinding.cancelShareBtn.id->{
                // The same selection check again. The selection string becomes the path suffix of
                // the batch cancel-share request.
                if (mSelectionVideoItemBody.getSelectedPositions().length==0){
                    ToastUtil.show("请添加图册")
                    return
                }
                var dialog = LogoutDialog(requireContext(), "操作确认", "确认取消共享已选图册")
                dialog.setListener(object : LogoutDialog.listener {
                    override fun affirm() {
                        mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/caseAtlasBatchCancelShare/"+ mSelectionVideoItemBody.getSelectedPositions())
                    }

                })
                dialog.show()
            }
        }
    }

    /**
     * Each return to this screen, for example back from upload or detail, reloads the list from
     * the first page.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        queryInitData()
    }
    /**
     * Loads the doctor's rotating albums into getDoctorRotatingAlbumListDialog through onSuccess.
     */
    private fun getDoctorRotatingAlbumList() {
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getDoctorRotatingAlbumList")
    }
    private fun getChairSideCommunicationClassifyTree() {
        // Requests the classify tree with argument "1". onSuccess parses the result without
        // storing it.
        mPresenter.get(HttpUtils.getChairSideCommunicationClassifyTree("1"), "business/doctor/getChairSideCommunicationClassifyTree")
    }

    /**
     * A picker dialog. The album list stays hidden until typeName is tapped, and tapping a row
     * puts the album name and id on typeName. Confirm reports the name, the tag's string and type
     * 0, then dismisses.
     */
    class CreateAddDialog(private var dialogInterface: DialogInterface, context: Context) : BaseDialogs<DialogAddVideoListBinding>(context) {
        lateinit var items: MutableList<Any>
        private var clickPosition= MutableStateFlow<Int>(-1)
        var adapter: MultiTypeAdapter = MultiTypeAdapter()
        private val onItemClick = { item: GetDoctorRotatingAlbumList, view: Int, posion: Int -> onClickItem(view, item, posion) }
        override fun initView(savedInstanceState: Bundle?) {
            // Setup is skipped entirely when no binding exists, so the listeners and the adapter
            // stay unattached.
            if (null == mBinding)return
            items = ArrayList()
            mBinding?.recyclerView?.setVisibility(View.GONE)
            mBinding?.typeName?.setOnClickListener { mBinding?.recyclerView?.setVisibility(View.VISIBLE) }
            mBinding?.negativeButton?.setOnClickListener {
                dismiss()
                dialogInterface.cancelInterface()
            }
            mBinding?.positiveButton?.setOnClickListener {
                dialogInterface.sureInterface(mBinding?.typeName?.text.toString(),mBinding?.typeName?.getTag().toString(),0)
                dismiss()
            }
            mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            mBinding?.recyclerView?.adapter =adapter
            adapter.register(GetDoctorRotatingAlbumList::class.java, GetDoctorRotatingAlbumListItemBody(onItemClick))
            adapter.items = items
        }

        /**
         * Replaces the list reference instead of copying into it, so later changes to the caller's
         * list show up after the next notify.
         */
        fun setData(item: MutableList<Any>) {

            items=item
            adapter.items = items
            adapter.notifyDataSetChanged()
        }

        /**
         * The picked album is kept only on typeName's text and tag. Confirm reads it back from
         * there.
         */
        private fun onClickItem(position: Int, entity: GetDoctorRotatingAlbumList, type: Int):Int {
            mBinding?.typeName?.setText(entity.rotationAlbumName)
            mBinding?.typeName?.setTag(entity.id)
            return 0
        }
    }
    /**
     * A create dialog that starts with share selected and the name field visible. Choosing
     * no-share hides the name, and confirm then just dismisses. Otherwise an empty name shows a
     * toast and keeps the dialog open, and a filled name dismisses and reports the name, an empty
     * id and type 2.
     */
    private class CreateDialog(private var dialogInterface: DialogInterface, context: Context) : BaseDialogs<DialogCreateVideoListBinding>(context) {
        lateinit var items: MutableList<Any>
        override fun initView(savedInstanceState: Bundle?) {
            if (null == mBinding)return
            items = ArrayList()
            mBinding?.shareBtn?.isSelected=true
            mBinding?.noShareBtn?.isSelected=false
            mBinding?.name?.visibility= View.VISIBLE
            mBinding?.negativeButton?.setOnClickListener {
                dismiss()
                dialogInterface.cancelInterface()
            }
            mBinding?.positiveButton?.setOnClickListener {
                if (mBinding?.noShareBtn?.isSelected?:false)  {
                    dismiss()
                    return@setOnClickListener
                }
                if (mBinding?.name?.text.toString().isEmpty()){
                    ToastUtil.show("请输入专辑名称")
                    return@setOnClickListener
                }
                dismiss()
                dialogInterface.sureInterface(mBinding?.name?.text.toString(),"",2)
            }
            mBinding?.shareBtn?.setOnClickListener {
                mBinding?.shareBtn?.isSelected=true
                mBinding?.noShareBtn?.isSelected=false
                mBinding?.name?.visibility= View.VISIBLE
            }
            mBinding?.noShareBtn?.setOnClickListener {
                mBinding?.shareBtn?.isSelected=false
                mBinding?.noShareBtn?.isSelected=true
                mBinding?.name?.visibility= View.GONE
            }
        }
        private fun setData() {

        }

    }

    /**
     * Receives every String event on the main thread. Only refesh_case_photos reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(event: String) {
        if (event.equals("refesh_case_photos")){
            pageNum = 1
            queryInitData()
        }
    }
    /**
     * Pairs with the registration in initUI, so each created view holds one subscription and the
     * fragment stops getting events once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
