/*
 * Builds the screen for creating an informed consent form, in either a template-based "share" mode
 * or a no-share mode. Taps on bound views go through initClick, which opens the template type,
 * sub-category and template bottom sheets drawn in composeView, opens a video picker, or validates
 * and uploads the form. Presenter GET results come back to onSuccess and onError keyed by endpoint
 * path, and they fill the sheet lists and the attached video list. View model flows are collected
 * while the view is STARTED and drive the QR code success dialog and the closing of the screen.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmeno.infinity.app.bean.GetDoctorInformedConsentFormTemplate
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.components.CXHorizontalLine
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingBooksCrateFillBinding
import com.huawei.secure.android.common.util.LogsUtil
import com.zz.martin.app.BaseApp
import com.zz.martin.base.composeItemViewBinderOf
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.bean.InformedConsentFormTemplate
import com.zz.martin.bean.InformedConsentFormTemplateResp
import com.zz.martin.bean.UploadInformedConsentFormReq
import com.zz.martin.bean.UploadInformedConsentFormResp
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.gson
import com.zz.martin.utils.CJSON
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The presenter reports each GET back through onSuccess or onError, using the endpoint path passed
 * as the second argument of mPresenter.get as the code.
 */
class SettingBooksCreateFillFragment :
    BaseMvpFragment<ActivitySettingBooksCrateFillBinding, FastPresenter, FastModel>(),
    FastContract.IView, DialogInterface {

    /**
     * Videos attached to the form. It is lateinit and is assigned in initUI before the adapter
     * gets it, then replaced whole by a picker result in onFragmentResult.
     */
    lateinit var videoItems: MutableList<GetVideosListBean>
    /**
     * Shows videoItems in recycleView. It is not told about list changes by itself, so every
     * change below is followed by notifyDataSetChanged.
     */
    val videoAdapter = MultiTypeAdapter()

    /**
     * The setup order matters: the collectors start first, then videoItems is created and handed
     * to the adapter, then the Compose content is set, and only last is the category tree
     * requested, whose result fills the sub-category sheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().apply {
            configSystemBar {
                setStatusBarBlackFont(true)
                setApplyStatusBarView(mBinding.root)
                setApplyNavigationBarView(mBinding.root)
            }
        }
        // Share mode is on from the start, which matches the three selector rows being visible
        // until the no-share button hides them.
        mBinding.newShareBtn.isSelected = true
        LogsUtil.e(
            "============",
            "ChiXiangAppDelegate.userInfoEnter = ${ChiXiangAppDelegate.userInfoEnter.toOrg}"
        )
        mBinding.titleLayout.titleTv.text = "创建知情书"
        initBack(mBinding.titleLayout.backIv)

        // Each view passed to addClick sends its taps to initClick below, which switches on the
        // view id.
        addClick(mBinding.newNoShareBtn)
        addClick(mBinding.newShareBtn)
        addClick(mBinding.layoutOne)
        addClick(mBinding.layoutTwo)
        addClick(mBinding.layoutThree)
        addClick(mBinding.text8Message)

        initBack(mBinding.cancel)
        addClick(mBinding.submit)

        // Each collector is cancelled when the view drops below STARTED and is started again when
        // the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Copies the view model's dialog flag into the Compose state that composeView
                // reads.
                informedConsentFormViewModel.showUploadInformedConsentFormSuccessDialog.collect { isShow ->
                    showUploadInformedConsentFormSuccessDialog = isShow
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                informedConsentFormViewModel.uploadInformedConsentFormQrcode.collect {
                    uploadInformedConsentFormQrcode = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A true value means the upload went through, so the screen closes through onBack.
                informedConsentFormViewModel.uploadInformedConsentFormSuccess.collect { isSuccess ->
                    if (isSuccess) {
                        onBack()
                    }
                }
            }
        }
        // The chosen template type, sub-category and template show in their rows; a template
        // also fills the form name and the editor.
        viewLifecycleOwner.lifecycleScope.launch { SettingBooksCreateFillFragmentRepeatCollectTemplateType(this@SettingBooksCreateFillFragment, Lifecycle.State.STARTED, this@SettingBooksCreateFillFragment)(this) }
        viewLifecycleOwner.lifecycleScope.launch { SettingBooksCreateFillFragmentRepeatCollectSubTemplate(this@SettingBooksCreateFillFragment, Lifecycle.State.STARTED, this@SettingBooksCreateFillFragment)(this) }
        viewLifecycleOwner.lifecycleScope.launch { SettingBooksCreateFillFragmentRepeatCollectTemplate(this@SettingBooksCreateFillFragment, Lifecycle.State.STARTED, this@SettingBooksCreateFillFragment)(this) }
        // This must be set before the adapter block uses it. The delete lambda reads the field at
        // click time, so it acts on whichever list is current, including one set after a picker
        // result.
        videoItems = mutableListOf()

        videoAdapter.apply {
            setItems(videoItems)
            // Each video row shows its title on one ellipsized line, then a delete button, then a
            // divider.
            register(
                GetVideosListBean::class.java,
                composeItemViewBinderOf { it ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        CXVerticalSpacer(16.dp)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                modifier = Modifier.Companion
                                    .padding(end = 16.dp)
                                    .weight(1f),
                                text = it.videoTitle!!,
                                style = TextStyle.Default.copy(
                                    color = Color(0xFF272D2E),
                                    fontSize = 14.sp
                                ),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            // Removes this video from the attached list
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(4.dp))
                                    .clickable {
                                        // The row is removed from the list in place, and the whole
                                        // adapter is then refreshed.
                                        videoItems.remove(it)
                                        videoAdapter.notifyDataSetChanged()
                                    },
                                verticalAlignment = Alignment.Companion.CenterVertically
                            ) {
                                Icon(
                                    modifier = Modifier.Companion.size(24.dp),
                                    painter = painterResource(R.drawable.picture_icon_delete),
                                    contentDescription = "移除",
                                    tint = Color(0xFFF43737)
                                )
                                CXHorizontalSpacer(4.dp)
                                Text(
                                    "删除",
                                    style = TextStyle.Default.copy(
                                        color = Color(0xFFF43737),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                )
                            }
                        }
                        CXVerticalSpacer(16.dp)
                        CXHorizontalLine(1.dp, color = Color(0x298CA0B6))
                    }
                }
            )
        }
        mBinding.recycleView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleView.adapter = videoAdapter

        // The Compose content owns the success dialog and the three bottom sheets. Each sheet is
        // shown while its flag is true, and those flags are set by taps in initClick.
        mBinding.composeView.setContent {
            val scope = rememberCoroutineScope()
            // Closing the dialog only resets the local flag and leaves the view model untouched,
            // so a later true from the view model shows the dialog again.
            if (showUploadInformedConsentFormSuccessDialog)
                CreateInformedConsentFormSuccessDialog(uploadInformedConsentFormQrcode) {
                    showUploadInformedConsentFormSuccessDialog = false
                }
            // templateTypeState and subTemplateState are kept as State objects because
            // requestInformedConsentTemplates takes them in that form.
            val templateTypeState = selectedTemplateType.collectAsState()
            val templateType by templateTypeState
            val subTemplateParent by selectedSubTemplateParent.collectAsState()
            val subTemplateState = selectedSubTemplate.collectAsState()
            val subTemplate by subTemplateState
            // Keyed on both values, so the list is fetched again on every change of either:
            // Personal lists the doctor's own templates, the other types those of the chosen
            // sub-category (once one is chosen).
            LaunchedEffect(subTemplate, templateType) {
                if (templateType == TemplateType.Personal)
                    // The result arrives in onSuccess under this endpoint path and replaces
                    // informedConsentFormTemplateList, which the template sheet lists.
                    mPresenter.get(
                        FastHttpUtils.paramsFoeGet(
                            "type", "1"
                        ), "business/doctorUser/getInformedConsentFormTemplateList"
                    )
                else requestInformedConsentTemplates(this@SettingBooksCreateFillFragment, subTemplateState, templateTypeState)
            }
            // Each sheet has its own state, so hiding one animates only that sheet.
            val templateTypeSheetState = rememberModalBottomSheetState()
            if (showSelectTemplateTypeDialog) {
                ModalBottomSheet({ showSelectTemplateTypeDialog = false }, sheetState = templateTypeSheetState, containerColor = Color(0xFFFFFFFF)) {
                    // Every TemplateType constant gets a row, and the current one is highlighted.
                    TemplateType.values().forEach { type ->
                        TemplateSubTypeCell(type.name, false, selectedTemplateType.value == type) {
                            selectedTemplateType.value = type
                            // The flag is cleared only after the hide animation completes, so the
                            // sheet slides out instead of vanishing. A swipe or outside tap clears
                            // the flag through the first argument.
                            scope.launch { templateTypeSheetState.hide() }.invokeOnCompletion {
                                showSelectTemplateTypeDialog = false
                            }
                        }
                    }
                }
            }
            val sheetState = rememberModalBottomSheetState()
            if (showSelectTemplateSubTypeDialog) {
                ModalBottomSheet({ showSelectTemplateSubTypeDialog = false }, sheetState = sheetState, containerColor = Color(0xFFFFFFFF)) {
                    // This is a two-level picker: all parents come first, then the children of the
                    // tapped parent are listed below them.
                    templateSubTypes.forEach { type ->
                        TemplateSubTypeCell(
                            type.name.orEmpty(),
                            !type.dictionarytypes.isNullOrEmpty(),
                            subTemplateParent == type
                        ) {
                            // Tapping a parent keeps the sheet open, marks that parent and swaps
                            // in its dictionarytypes. A parent with null children adds no rows.
                            selectedSubTemplateParent.value = type
                            templateSubTypeChildren = type.dictionarytypes.orEmpty()
                        }
                    }
                    templateSubTypeChildren.forEach { child ->
                        TemplateSubTypeCell(child.name.orEmpty(), false, subTemplate == child) {
                            // Only a child sets selectedSubTemplate, which is a key of the
                            // LaunchedEffect above, so picking one fetches the template list
                            // again.
                            selectedSubTemplate.value = child
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                showSelectTemplateSubTypeDialog = false
                            }
                        }
                    }
                }
            }
            val templateSheetState = rememberModalBottomSheetState()
            if (showSelectTemplateDialog) {
                ModalBottomSheet({ showSelectTemplateDialog = false }, sheetState = templateSheetState, containerColor = Color(0xFFFFFFFF)) {
                    // The rows come from informedConsentFormTemplateList, which is filled in
                    // onSuccess.
                    informedConsentFormTemplateList.forEach { template ->
                        TemplateSubTypeCell(template.templateName, false, selectedTemplate.value == template) {
                            selectedTemplate.value = template
                            // The detail response replaces the attached videos with the template's
                            // own in onSuccess, or clears them in onError.
                            getInformedConsentFormTemplateDetail(template.id.toString())
                            scope.launch { templateSheetState.hide() }.invokeOnCompletion {
                                showSelectTemplateDialog = false
                            }
                        }
                    }
                }
            }
        }
        // The result lands in onSuccess as templateSubTypes, which are the parents in the
        // sub-category sheet.
        mPresenter.get(
            HttpUtils.getChairSideCommunicationClassifyTree("1"),
            "business/doctor/getChairSideCommunicationClassifyTree"
        )
    }


    /**
     * Set true by the view model collector and after a successful upload; read by composeView to
     * show the success dialog.
     */
    var showUploadInformedConsentFormSuccessDialog by mutableStateOf(false)
    /**
     * QR code text from the last successful upload, which is passed to the success dialog.
     */
    private var uploadInformedConsentFormQrcode by mutableStateOf("")

    /**
     * Links model and view to the presenter so that results of mPresenter.get come back to
     * onSuccess and onError here.
     */
    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    /**
     * Dispatches on the endpoint path. A code that matches no branch is ignored.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                templateSubTypes =
                    CJSON.getResultsArray<YiPangClassifyType>(json, YiPangClassifyType::class.java)
            }

            "business/doctorUser/getInformedConsentFormTemplateList" -> {
                val resp = gson.fromJson<InformedConsentFormTemplateResp>(
                    json.toString(),
                    InformedConsentFormTemplateResp::class.java
                )
                resp?.apply {
                    // When the response does not report success, the previous list is kept and the
                    // sheet keeps showing the old templates.
                    if (success()) {
                        informedConsentFormTemplateList = data ?: emptyList()
                    }
                }
            }

            "business/doctorUser/getInformedConsentFormTemplateDetail" -> {
                val bean = CJSON.getResults(json, GetDoctorInformedConsentFormTemplate.RecordsBean::class.java)
                // The list is cleared before it is filled, so a null bean, or a template with a
                // null or empty videoList, leaves no videos attached.
                videoItems.clear()
                bean?.apply {
                    if (videoList != null && videoList.isNotEmpty()) {
                        videoItems.addAll(videoList)
                    }
                }
                videoAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * For example, a template with id 42 sends informedConsentFormTemplateId=42, and the reply is
     * handled under the same path in onSuccess or onError.
     */
    fun getInformedConsentFormTemplateDetail(templatesId: String) {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(
                "informedConsentFormTemplateId", templatesId
            ), "business/doctorUser/getInformedConsentFormTemplateDetail"
        )
    }

    /**
     * Read by composeView. They are set true by taps on layoutOne, layoutTwo and layoutThree, and
     * set false when the matching sheet closes.
     */
    var showSelectTemplateTypeDialog by mutableStateOf(false)
    var showSelectTemplateSubTypeDialog by mutableStateOf(false)
    var showSelectTemplateDialog by mutableStateOf(false)

    /**
     * This starts as null, so until a type is picked the LaunchedEffect takes the non-Personal
     * branch.
     */
    val selectedTemplateType = MutableStateFlow<TemplateType?>(null)
    /**
     * A value is required at submit in share mode, and its id is sent as useTemplateId.
     */
    val selectedTemplate = MutableStateFlow<InformedConsentFormTemplate?>(null)
    /**
     * The chosen child in the sub-category sheet. It is a LaunchedEffect key, so changing it
     * fetches the templates again.
     */
    val selectedSubTemplate = MutableStateFlow<YiPangClassifyType?>(null)
    /**
     * The tapped parent in the sub-category sheet, used only to highlight its row.
     */
    val selectedSubTemplateParent = MutableStateFlow<YiPangClassifyType?>(null)
    /**
     * Written only in onSuccess; the private setter keeps writes inside this class.
     */
    var templateSubTypes by mutableStateOf(emptyList<YiPangClassifyType>())
        private set
    var informedConsentFormTemplateList by mutableStateOf(emptyList<InformedConsentFormTemplate>())
        private set

    /**
     * A failed template detail request shows its message and clears the attached videos. Errors
     * from other endpoints are ignored, with no message and no state change.
     */
    override fun onError(msg: String, code: String) {
        if (code == "business/doctorUser/getInformedConsentFormTemplateDetail") {
            showToast(msg)
            videoItems.clear()
            videoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A 40dp tall bottom-sheet row with a centred title. A selected row is drawn in a different
     * colour and semi-bold, and a tap calls onClick.
     */
    @Composable
    fun TemplateSubTypeCell(
        title: String, hasChildren: Boolean, selected: Boolean, onClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable { onClick() },
            verticalAlignment = Alignment.Companion.CenterVertically,
        ) {
            Text(
                title,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                style = TextStyle.Default.copy(
                    color = if (selected) Color(0xFF48C9DF) else Color(0xFF272D2E),
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                )
            )
        }
    }

    /**
     * On a tablet where a previous fragment exists, this fragment is popped. Otherwise the
     * activity handles back as if the back key was pressed.
     */
    fun onBack() {
        if (BaseApp.isPad() && preFragment != null)
            pop()
        else
            mActivity.onBackPressed()
    }

    /**
     * Children of the last tapped parent in the sub-category sheet. They are replaced on each
     * parent tap and are not cleared when the sheet closes, so reopening the sheet shows them
     * again.
     */
    private var templateSubTypeChildren by mutableStateOf(emptyList<YiPangClassifyType>())

    /**
     * Scoped to this fragment, while mineViewModel is shared with the activity and supplies the
     * doctor's sign picture at submit.
     */
    private val informedConsentFormViewModel by viewModels<InformedConsentFormViewModel>()
    private val mineViewModel by activityViewModels<MineViewModel>()

    /**
     * The base handling runs first, then the tap is routed by view id.
     */
    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {

            mBinding.newShareBtn.id -> {
                mBinding.newNoShareBtn.isSelected = false
                mBinding.newShareBtn.isSelected = true
                mBinding.layoutOne.visibility = View.VISIBLE
                mBinding.layoutTwo.visibility = View.VISIBLE
                mBinding.layoutThree.visibility = View.VISIBLE
            }

            // No-share mode hides the selectors. At submit no template is required and
            // useTemplateId goes out empty, even if selectedTemplate still holds an earlier
            // choice.
            mBinding.newNoShareBtn.id -> {
                mBinding.newNoShareBtn.isSelected = true
                mBinding.newShareBtn.isSelected = false
                mBinding.layoutOne.visibility = View.GONE
                mBinding.layoutTwo.visibility = View.GONE
                mBinding.layoutThree.visibility = View.GONE
            }

            mBinding.layoutOne.id -> {
                showSelectTemplateTypeDialog = true
            }

            mBinding.layoutTwo.id -> {
                showSelectTemplateSubTypeDialog = true
            }

            mBinding.layoutThree.id -> {
                showSelectTemplateDialog = true
            }

            // Opens the video picker with the ids already attached. The requestCode 510165 is the
            // one onFragmentResult checks for the returned list.
            mBinding.text8Message.id -> {
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(
                        8888888,
                        bundleOf(
                            "type" to 10,
                            "requestCode" to 510165,
                            "selectedIds" to videoItems.map { it.id }
                        )
                    )
                )
            }

            mBinding.submit.id -> {
                // The button stays disabled while the request runs so a second tap cannot send the
                // form twice. Every exit path below turns it back on.
                mBinding.submit.isEnabled = false
                // Each entry is true when a required value is missing, and any true blocks the
                // submit. For example, in share mode with no template chosen the first entry is
                // true, so the toast shows and the method returns.
                val allNull = if (mBinding.newNoShareBtn.isSelected) {
                    LogsUtil.e("===========", "----${mBinding.edit7.are.text.isNullOrEmpty()}")
                    listOf(
                        mBinding.edit7.are.text.isNullOrEmpty(),
                        mBinding.text4Message.text.isNullOrEmpty(),
                        mBinding.text5Message.text.isNullOrEmpty()
                    )
                } else {
                    LogsUtil.e("===========", "+++++${mBinding.edit7.html.isNullOrEmpty()}")
                    LogsUtil.e("===========", "+++++${mBinding.edit7.html}")
                    listOf(
                        selectedTemplate.value == null,
                        mBinding.edit7.are.text.isNullOrEmpty(),
                        mBinding.text4Message.text.isNullOrEmpty(),
                        mBinding.text5Message.text.isNullOrEmpty()
                    )
                }
                if (allNull.any { it == true }) {
                    showToast("${if (mBinding.newNoShareBtn.isSelected) "请输入所有必选项" else "请输入所有必选项"}")
                    mBinding.submit.isEnabled = true
                    return
                }

                // patientPhone and caseNumber are not checked and are sent even when empty.
                // doctorSignPic falls back to an empty string when the activity view model has no
                // sign bean.
                val uploadInformedConsentFormReq = UploadInformedConsentFormReq(
                    content = mBinding.edit7.html.toString(),
                    doctorSignPic = (mineViewModel.uiState.value as MineViewModel.UIState).signBean?.signPic
                        ?: "",
                    informedConsentFormType = 1,
                    informedName = mBinding.text4Message.text.toString(),
                    patientName = mBinding.text5Message.text.toString(),
                    patientPhone = mBinding.text6Message.text.toString(),
                    useTemplateId = if (mBinding.newNoShareBtn.isSelected) "" else selectedTemplate.value!!.id.toString(),
                    caseNumber = mBinding.text9Message.text.toString(),
                    videoIds = videoItems.map { it.id }
                )
                // The upload runs in the view's lifecycle scope, so it is cancelled if the view is
                // destroyed before it finishes.
                viewLifecycleOwner.lifecycleScope.launch {
                    val resp: UploadInformedConsentFormResp? =
                        informedConsentFormViewModel.uploadInformedConsentForm(uploadInformedConsentFormReq)
                    // On success the QR code dialog is shown, using the code from the response
                    // data.
                    if (resp != null && resp.success()) {
                        mBinding.submit.isEnabled = true
                        showUploadInformedConsentFormSuccessDialog = true
                        uploadInformedConsentFormQrcode = resp.data.informedConsentFormQrCode
                        return@launch
                    }
                    // On failure the server message is shown if there is one; a null response
                    // shows nothing and only re-enables the button.
                    resp?.msg?.let { showToast(it) }
                    mBinding.submit.isEnabled = true
                }
            }

        }
    }

    /**
     * Only requestCode 510165 with RESULT_OK is handled, and the videos arrive as a serializable
     * list under "selectedVideos".
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            510165 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectedVideos =
                        data?.getSerializable("selectedVideos") as? List<GetVideosListBean>
                    // A missing or empty selection keeps the current list. Otherwise the field
                    // points to a new list, so the list is handed to setItems again before the
                    // refresh.
                    if (!selectedVideos.isNullOrEmpty()){
                        videoItems = selectedVideos.toMutableList()
                        videoAdapter.setItems(videoItems)
                        videoAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments as given and may be null.
         */
        fun newInstance(bundle: Bundle? = null): SettingBooksCreateFillFragment {
            val fragment = SettingBooksCreateFillFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
