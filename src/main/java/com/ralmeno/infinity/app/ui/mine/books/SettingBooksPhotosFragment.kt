/*
 * Shows a paged, pull-to-refresh list of informed consent form records for the signed-in doctor,
 * with a filter dialog, a signature check before new forms are created, and an upload flow that
 * ends in a QR-code dialog. Every server reply comes back through onSuccess keyed by the request
 * path, so the flows are chains of requests: the in-use signature record is fetched first and then
 * the applied-for record, and a picked signature file goes to common/ossUpload, then
 * addDoctorSignRecord, then the applied-for record again. Filter values and pageNum are shared
 * state read by each page request. Nested dialogs report back through the DialogInterface
 * callbacks with an integer type that selects the action. A fragment result carrying chosen videos
 * starts a coroutine upload whose result drives Compose state.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.GetInformedConsentFormPage
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.bean.SignTypeBean
import com.ralmeno.infinity.app.bean.UploadPhotosPdfBean
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.ui.view.GetDoctorRotatingAlbumListItemBody
import com.ralmeno.infinity.app.ui.widgets.BookListScreeningDialog
import com.ralmeno.infinity.app.ui.widgets.CanvasNameDialog
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.ralmeno.infinity.app.util.ContentUtils
import com.ralmeno.infinity.app.util.FileUtils
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksBinding
import com.ralmeno.infinity.module.databinding.DialogAddVideoListBinding
import com.ralmeno.infinity.module.databinding.DialogCreateBookBinding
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
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Acts as the FastContract view, receiving each response in onSuccess with the request path as its
 * code. It also acts as the DialogInterface for its own nested dialogs and for CanvasNameDialog,
 * which call sureInterface and cancelInterface with a type code.
 */
class SettingBooksPhotosFragment :
    BaseRecycleMvpFragment<ActivitySettingGetBooksBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView, DialogInterface {
    /**
     * viewModel is scoped to this fragment. mineViewModel is shared with the host activity and
     * carries the in-use signature that is sent as doctorSignPic on upload.
     */
    private val viewModel by viewModels<InformedConsentFormViewModel>()
    private val mineViewModel by activityViewModels<MineViewModel>()

    /**
     * Both dialogs are built in initUI with this fragment as their callback target.
     */
    private var dialogCreateDialog: CreateDialog? = null
    private var dialog: CreateAddDialog? = null

    /**
     * Filter values are sent unchanged with every page request, empty strings included. Only the
     * screening dialog's affirm overwrites them, so they stay in effect across onResume reloads.
     */
    var classifyId = ""
    var informedName = ""
    var patientName = ""
    var patientPhone = ""
    var signState = ""
    var caseNumber = ""
    /**
     * Backing list for mFastAdapter. A fresh list replaces it whenever page 1 arrives, and later
     * pages are appended to it.
     */
    private lateinit var items: MutableList<Any>
    /**
     * Holds the applied-for signature record from getApplyDoctorSignRecord. Its state drives the
     * save-button prompts.
     */
    private var signTypeBean: SignTypeBean? = null //签名信息
    /**
     * Holds the in-use signature record from getUseDoctorSignRecord. It is also pushed into
     * mineViewModel.
     */
    private var usedSignBean: SignTypeBean? = null //签名信息
    /**
     * Set when addDoctorSignRecord succeeds, so the apply-record reply that follows does not open
     * the name dialog again. That reply clears it after one use.
     */
    private var isAddSignRecord = false
    companion object {
        /**
         * Takes no arguments and attaches no Bundle, so every filter starts empty.
         */
        fun newInstance(): SettingBooksPhotosFragment {
            val fragment = SettingBooksPhotosFragment()

            return fragment
        }
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }

        mBinding.titleLayout.titleTv.text = "知情书管理"
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.rightTv.setBackgroundResource(R.mipmap.shaicha_icon)
        mBinding.titleLayout.rightIv.setBackgroundResource(R.mipmap.book_edit_icon)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.bookTools.visibility = View.GONE
        // Reading mSelectionVideoItemBody here triggers its lazy creation, after onItemClick has
        // been initialised.
        mFastAdapter.register(
            GetInformedConsentFormPage.RecordsBean::class.java,
            mSelectionVideoItemBody
        )
        items = mutableListOf()
        mFastAdapter.items = items
        queryInitData()
        addClick(mBinding.cancelButton)
        addClick(mBinding.saveButton)
        addClick(mBinding.titleLayout.rightTv)
        addClick(mBinding.titleLayout.rightIv)
        mBinding.recyclerView.adapter = mFastAdapter
        // This list must exist before any getDoctorRotatingAlbumList reply arrives, because that
        // branch appends to it.
        getDoctorRotatingAlbumListDialog = mutableListOf<Any>()
        dialog = CreateAddDialog(this@SettingBooksPhotosFragment, requireContext())
        dialogCreateDialog = CreateDialog(this@SettingBooksPhotosFragment,requireContext())
        //获取使用中的签名信息
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getUseDoctorSignRecord"
        )

        // 获取会员信息
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getMyDoctorVipInfo"
        )

        // 创建成功弹框
        mBinding.composeView.setContent {

            // The composable re-reads the two mutableStateOf properties, so setting the flag from
            // the coroutine shows the dialog. The dismiss lambda clears the flag, which removes
            // it.
            if (showUploadInformedConsentFormSuccessDialog) {
                CreateInformedConsentFormSuccessDialog(
                    uploadInformedConsentFormQrcode
                ) { showUploadInformedConsentFormSuccessDialog = false }
            }
        }
    }



    /**
     * Compose state that gates the success dialog in composeView. It is set to true only after a
     * successful upload.
     */
    private var showUploadInformedConsentFormSuccessDialog by mutableStateOf(false)

    /**
     * QR code value copied from the upload result, displayed by the success dialog.
     */
    private var uploadInformedConsentFormQrcode by mutableStateOf("")

    /**
     * 上传知情同意书
     */
    private fun uploadInformedConsentForm(videos: List<GetVideosListBean>) {
        // Launched in the view lifecycle scope, so the upload is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            // Falls back to an empty doctorSignPic when mineViewModel has no sign bean yet.
            val result = viewModel.uploadVideoInformedConsentForm(
                videos = videos,
                doctorSignPic = mineViewModel.uiState.value.signBean?.signPic ?: ""
            )

            // An unsuccessful result shows its msg as a toast if there is one. A null result shows
            // nothing at all.
            if (result?.success() == true) {
                uploadInformedConsentFormQrcode = result.data.informedConsentFormQrCode
                showUploadInformedConsentFormSuccessDialog = true
            } else
                result?.msg?.let {
                    showToast(it)
                }

        }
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
     * Requests pageNum, which comes from the base class, with a page size of 20 and the current
     * filter fields. The reply is handled in the getInformedConsentFormPage branch of onSuccess.
     */
    override fun queryInitData() {


        mPresenter.get(
            HttpUtils.getInformedConsentFormPage(
                classifyId,
                informedName,
                pageNum,
                20,
                patientName,
                patientPhone,
                caseNumber,
                signState
            ),
            "business/doctorUser/getInformedConsentFormPage"
        )

    }

    /**
     * Dispatches on the request path passed as code. Paths without a branch fall through and are
     * ignored.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctorUser/videoJoinRotatingAlbum" -> {


            }

            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                // Each tap on the filter icon fetches the classify tree again and builds a new
                // screening dialog from the returned types.
                val beans = CJSON.getResultsArray(json, YiPangClassifyType::class.java)

                //筛选弹出来
                BookListScreeningDialog(requireContext(), data =beans).setListener(object : BookListScreeningDialog.listener {
                        override fun affirm(
                            classifyId: String,
                            informedName: String,
                            patientName: String,
                            patientPhone: String,
                            caseNumber: String,
                            signState: String
                        ) {
                             // Resets to page 1 so the filtered result replaces the list instead
                             // of being appended to it.
                             pageNum =1
                            this@SettingBooksPhotosFragment.classifyId = classifyId.toString()
                            this@SettingBooksPhotosFragment.informedName = informedName
                            this@SettingBooksPhotosFragment.patientName = patientName
                            this@SettingBooksPhotosFragment.patientPhone = patientPhone
                            this@SettingBooksPhotosFragment.caseNumber = caseNumber
                            this@SettingBooksPhotosFragment.signState = signState

                            queryInitData()

                        }

                    }).show()
            }

            "business/doctorUser/getDoctorRotatingAlbumList" -> {
                // Appends to the album list created once in initUI. A second reply adds its albums
                // after the first set.
                val bean = CJSON.getResultsArray(json, GetDoctorRotatingAlbumList::class.java)

                bean?.let {
                    getDoctorRotatingAlbumListDialog.addAll(it)
                }
            }

            "business/doctorUser/getUseDoctorSignRecord" ->{
                // Stores and publishes the in-use signature before chaining the apply-record
                // request. This order ensures usedSignBean is already set when that reply checks
                // whether both records are null.
                val data = CJSON.getResults(json, SignTypeBean::class.java)
                usedSignBean = data
                mineViewModel.setSignBean(usedSignBean)
                //获取申请中的签名信息
                mPresenter.get(
                    FastHttpUtils.paramsFoeGet(),
                    "business/doctorUser/getApplyDoctorSignRecord"
                )
            }


            "business/doctorUser/addDoctorSignRecord" -> {
                isAddSignRecord=true
                //获取申请中的签名信息
                mPresenter.get(
                    FastHttpUtils.paramsFoeGet(),
                    "business/doctorUser/getApplyDoctorSignRecord"
                )
            }

            "business/doctorUser/getApplyDoctorSignRecord" -> {
                // The apply-record reply always replaces signTypeBean, even when the flag
                // suppresses the dialog.
                val data = CJSON.getResults(json, SignTypeBean::class.java)
                signTypeBean = data

                // After a new signature upload, isAddSignRecord is true, so the flag is cleared
                // and nothing opens. On the initial load the flag is false, and if neither an
                // in-use nor an applied-for record exists, CanvasNameDialog opens to collect a
                // signature.
                if (isAddSignRecord) {
                    isAddSignRecord=false

                } else {
                    if (usedSignBean == null && signTypeBean == null) {
                        //弹出框输入名称
                        CanvasNameDialog(
                            this@SettingBooksPhotosFragment,
                            signTypeBean,
                            usedSignBean
                        )
                            .showNow(
                                childFragmentManager,
                                "CanvasNameDialog"
                            )
                    }
                }

            }

            "common/ossUpload" -> {
                // Parses the raw upload reply rather than using CJSON.getResults. Its url is then
                // sent as the new signature record.
                val data = JSONObject.parseObject(
                    json.toString(),
                    UploadPhotosPdfBean::class.java
                )

                mPresenter.post(
                    HttpUtils.addDoctorSignRecord(data.url),
                    "business/doctorUser/addDoctorSignRecord"
                )


            }
            "business/doctorUser/getInformedConsentFormPage" -> {
                ViseLog.d("知情书管理======")
                val data = CJSON.getResults(json, GetInformedConsentFormPage::class.java)

                val records = data.records
                // Page 1 starts a new list. If page 1 is empty, the empty layout is shown, refresh
                // is stopped, and the method returns before the adapter is touched. A later page
                // with no records appends nothing but still finishes loading.
                if (pageNum == 1) {
                    items = mutableListOf()
                    if (records.size == 0) {
                        mStatusLayoutManager.showEmptyLayout()
                        mBinding.springView.onFinishFreshAndLoadDelay()
                        return;
                    }

                }
                items.addAll(records)
                mFastAdapter.setItems(items)
                mFastAdapter.notifyDataSetChanged()
                mStatusLayoutManager.showSuccessLayout()
                mBinding.springView.onFinishFreshAndLoadDelay()

            }
        }
    }

    /**
     * Type 10, from CreateListDialog's positive button, opens a new screen. Every other type
     * treats data as a Uri string, resolves it to a file path and uploads it, and the reply
     * arrives in the common/ossUpload branch.
     */
    override fun sureInterface(data: String, id: String, type: Int) {
        super.sureInterface(data, id, type)

        if (type != 10) {
            val filePath = FileUtils.getFilePathByUri_BELOWAPI11(
                Uri.parse(data),
                mContext
            )
            upLoad(filePath)
        } else {
            JGPushUtils.startNewActivity(
                StartNewActivityBean(
                    510165
                )
            )
        }


    }

    /**
     * Posts the file under the form field "file". The result returns through onSuccess with
     * requestUrl as its code.
     */
    private fun upLoad(data: String, isCompress: Boolean = true) {

        val requestUrl = "common/ossUpload"
        mPresenter.uploadFile(requestUrl, data, "file", false)


    }

    /**
     * Only type 10, from CreateListDialog's oneButton, navigates. Types 2 and 3 from the other
     * dialogs reach only the super call.
     */
    override fun cancelInterface(type: Int) {
        super.cancelInterface(type)
        if (type == 10) {
            JGPushUtils.startNewActivity(
                StartNewActivityBean(
                    510167
                )
            )
        }
    }

    var oneClassifyId = ""
    var twoClassifyId = ""
    var threeClassifyId = ""
    var videoTitle = ""
    /**
     * Routes clicks registered through addClick in initUI by view id.
     */
    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.cancelButton.id -> {
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(
                        500161
                    )
                )
            }
            mBinding.saveButton.id -> {
                // With an in-use signature, the create-list dialog opens. With no signature record
                // at all, a prompt leads to CanvasNameDialog. With only an applied-for record, the
                // outcome depends on its state.
                if (usedSignBean == null) {
                    if (signTypeBean == null) {
                        CommonDialog(
                            requireContext(),
                            title = "温馨提示",
                            message = "请完善签名",
                            confirmStr = "前往",
                            buttonType = 2
                        ).setListener(object : CommonDialog.listener {
                            override fun affirm() {

                                //弹出框输入名称
                                CanvasNameDialog(
                                    this@SettingBooksPhotosFragment,
                                    signTypeBean,
                                    usedSignBean
                                )
                                    .showNow(
                                        childFragmentManager,
                                        "CanvasNameDialog"
                                    )

                            }

                        })
                            .show()

                    } else {

                        // State 1 (pending review) and state 3 (rejected) get a prompt message.
                        // Any other state, including a null state, returns from initClick without
                        // showing anything.
                        val contents = when (signTypeBean?.state) {
                            1 -> {
                                "签名信息待审核"
                            }

                            3 -> {
                                "签名信息被驳回"
                            }

                            else -> {
                                return
                            }
                        }

                        CommonDialog(
                            requireContext(),
                            title = "温馨提示",
                            message = contents,
                            confirmStr = "前往",
                            buttonType = 2
                        ).setListener(object : CommonDialog.listener {
                            override fun affirm() {
                                //弹出框输入名称
                                CanvasNameDialog(
                                    this@SettingBooksPhotosFragment,
                                    signTypeBean,
                                    usedSignBean
                                )
                                    .showNow(
                                        childFragmentManager,
                                        "CanvasNameDialog"
                                    )

                            }
                        })
                            .show()
                    }

                } else {
                    //打开弹出层

                    CreateListDialog(this@SettingBooksPhotosFragment, requireContext()).show()
                }


            }

            // Opens the signature dialog directly with whatever records are currently held, either
            // of which may be null.
            mBinding.titleLayout.rightIv.id -> {
                CanvasNameDialog(this@SettingBooksPhotosFragment, signTypeBean, usedSignBean)
                    .showNow(childFragmentManager, "CanvasNameDialog")
            }

            mBinding.titleLayout.rightTv.id -> {
                //弹出框筛选条件
                getData()

            }
        }
    }

    /**
     * The classify-tree reply is what opens the filter dialog in onSuccess.
     */
    private fun getData() {
        mPresenter.get(
            HttpUtils.getChairSideCommunicationClassifyTree(),
            "business/doctor/getChairSideCommunicationClassifyTree"
        )
    }

    /**
     * Lazy, so it is built on first use in initUI, after onItemClick, which is declared below it,
     * has been assigned. Eager initialisation here would capture onItemClick before it is set.
     */
    private val mSelectionVideoItemBody by lazy {
        SettingBooksPhotosItemBody(onItemClick)
    }

    /**
     * Adapts the item body's argument order (item, position, type) to onClickItem's (position,
     * item, type).
     */
    private val onItemClick: (GetInformedConsentFormPage.RecordsBean, Int,Int) -> Int =
        { item, position, type -> onClickItem(position, item, type) }

    /**
     * Created in initUI and filled by getDoctorRotatingAlbumList replies.
     */
    private lateinit var getDoctorRotatingAlbumListDialog: MutableList<Any>
    /**
     * Passes the record id as the "id" extra. Type 3 opens one screen and any other type opens a
     * different one, and -2 is returned in both cases.
     */
    private fun onClickItem(
        position: Int,
        data: GetInformedConsentFormPage.RecordsBean,
        type: Int
    ): Int {

      
        val bundle = Bundle()
        bundle.putString("id", data.id.toString())
        if (type == 3) {
            JGPushUtils.startNewActivity(
                StartNewActivityBean(
                    510164,
                    bundle
                )
            )
        } else {
            JGPushUtils.startNewActivity(
                StartNewActivityBean(
                    5001633, bundle
                )
            )
        }


        return -2

    }

    /**
     * Reloads on every resume from the first page, using the current filters. Changes made on screens
     * opened from here therefore show up on return.
     */
    override fun onResume() {
        super.onResume()

        pageNum = 1
        queryInitData()

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            // Acts only on RESULT_OK with at least one selected video. The shared ContentUtils
            // list is copied first, so later changes to it do not alter what is uploaded.
            50016 -> {
                if (resultCode == Activity.RESULT_OK)
                    if (ContentUtils.selectedPositionsList.size > 0) {
                        val newList = arrayListOf<GetVideosListBean>()
                        newList.addAll(ContentUtils.selectedPositionsList)
                        uploadInformedConsentForm(newList)
                    }

            }

        }
    }


    /**
     * Album picker. Tapping typeName reveals the list, and tapping an item stores its name and id
     * in typeName's text and tag. Positive sends them with type 0. If nothing was picked, the null
     * tag becomes the string "null". Negative sends cancel type 3.
     */
    class CreateAddDialog(
        private val dialogInterface: DialogInterface,
        context: Context
    ) : BaseDialogs<DialogAddVideoListBinding>(context) {
        private val clickPosition = MutableStateFlow(-1)
        var adapter = MultiTypeAdapter()
        /**
         * Created in initView and then replaced by setData.
         */
        lateinit var items: MutableList<Any>
        private val onItemClick: (GetDoctorRotatingAlbumList, Int,Int) -> Int =
            { item, position, type -> onClickItem(position, item, type) }

        /**
         * Resets items and hides the list each time it runs, so the album list only shows after
         * typeName is tapped.
         */
        override fun initView(savedInstanceState: Bundle?) {
            getMBinding()?.let { it ->
                items = mutableListOf<Any>()
                it.recyclerView.visibility = View.GONE
                it.typeName.setOnClickListener {
                    getMBinding()?.recyclerView?.visibility = View.VISIBLE
                }
                it.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface(3)
                }

                it.positiveButton.setOnClickListener {
                    dialogInterface.sureInterface(
                        getMBinding()?.typeName?.text.toString(),
                        getMBinding()?.typeName?.tag.toString(),
                        0
                    )
                    dismiss()
                }
                it.recyclerView.layoutManager = LinearLayoutManager(context)
                it.recyclerView.adapter = adapter
                adapter.register(
                    GetDoctorRotatingAlbumList::class.java,
                    GetDoctorRotatingAlbumListItemBody(onItemClick)
                )
                adapter.items = items



            }
        }

        /**
         * Replaces the adapter's list and refreshes it. If initView runs after this call, its
         * reset to an empty list discards the data.
         */
        fun setData(item: MutableList<Any>) {
            //旋转专辑列表
            items = item
            adapter.items = items
            adapter.notifyDataSetChanged()
        }

        private fun onClickItem(
            position: Int,
            data: GetDoctorRotatingAlbumList,
            type: Int
        ): Int {
            // The tag carries the album id that the positive button later sends as id.
            getMBinding()?.typeName?.text = data.rotationAlbumName
            getMBinding()?.typeName?.tag = data.id
            return 0
        }

    }

    /**
     * Album-creation dialog with a share/no-share toggle. It starts with share selected and the
     * name field visible, and selecting no-share hides the field.
     */
    private class CreateDialog(
        private val dialogInterface: DialogInterface,
        context: Context
    ) : BaseDialogs<DialogCreateVideoListBinding>(context) {
        lateinit var items: MutableList<Any>
        override fun initView(savedInstanceState: Bundle?) {
            getMBinding()?.let { it ->
                items = mutableListOf<Any>()
                getMBinding()?.shareBtn?.isSelected = true
                getMBinding()?.noShareBtn?.isSelected = false
                getMBinding()?.name?.visibility = View.VISIBLE
                it.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface(2)
                }

                it.positiveButton.setOnClickListener {
                    // With noShareBtn selected, the dialog just dismisses without any callback.
                    // Otherwise an empty name shows a toast and keeps the dialog open, and a
                    // non-empty name is sent with type 2.
                    val share = getMBinding()?.noShareBtn?.isSelected == true
                    if (share) {
                        dismiss()
                    } else {
                        val name = getMBinding()?.name?.text.toString()
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.show("请输入专辑名称")
                        } else {

                            dismiss()
                            dialogInterface.sureInterface(name, "", 2)
                        }

                    }
                }
                it.shareBtn.setOnClickListener {
                    getMBinding()?.shareBtn?.isSelected = true
                    getMBinding()?.noShareBtn?.isSelected = false
                    getMBinding()?.name?.visibility = View.VISIBLE

                }
                it.noShareBtn.setOnClickListener {
                    getMBinding()?.shareBtn?.isSelected = false
                    getMBinding()?.noShareBtn?.isSelected = true
                    getMBinding()?.name?.visibility = View.GONE
                }
            }
        }


    }

    /**
     * Three-way dialog. oneButton reports cancel type 10, positiveButton reports sure type 10, and
     * textClose only dismisses, so the fragment gets no callback.
     */
    private class CreateListDialog(
        private val dialogInterface: DialogInterface,
        context: Context
    ) : BaseDialogs<DialogCreateBookBinding>(context) {

        override fun initView(savedInstanceState: Bundle?) {
            getMBinding()?.let { it ->
                it.oneButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface(10)
                }

                it.positiveButton.setOnClickListener {
                    dismiss()
                    dialogInterface.sureInterface("", "", 10)
                }
                it.textClose.setOnClickListener {
                    dismiss()
                }

            }
        }


    }
}
