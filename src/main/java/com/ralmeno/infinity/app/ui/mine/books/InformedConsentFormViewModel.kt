package com.ralmeno.infinity.app.ui.mine.books

import androidx.lifecycle.ViewModel
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.zz.martin.bean.UploadInformedConsentFormReq
import com.zz.martin.bean.UploadInformedConsentFormResp
import com.zz.martin.repo.InformedConsentFormRepo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class InformedConsentFormViewModel : ViewModel() {

    private val informedConsentFormRepo = InformedConsentFormRepo()

    /** Emits true after each upload that succeeded, so the screen shows the QR-code dialog. */
    val showUploadInformedConsentFormSuccessDialog = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The QR code of the form uploaded last; empty until an upload succeeds. */
    val uploadInformedConsentFormQrcode = MutableStateFlow("")

    /** Emits true after an upload that succeeded without a QR code to show, so the screen closes. */
    val uploadInformedConsentFormSuccess = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * Null when the request failed (see tryHttp).
     */
    suspend fun uploadInformedConsentForm(req: UploadInformedConsentFormReq): UploadInformedConsentFormResp? {
        val resp = informedConsentFormRepo.uploadInformedConsentForm(req)
        if (resp != null && resp.success()) {
            val qrCode = resp.data?.informedConsentFormQrCode.orEmpty()
            uploadInformedConsentFormQrcode.value = qrCode
            if (qrCode.isEmpty()) {
                uploadInformedConsentFormSuccess.tryEmit(true)
            } else {
                showUploadInformedConsentFormSuccessDialog.tryEmit(true)
            }
        }
        return resp
    }

    /**
     * Sends only the video ids. An empty list still issues a request, with no ids.
     */
    suspend fun uploadVideoInformedConsentForm(videos: List<GetVideosListBean>,doctorSignPic:String): UploadInformedConsentFormResp? {
        // Every field except the signature, the fixed 2 and the ids is passed as an empty string.
        return uploadInformedConsentForm(
            UploadInformedConsentFormReq(
                "",
                doctorSignPic,
                2,
                "",
                "", "",
                "", "",
                videos.map { it.id }
            )
        )
    }
}
