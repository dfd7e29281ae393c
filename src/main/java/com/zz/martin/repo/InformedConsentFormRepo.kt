/*
 * Sends an informed consent form request object to the api unchanged, through tryHttp.
 */
package com.zz.martin.repo

import com.zz.martin.bean.UploadInformedConsentFormReq
import com.zz.martin.ext.tryHttp

class InformedConsentFormRepo : BaseRepo() {

    suspend fun uploadInformedConsentForm(req: UploadInformedConsentFormReq) = tryHttp {
        api.uploadInformedConsentForm(req)
    }
}
