/*
 * Builds the screen for creating a video-only informed consent form, where the user picks videos
 * on another screen, fills in text fields and submits. The chosen videos live in videoItems, which
 * backs a MultiTypeAdapter whose Compose-drawn rows can remove themselves. That list is refilled
 * from a template detail response in onSuccess, or replaced by the picker's result in
 * onFragmentResult. Submitting builds an UploadInformedConsentFormReq with the signature from the
 * activity-scoped MineViewModel, and on success sets Compose state that shows a dialog with the
 * returned QR code. initUI must run before any click or result, since it creates videoItems.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetDoctorInformedConsentFormTemplate
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.components.CXHorizontalLine
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingBooksCrateVideoBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.composeItemViewBinderOf
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.bean.UploadInformedConsentFormReq
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter

class SettingBooksCreateVideoFragment :
    BaseMvpFragment<ActivitySettingBooksCrateVideoBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    companion object {
        /**
         * The bundle may be null, in which case the fragment has no arguments.
         */
        fun newInstance(bundle: Bundle? = null): SettingBooksCreateVideoFragment {
            return SettingBooksCreateVideoFragment().apply {
                arguments = bundle
            }
        }
    }

    private val informedConsentFormViewModel by viewModels<InformedConsentFormViewModel>()

    /**
     * Read inside the composeView content, so assigning it recomposes that view and shows or hides
     * the success dialog.
     */
    private var showUploadInformedConsentFormSuccessDialog by mutableStateOf(false)

    /**
     * Stays empty until a successful upload supplies the QR code for the dialog.
     */
    private var uploadInformedConsentFormQrcode by mutableStateOf("")

    /**
     * Scoped to the hosting activity, so the signature comes from state shared with other screens
     * there.
     */
    private val mineViewModel by activityViewModels<MineViewModel>()

    /**
     * Assigned in initUI and replaced in onFragmentResult; the row lambdas read this property at
     * click time, so they act on the current list.
     */
    lateinit var videoItems: MutableList<GetVideosListBean>
    var videoAdapter = MultiTypeAdapter()

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }

        mBinding.titleLayout.titleTv.text = "创建纯视频知情书"

        initBack(mBinding.titleLayout.backIv)

        addClick(mBinding.text8Message)

        initBack(mBinding.cancel)
        addClick(mBinding.submit)

        videoItems = mutableListOf<GetVideosListBean>()
        // The adapter holds this same list instance, so later mutations only need a notify to show
        // up.
        videoAdapter.setItems(videoItems)
        videoAdapter.register(GetVideosListBean::class.java, composeItemViewBinderOf<GetVideosListBean> { it ->
            Column(modifier = Modifier.fillMaxWidth()) {
                CXVerticalSpacer(16.dp)

                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = it.videoTitle, modifier = Modifier.padding(end = 16.dp).weight(1f), color = Color(0xFF272D2E), fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    Row(modifier = Modifier.clip(RoundedCornerShape(4.dp)).clickable {
                        // Removes by equality and then redraws the whole list.
                        videoItems.remove(it)
                        videoAdapter.notifyDataSetChanged()
                    }, verticalAlignment = Alignment.CenterVertically) {
                        Icon(painter = painterResource(id = R.drawable.picture_icon_delete), contentDescription = "移除", modifier = Modifier.size(24.dp), tint = Color(0xFFF43737))
                        CXHorizontalSpacer(4.dp)
                        Text(text = "删除", color = Color(0xFFF43737), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    }
                }

                CXVerticalSpacer(16.dp)

                CXHorizontalLine(1.dp, color = Color(0x298CA0B6))
            }
        })
        mBinding.recycleView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleView.adapter = videoAdapter


        // The dialog is composed only while the flag is true; confirming clears the flag and
        // leaves the screen.
        mBinding.composeView.setContent {
            if (showUploadInformedConsentFormSuccessDialog) {
                CreateInformedConsentFormSuccessDialog(qrCodeUrl = uploadInformedConsentFormQrcode, onConfirm = {
                    showUploadInformedConsentFormSuccessDialog = false
                    onBack()
                })
            }
        }



        // The second argument is the tag that comes back as code in onSuccess.
        mPresenter.get(HttpUtils.getChairSideCommunicationClassifyTree("1"), "business/doctor/getChairSideCommunicationClassifyTree")
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    /**
     * Responses are told apart only by their code tag, and only the template detail tag is handled
     * here.
     */
    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorUser/getInformedConsentFormTemplateDetail") {
            // 获取医生模板内容
            val data = CJSON.getResults(json as JSONObject, GetDoctorInformedConsentFormTemplate.RecordsBean::class.java)
            // Cleared first, so a response with a null or empty videoList leaves the screen with
            // no videos.
            videoItems.clear()

            if (data?.videoList != null && data?.videoList.isNullOrEmpty().not()) {
                videoItems.addAll(data.videoList)
            }

            videoAdapter.notifyDataSetChanged()
        }
    }

    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.text8Message.id -> {
                // The current ids go to the picker under request code 510167, and the picker's
                // answer returns to onFragmentResult under the same code.
                val bundle = bundleOf("type" to 10, "requestCode" to 510167, "selectedIds" to videoItems.map { it.id })
                JGPushUtils.startNewActivity(StartNewActivityBean(8888888, bundle))
            }

            mBinding.submit.id -> {
                // Disabled to block double submits; each branch below turns it back on.
                mBinding.submit.isEnabled = false

                if (videoItems.isEmpty()) {
                    showToast("请输入所有必选项")
                    mBinding.submit.isEnabled = true
                    return
                }

                // Assumes the shared state is a UIState; with no signature bean the signature is
                // sent as an empty string.
                val signBean = (mineViewModel.uiState.value as MineViewModel.UIState).signBean
                val sign = signBean?.signPic ?: ""

                val req = UploadInformedConsentFormReq("", sign, 2, "", mBinding.text5Message.text.toString(), mBinding.text6Message.text.toString(), "", mBinding.text9Message.text.toString(), videoItems.map { it.id })

                // Tied to the view lifecycle, so the request is cancelled if the view is destroyed
                // before it returns.
                viewLifecycleOwner.lifecycleScope.launch {
                    val resp = informedConsentFormViewModel.uploadInformedConsentForm(req)
                    if (resp?.success() == true) {
                        mBinding.submit.isEnabled = true
                        // Both snapshot writes land before the next recomposition, so the dialog
                        // opens with the new QR code.
                        showUploadInformedConsentFormSuccessDialog = true
                        uploadInformedConsentFormQrcode = resp.data.informedConsentFormQrCode
                    } else {
                        // With a null response or no message, the button is re-enabled silently.
                        resp?.msg?.let { showToast(it) }
                        mBinding.submit.isEnabled = true
                    }
                }
            }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            510167 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A value that is not a List yields null here instead of throwing.
                    val selectedVideos = data?.getSerializable("selectedVideos") as? List<GetVideosListBean>
                    // A missing or empty selection keeps the current list rather than clearing it.
                    if (!selectedVideos.isNullOrEmpty()) {
                        // A new list instance, so the adapter must be handed it again before
                        // notifying.
                        videoItems = selectedVideos.toMutableList()
                        videoAdapter.setItems(videoItems)
                        videoAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onError(msg: String, code: String) {

    }

    internal fun onBack() {
        // On a tablet with a previous fragment the fragment pops itself; otherwise the activity
        // handles back.
        if (BaseApp.isPad() && preFragment != null) {
            pop()
        } else {
            mActivity.onBackPressed()
        }
    }
}
