package com.ralmeno.infinity.app.ui.mine.books

import androidx.lifecycle.ViewModel
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.zz.martin.bean.UploadInformedConsentFormReq
import com.zz.martin.bean.UploadInformedConsentFormResp
import com.zz.martin.repo.InformedConsentFormRepo

class InformedConsentFormViewModel : ViewModel() {

    private val informedConsentFormRepo = InformedConsentFormRepo()

    suspend fun uploadInformedConsentForm(req: UploadInformedConsentFormReq): UploadInformedConsentFormResp {
        return informedConsentFormRepo.uploadInformedConsentForm(req)
    }

    /**
     * Sends only the video ids. An empty list still issues a request, with no ids.
     */
    suspend fun uploadVideoInformedConsentForm(videos: List<GetVideosListBean>,doctorSignPic:String): UploadInformedConsentFormResp {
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
