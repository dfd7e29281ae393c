/*
 * Types BaseResp with consent form data, holding code as a String rather than UploadFileResp's
 * Int.
 */
package com.zz.martin.bean

data class UploadInformedConsentFormResp(
    override val code: String,
    override val msg: String,
    override val data: UploadInformedConsentFormRespData,
) : BaseResp<UploadInformedConsentFormRespData>
