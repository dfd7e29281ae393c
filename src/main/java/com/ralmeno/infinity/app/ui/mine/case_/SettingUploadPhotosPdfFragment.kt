/*
 * Builds the screen that creates or edits case albums and process albums, uploads one PDF or
 * picture, and attaches videos. initUI reads the "type" argument and sets which layout sections
 * show. For edit and process types it also asks the presenter for a record detail or a classify
 * tree. onSuccess dispatches on the request path string: uploads append to items, detail responses
 * fill the form, and any other path counts as a finished save that posts refresh events and closes
 * the screen. The save button picks a submit method by mType, and every submit method sends the
 * shared shareState field.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.CaseAtlasRecordDetail
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.bean.UploadPhotosPdfBean
import com.ralmeno.infinity.app.bean.VideoDetailsBeans
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.widgets.SelectionClassifyTreeDialog
import com.ralmeno.infinity.app.util.ContentUtils
import com.ralmeno.infinity.app.util.FileUtils
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.databinding.ActivitySettingAddPhotoPdfBinding
import com.luck.picture.lib.PictureSelector
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseMvpFragment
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
import com.zz.martin.utils.PictureSelectorUtils
import com.zz.martin.utils.ToastUtil
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus

/**
 * pdf文件上传和显示
 */

class SettingUploadPhotosPdfFragment : BaseMvpFragment<ActivitySettingAddPhotoPdfBinding, FastPresenter, FastModel>(),
    FastContract.IView, DialogInterface {
    /**
     * Read from the "type" argument in initUI. It chooses the layout branch there and the submit
     * method when the save button is tapped.
     */
    var mType: Int? = 0
    /**
     * Read from the "id" argument, which defaults to 0. It is sent as the record id for detail
     * loads and edits. uploadFolder and editPdfOrPhotos call the update endpoint only when it is
     * greater than 0.
     */
    var mId: Int? = 0
    private  var classifyId: String=""
    /**
     * Parsed from the "fromVideo" JSON argument. initUI converts it into the first entry of
     * videoItems.
     */
    private var fromVideo: VideoDetailsBeans? =null
    /**
     * The value -1 means no classification is chosen. These ids are set from arguments and later
     * by sureInterface, are looked up in getClassifyText, and are sent with every process album
     * request.
     */
    var oneClassifyId = -1
    var threeClassifyId = -1
    var twoClassifyId = -1
    /**
     * 0 when a "share" button is selected and 1 when a "no share" button is selected. Both button
     * pairs write this one field, so the last tap wins.
     */
    var shareState = 0
    /**
     * After a save, true makes the screen finish the activity; otherwise it pops or goes back. It
     * also chooses how the add-video screen is opened.
     */
    var mIsActivity: Boolean? = false //是否走的Activity 如果不是则走的fragment方式
    /**
     * Replaced with each classify tree response and handed to SelectionClassifyTreeDialog. Before
     * that response arrives it is an empty list.
     */
    var classfyData: MutableList<YiPangClassifyType> = ArrayList()

    companion object {
        // Matched in onActivityResult to tell the document picker result apart from the picture
        // selector result.
        const val REQUEST_CODE_PDF_PICKER = 200

        // Only "type" goes into the bundle, so id, name, share and classify arguments fall back to
        // their defaults in initUI. isActivity is set on the field directly, not through the
        // arguments.
        fun newInstance(type: Int = 0, isActivity: Boolean? = false): SettingUploadPhotosPdfFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = SettingUploadPhotosPdfFragment()
            fragment.mIsActivity = isActivity
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One adapter serves both recyclerView and pdfRecyclerView, so both lists show the same items.
     */
    var adapter = MultiTypeAdapter()
    private var videoAdapter = MultiTypeAdapter()
    /**
     * Created in initUI, so it must not be touched before initUI runs.
     */
    private lateinit var items: MutableList<UploadPhotosPdfBean>
    private lateinit var videoItems: MutableList<GetVideosListBean>

    /**
     * Row callbacks from the item binders go to the onClickItem overload that matches the item
     * type.
     */
    private val onItemClick: (UploadPhotosPdfBean, Int, Int) -> Int = { item, position, type ->
        onClickItem(position, item, type)
    }

    private val onVideoItemClick: (GetVideosListBean, Int, Int) -> Int = { item, position, type ->
        onClickItem(position, item, type)
    }

    /**
     * Reads the arguments, wires clicks and both adapters, then takes one branch per type value.
     * Each branch sets the title and visible sections and may start a network request.
     */
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        configSystemBar(requireActivity()) {
            statusBarBlackFont = true // statusBar上信息颜色为黑色
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        ViseLog.d("22222222222222222222222222222222222222222222222222222");
        mType = arguments?.getInt("type", 0)
        mId = arguments?.getInt("id", 0)
        // Malformed JSON is logged and gives null, so no video is pre-filled.
        fromVideo = runCatching { arguments?.getString("fromVideo")?.let { gson.fromJson(it, VideoDetailsBeans::class.java) } }
            .onFailure { loge(it.stackTraceToString()) }.getOrNull()

        // The elvis fallback covers a null arguments bundle; a missing key already yields -1.
        oneClassifyId = arguments?.getInt("oneClassifyId", -1)?:-1
        twoClassifyId = arguments?.getInt("twoClassifyId", -1)?:-1
        threeClassifyId = arguments?.getInt("threeClassifyId", -1)?:-1
        ViseLog.d("显示图册名称 ======================== id == $mId"+" type" + mType);
        initBack(mBinding.titleLayout.backIv)
        initBack(mBinding.cancelButton)
        addClick(mBinding.shareBtn)
        addClick(mBinding.noShareBtn)
        addClick(mBinding.selectedLayout)
        addClick(mBinding.selectedProcessLayout)
        addClick(mBinding.newShareBtn)
        addClick(mBinding.newNoShareBtn)
        addClick(mBinding.typeName)
        addClick(mBinding.addVideoLayout)
        addClick(mBinding.saveButton)

        // The default selection matches the initial shareState of 0.
        mBinding.shareBtn.isSelected = true
        mBinding.noShareBtn.isSelected = false
        mBinding.newShareBtn.isSelected = true
        mBinding.newNoShareBtn.isSelected = false
        items = mutableListOf<UploadPhotosPdfBean>()
        adapter.items = items
        adapter.register(UploadPhotosPdfBean::class.java, PhotosPdfListItemBody(onItemClick))

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = adapter

        mBinding.pdfRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Sharing the adapter means a row removed through either list disappears from both.
        mBinding.pdfRecyclerView.adapter = adapter
        videoItems = mutableListOf<GetVideosListBean>()

        // Round-trips fromVideo through JSON into a GetVideosListBean, which copies fields with
        // matching names. If the conversion fails or gives null, the video list starts empty.
        val item = runCatching { fromVideo.toJson()?.let { gson.fromJson(it, GetVideosListBean::class.java) } }.onFailure { loge(it.stackTraceToString()) }.getOrNull()
        if (item != null) {
            videoItems.add(item)
        }
        videoAdapter.items = videoItems
        videoAdapter.register(GetVideosListBean::class.java, PhotosVideoListItemBody(onVideoItemClick))

        mBinding.recyclerViewVideo.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewVideo.adapter = videoAdapter

        // Default layout for the case branches; the process branches below swap which section is
        // visible.
        mBinding.uploadPhotoPdfLayout.visibility = View.VISIBLE
        mBinding.content.visibility = View.GONE
        if (mType == 500113) { //新增个案图册
            mBinding.titleLayout.titleTv.text = "新建文件夹"
            mBinding.createLayout.visibility = View.VISIBLE
            mBinding.selectedLayout.visibility = View.GONE
            mBinding.selecedRemind.visibility = View.GONE

            mBinding.content.visibility = View.GONE

        } else if (mType == 500115) { //新增个案图片
            mBinding.titleLayout.titleTv.text = "上传图片"
            mBinding.selected.text = "选择图片"
            mBinding.selecedRemind.text = "可上传jpg、jpeg、png格式文件，建议每张不超过5M(文件太大会增加加载时间，影响您的体验)"
            mBinding.createLayout.visibility = View.GONE
            mBinding.selectedLayout.visibility = View.VISIBLE
            mBinding.selecedRemind.visibility = View.VISIBLE
            mBinding.content.visibility = View.GONE
        } else if (mType == 5001113) {//新增流程图册

            mBinding.uploadPhotoPdfLayout.visibility = View.GONE
            mBinding.content.visibility = View.VISIBLE
            mBinding.selecedProcessRemind.visibility = View.GONE
            mBinding.selectedProcessLayout.visibility = View.GONE
            mBinding.titleLayout.titleTv.text = "新增图册"
            // The tree response is handled in onSuccess, which turns the argument classify ids
            // into the label shown in typeName.
            mPresenter.get(
                HttpUtils.getProcessAlbumCommunicationClassifyTree("3", "0"),
                "business/chairSideCommunicationClassify/getClassifyTypeTree"
            )
        } else if (mType == 50011132) {//编辑流程图册

            mBinding.uploadPhotoPdfLayout.visibility = View.GONE
            mBinding.content.visibility = View.VISIBLE
            mBinding.selecedProcessRemind.visibility = View.GONE
            mBinding.selectedProcessLayout.visibility = View.GONE
            mBinding.titleLayout.titleTv.text = "编辑图册"
            mBinding.newName.setText(arguments?.getString("name"))
            // A nonzero shareType marks the album as not shared and sets shareState to 1. A null
            // arguments bundle gives null, which is also not 0, so it falls here too. A missing
            // key reads as 0 and keeps sharing on.
            if (arguments?.getInt("shareType") != 0) {
                mBinding.newShareBtn.isSelected = false
                mBinding.newNoShareBtn.isSelected = true
                shareState = 1
            } else {
                mBinding.newShareBtn.isSelected = true
                mBinding.newNoShareBtn.isSelected = false
            }

            mPresenter.get(
                HttpUtils.getProcessAlbumCommunicationClassifyTree("3", "0"),
                "business/chairSideCommunicationClassify/getClassifyTypeTree"
            )
        } else if (mType == 5001114) {//上传流程pdf
            mBinding.uploadPhotoPdfLayout.visibility = View.GONE
            mBinding.content.visibility = View.VISIBLE
            mBinding.titleLayout.titleTv.text = "上传PDF"
            mBinding.selecedProcessRemind.visibility = View.VISIBLE
            mBinding.selectedProcessLayout.visibility = View.VISIBLE
            mPresenter.get(
                HttpUtils.getProcessAlbumCommunicationClassifyTree("3", "0"),
                "business/chairSideCommunicationClassify/getClassifyTypeTree"
            )
        } else if (mType == 5001131) { //编辑个案图册
            mBinding.titleLayout.titleTv.text = "编辑文件夹"
            mBinding.createLayout.visibility = View.VISIBLE
            mBinding.selectedLayout.visibility = View.GONE
            mBinding.selecedRemind.visibility = View.GONE

            mBinding.content.visibility = View.GONE

            // A null mId is sent as "0".
            val param = FastHttpUtils.paramsFoeGet("id", (mId ?: 0).toString())
            mPresenter.get(param, "business/doctor/getCaseAtlasRecordDetail")
        } else if (mType == 5001141) { //编辑个案pdf
            mBinding.titleLayout.titleTv.text = "编辑PDF"
            mBinding.createLayout.visibility = View.GONE
            mBinding.selectedLayout.visibility = View.GONE
            mBinding.selecedRemind.visibility = View.GONE

            mBinding.content.visibility = View.GONE

            val param = FastHttpUtils.paramsFoeGet("id", (mId ?: 0).toString())
            mPresenter.get(param, "business/doctor/getCaseAtlasRecordDetail")
        } else if (mType == 5001151) { //编辑个案图片
            mBinding.titleLayout.titleTv.text = "编辑图片"
            mBinding.createLayout.visibility = View.GONE
            mBinding.selectedLayout.visibility = View.GONE
            mBinding.selecedRemind.visibility = View.GONE
            mBinding.content.visibility = View.GONE
            val param = FastHttpUtils.paramsFoeGet("id", (mId ?: 0).toString())
            mPresenter.get(param, "business/doctor/getCaseAtlasRecordDetail")

        } else { //新增个案pdf
            // Any type that matches no branch above ends up here, including the default type 0.
            mBinding.titleLayout.titleTv.text = "上传PDF"
            mBinding.selected.text = "上传pdf"
            mBinding.selecedRemind.text = "只能上传pdf文件，且建议不超过10M"
            mBinding.createLayout.visibility = View.GONE
            mBinding.selectedLayout.visibility = View.VISIBLE
            mBinding.selecedRemind.visibility = View.VISIBLE
            mBinding.content.visibility = View.GONE
        }


    }

    override fun initPresenter() {
        // Links the model and this view to the presenter so that responses return to onSuccess.
        mPresenter.setVM(mModel, this)
    }

    /**
     * The code argument is the request path used when the call was made, so each branch handles
     * the response of one request.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctor/getProcessAtlasRecordDetail", "business/doctor/getCaseAtlasRecordDetail" -> { //pdf详情和图片详情都初始化这里
                // If the response has no "data" string, nothing on screen changes.
                JSONObject.parseObject(json.toString())
                    .getString("data")?.let {
                        val entity = JSONObject.parseObject(it, CaseAtlasRecordDetail::class.java)
                        entity?.let {
                            entity.videoList?.let {
                                // An empty or missing videoList keeps the current videos, for
                                // example the item built from fromVideo.
                                if (it.isNotEmpty()) {
                                    videoItems.clear()
                                    videoItems.addAll(it)
                                    videoAdapter.items = videoItems
                                    videoAdapter.notifyDataSetChanged()
                                }
                            }
                            mBinding.name.setText(entity.folderName?: "")

                            // Only the string "0" means shared; any other value, including null,
                            // selects "no share" and sets shareState to 1.
                            if ("0" == entity.shareState) {
                                mBinding.shareBtn.isSelected = true
                                mBinding.noShareBtn.isSelected = false
                            } else {
                                mBinding.shareBtn.isSelected = false
                                mBinding.noShareBtn.isSelected = true
                                shareState = 1
                            }
                        }
                    }
            }

            "business/chairSideCommunicationClassify/getClassifyTypeTree" -> {
                json as JSONObject
                // The tree is parsed from the results array of the response into
                // YiPangClassifyType items.
                val getStudies = CJSON.getResultsArray(json, YiPangClassifyType::class.java)

                classfyData = ArrayList()
                classfyData.addAll(getStudies!!)
                getClassifyText(classfyData)
            }
            "common/ossUpload" -> {
                // The whole upload response is parsed as an UploadPhotosPdfBean. Only code 200
                // adds a row; other codes are dropped without a message.
                val data = JSONObject.parseObject(json.toString(), UploadPhotosPdfBean::class.java)
                if (data.code == 200) {
                    items.add(data)
                    adapter.items = items
                    mBinding.recyclerView.visibility=View.VISIBLE
                    adapter.notifyDataSetChanged()
                }
            }


            else -> {
                // Every save endpoint lands in this branch. Both refresh strings are posted so
                // that case lists and process lists reload whichever kind was saved.
                EventBus.getDefault().post("refesh_case_photos")
                EventBus.getDefault().post("refesh_process_photos")
                ToastUtil.show("上传成功")
                if (mIsActivity == true) {
                    mActivity.finish()
                } else {
                    // On a pad the fragment pops itself; on a phone the activity's back handling
                    // closes it.
                    if (BaseApp.isPad())  pop()
                    else mActivity.onBackPressed()
                }
            }

        }
    }

    /**
     * Walks the tree by the current one, two and three ids and builds the path label. For example,
     * ids 1, 5 and 9 naming A, B and C give "A/B/C". If A has no children, the label is "A". If B
     * has no children or an empty name, the label is "A/B". The label is empty if the first level
     * is not found, its name is empty, the second level is not found, or the third id is missing
     * from B's children.
     */
    private fun getClassifyText(classfyData: List<YiPangClassifyType>) {
        var typeName = ""
        val classify1 = classfyData.firstOrNull { oneClassifyId == it.id }
        classify1?.apply {
            val classify1Name = classifyName
            var classify2Name = ""
            var classify3Name = ""
            if (!classify1Name.isNullOrEmpty()) {
                if (!children.isNullOrEmpty()) {
                    val classify2 = children.firstOrNull { twoClassifyId == it.id }
                    classify2?.apply {
                        classify2Name = classifyName
                        if (!classify2Name.isNullOrEmpty() && !children.isNullOrEmpty()) {
                            val classify3 = children.firstOrNull { threeClassifyId == it.id }
                            classify3?.apply {
                                classify3Name = classifyName
                            }
                            // 未找到三级分类时不显示
                            if (classify3 != null) typeName = "$classify1Name/$classify2Name/$classify3Name"
                        }
                        else typeName = "$classify1Name/$classify2Name"
                    }
                }else typeName = classify1Name
            }
        }
        // uploadProcessFolder and updateProcessFolder treat an empty label as no classification
        // chosen, so an unresolved path blocks saving until the user picks one in the dialog.
        mBinding.typeName.text = typeName
    }

    override fun initClick(view: View?) {
        // The base class handles the views registered through initBack and addClick before the
        // cases below run.
        super.initClick(view)
        when (view?.id) {
            mBinding.shareBtn.id -> {
                mBinding.shareBtn.isSelected = true
                mBinding.noShareBtn.isSelected = false
                shareState = 0
            }

            mBinding.noShareBtn.id -> {

                mBinding.shareBtn.isSelected = false
                mBinding.noShareBtn.isSelected = true
                shareState = 1
            }

            mBinding.newShareBtn.id -> {

                mBinding.newShareBtn.isSelected = true
                mBinding.newNoShareBtn.isSelected = false
                shareState = 0
            }

            mBinding.newNoShareBtn.id -> {
                mBinding.newShareBtn.isSelected = false
                mBinding.newNoShareBtn.isSelected = true
                shareState = 1
            }

            mBinding.addVideoLayout.id -> {
                // The ids of the videos now shown are passed as "selectedIds", so the picker can
                // mark them. The picker's choice comes back through
                // ContentUtils.selectedPositionsList, which onFragmentResult reads.
                val list = videoItems.map { it.id }.toCollection(java.util.ArrayList())
                val bundle = bundleOf("type" to 10, "selectedIds" to list)
                if (mIsActivity == true) {
                    SettingAddVideoActivity.callActivity(requireActivity(), bundle)
                } else {
                    JGPushUtils.startNewActivity(StartNewActivityBean(8888888, bundle))
                }

            }

            mBinding.selectedLayout.id -> {
                // The label text decides the picker. Only the default branch of initUI sets
                // "上传pdf"; every other label opens the picture selector.
                if (mBinding.selected.text == "上传pdf") selectPdfFile()
                else PictureSelectorUtils.pictureSelector(this)
            }

            mBinding.selectedProcessLayout.id -> {
                selectPdfFile()
            }

            mBinding.saveButton.id -> {
                // The branches match by mType, and a null or unmatched mType falls to
                // uploadFolder() with id 0, which creates a folder.
                ViseLog.d("测试保存===" + mType);
                // 类型值与initUI中各分支的类型一致
                if (mType == 50012) {
                    mPresenter.post(
                        HttpUtils.processAtlasCreateFolder(
                            mBinding.newName.text.toString(),
                            oneClassifyId.toString(),
                            threeClassifyId.toString(),
                            twoClassifyId.toString(),
                            shareState
                        ), "business/doctorUser/processAtlasCreateFolder"
                    )
                }else if (mType == 500114 || mType == 0) uploadPDF()
                else if (mType == 500115) uploadPic()
                else if(mType == 5001114) uploadProcessPDF()
                else if(mType == 5001113) uploadProcessFolder()
                else if(mType == 50011132) updateProcessFolder()
                else if(mType == 5001131) uploadFolder(mId)
                else if(mType == 5001141 || mType == 5001151) editPdfOrPhotos(mId)
                else uploadFolder()
            }
            mBinding.typeName.id -> {
                // Passes this fragment as the callback, so the chosen ids and name come back
                // through sureInterface.
                SelectionClassifyTreeDialog(classfyData, this, requireContext()).show()
            }
        }
    }

    /**
     * Removes the first row equal to item from the list shared by both PDF lists and returns -2 to
     * the binder.
     */
    private fun onClickItem(position: Int, item: UploadPhotosPdfBean, type: Int): Int {
        items.remove(item)
        adapter.notifyDataSetChanged()
        return -2
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the list shared with the video picker so that the next screen does not inherit
        // this screen's selection.
        ContentUtils.selectedPositionsList = ArrayList()
    }

    override fun showDialog() {
        super.showDialog()
    }

    private fun onClickItem(position: Int, item: GetVideosListBean, type: Int): Int {
        videoItems.remove(item)
        videoAdapter.notifyDataSetChanged()
        // Also removed from the shared selection so that a later onFragmentResult does not bring
        // the video back.
        ContentUtils.selectedPositionsList.remove(item)
        return -2
    }

    private fun selectPdfFile() {
     // items holds both pictures and PDFs, so any file already uploaded blocks a second PDF.
     if (items.size>=1){
         ToastUtil.show("上传文件数量不能超过 1 个!")
         return
     }

        // Opens the system document picker for openable PDFs only, with read permission on the
        // returned URI.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Without an app that handles the intent, a toast is shown instead of starting an
        // activity.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivityForResult(intent, REQUEST_CODE_PDF_PICKER)
        } else {
            Toast.makeText(requireContext(), "No PDF Viewer found", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked PDF is copied to a local file by FileUtils, and its path is uploaded without
        // compression.
        if (requestCode == REQUEST_CODE_PDF_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            val uri: Uri? = data.data
            //处理选择的PDF文件
            val file = FileUtils.savePdfToExternalStorage(context,uri)
            ViseLog.d("上传pdf =====" + file.path)
            val path = file.path
            upLoad(path,false)
        }else if (requestCode == 188) {
            val list = PictureSelector.obtainMultipleResult(data)
            if (list.isNullOrEmpty()) return
            ViseLog.d("选择图片地址===== " + list!![0].path)
            // Only the first selected picture is used. Its path is converted to a file path and
            // uploaded with the default compression.
            val path = list!![0].path
            val filePathByUri_BELOWAPI11 =
                FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), mContext)
            upLoad(filePathByUri_BELOWAPI11)
        }
    }

    private fun upLoad(data: String, isCompress: Boolean = true) {
        // Uploads the file under the form field "file". The response comes back to onSuccess under
        // "common/ossUpload" and adds a row to items.
        mPresenter.uploadFile(
            "common/ossUpload",
            data,
            "file",
            isCompress
        )

    }

    /**
     * Needs at least one uploaded file. The URLs are joined with commas after removing duplicates,
     * so [a, b, a] becomes "a,b". Video ids are taken from the adapter, and only positive ids are
     * kept.
     */
    fun uploadPic() {
        val list = items?.map { it.url } ?: null
        if (list?.size ?: 0 <= 0) {
            ToastUtil.show("请上传pdf")
            return
        }
        val videoIds =
            videoAdapter.items?.mapIndexed { index, item -> if (item is GetVideosListBean) item.id else -1 }
                ?.filter { it > 0 }
                ?: arrayListOf()
        mPresenter.post(
            HttpUtils.caseAtlasUploadPic(
                TextUtils.join(",", list?.toSet()),
                shareState,
                TextUtils.join(",", videoIds.toSet())
            ), "business/doctorUser/caseAtlasUploadPic"
        )
    }

    /**
     * Needs an uploaded file and a non-empty name. It sends the chosen classify ids and mId, or 0
     * when mId is null.
     */
    private fun uploadProcessPDF(){

        val list = items?.map { it.url } ?: null
        if (list?.size ?: 0 <= 0) {
            ToastUtil.show("请上传pdf")
            return
        }
        if (TextUtils.isEmpty(mBinding.newName.text)) {
            ToastUtil.show("请选择学科")
            return
        }

        mPresenter.post(
            HttpUtils.processAtlasUploadPdf(
                TextUtils.join(",", list?.toSet()),
                shareState,
                mBinding.newName.text.toString(),
                oneClassifyId = oneClassifyId,
                threeClassifyId = threeClassifyId,
                twoClassifyId = twoClassifyId,
                id = mId?:0
            ), "business/doctorUser/processAtlasCreatePdf"
        )
    }

    private fun uploadProcessFolder(){
        val ids = ContentUtils.selectedPositionsList.map { it.id }
        // The name is checked before the classification, so with both empty only the name prompt
        // appears.
        if (mBinding.newName.text.toString().isEmpty()){
            showToast("请输入文件夹名称")
            return
        }
        if (mBinding.typeName.text.toString().isEmpty()){
            showToast("请选择学科分类")
            return
        }
        mPresenter.post(
            HttpUtils.processAtlasUploadPic(
                shareState = shareState,
                atlasName= mBinding.newName.text.toString(),
                oneClassifyId = oneClassifyId,
                twoClassifyId = twoClassifyId,
                threeClassifyId = threeClassifyId
            ), "business/doctorUser/processAtlasCreateFolder"
        )
    }
 //修改过程图册名称
    fun updateProcessFolder(){
        // Same checks as uploadProcessFolder, but mId is also sent so the update endpoint changes
        // the existing album.
        if (TextUtils.isEmpty(mBinding.newName.text.toString())) {
            ToastUtil.show("请输入流程图册名称")
            return
        }
        if (mBinding.typeName.text.toString().isEmpty()){
            showToast("请选择学科分类")
            return
        }
        mPresenter.post(
            HttpUtils.processAtlasUploadPic(
                shareState = shareState,
                atlasName= mBinding.newName.text.toString(),
                id = mId?:0,
                oneClassifyId = oneClassifyId,
                twoClassifyId = twoClassifyId,
                threeClassifyId = threeClassifyId
            ), "business/doctorUser/processAtlasUpdateFolder"
        )
    }


    fun uploadPDF() {
        // Same file check and URL joining as uploadPic, but the video ids come straight from
        // videoItems without filtering and go to the PDF endpoint.
        val list = items?.map { it.url } ?: null
        if (list?.size ?: 0 <= 0) {
            ToastUtil.show("请上传pdf")
            return
        }
        val ids = videoItems.map { it.id }

        mPresenter.post(
            HttpUtils.caseAtlasUploadPic(
                TextUtils.join(",", list?.toSet()),
                shareState,
                TextUtils.join(",", ids.toSet())
            ), "business/doctorUser/caseAtlasUploadPdf"
        )
    }

    /**
     * A folder name is required. The video ids are joined after removing duplicates. An id of 37
     * calls the update endpoint, while null or 0 calls the create endpoint.
     */
    fun uploadFolder(id: Int? = 0) {
        val folderName = mBinding.name.text.toString()
        if (folderName.isEmpty()) {
            showToast("请输入文件夹名称")
            return
        }
        val collect = videoItems.mapIndexed { index, bean ->
            bean.id
        }
        val type = if (id ?: 0 > 0) {//编辑图册
            "business/doctorUser/caseAtlasUpdateFolder"
        } else {
            "business/doctorUser/caseAtlasCreateFolder"
        }

        mPresenter.post(
            HttpUtils.caseAtlasCreateFolder(
                folderName,
                shareState,
                TextUtils.join(",", collect.toSet()),
                id
            ), type
        )
    }

    /**
     * Sends an empty folder name with the current shareState and video ids. It uses the same
     * endpoint choice as uploadFolder, so an mId above 0 updates the existing record.
     */
    fun editPdfOrPhotos(id: Int? = 0) {
        val type = if (id ?: 0 > 0) {//编辑图
            "business/doctorUser/caseAtlasUpdateFolder"
        } else {
            "business/doctorUser/caseAtlasCreateFolder"
        }
        val collect = videoItems.mapIndexed { index, bean ->
            bean.id
        }
        mPresenter.post(
            HttpUtils.caseAtlasCreateFolder(
                "",
                shareState,
                TextUtils.join(",", collect.toSet()),
                id
            ), type
        )
    }

    /**
     * Failed requests get no reaction on screen.
     */
    override fun onError(msg: String, code: String) {

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Replaces the videos only when the shared selection is non-empty. An empty selection
        // leaves the current list as it is.
        if (ContentUtils.selectedPositionsList.size > 0) {
            videoItems.clear()
            videoItems.addAll(ContentUtils.selectedPositionsList)
            videoAdapter.items = videoItems
            // Assigns the adapter to the list again before notifying it, so the list redraws from
            // the new items.
            mBinding.recyclerViewVideo.adapter = videoAdapter
            videoAdapter.notifyDataSetChanged()
        }
    }

    override fun sureInterface(
        id1: String,
        id2: String,
        id3: String,
        name: String,
    ) {
        super<DialogInterface>.sureInterface(id1, id2, id3, name)
        // Each id string must be a decimal integer, because toInt throws otherwise. Storing the
        // ids here means later saves send the newly chosen classification.
        this.oneClassifyId = id1.toInt()
        this.twoClassifyId = id2.toInt()
        this.threeClassifyId = id3.toInt()

        // Showing the chosen name fills typeName, which makes the process folder save checks pass.
        mBinding.typeName.text = name
        ViseLog.d("选择学科==== name==" + name + " id===" + mId+" type==="+mType);
    }

}
