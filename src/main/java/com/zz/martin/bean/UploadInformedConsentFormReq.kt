/*
 * Gathers a consent form's content, doctor signature picture, type, patient name and phone,
 * template id, case number and video ids into one request.
 */
package com.zz.martin.bean

data class UploadInformedConsentFormReq(
    val content: String,
    val doctorSignPic: String,
    val informedConsentFormType: Int,
    val informedName: String,
    val patientName: String,
    val patientPhone: String,
    val useTemplateId: String,
    val caseNumber: String,
    val videoIds: List<Int>
) : Req
