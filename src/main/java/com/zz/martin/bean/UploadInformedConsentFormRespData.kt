/*
 * Holds one record of immutable, non-null fields with no defaults, so every value must be given
 * when it is built.
 */
package com.zz.martin.bean

/**
 * Numeric fields are Double, so an id of 7 is held as 7.0.
 */
data class UploadInformedConsentFormRespData(
    val dataStatus: String,
    val revision: Double,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val id: Double,
    val informedConsentFormType: Double,
    val informedName: String,
    val patientName: String,
    val patientPhone: String,
    val content: String,
    val informedConsentFormQrCode: String,
    val doctorId: Double,
    val orgId: Double,
    val signState: Double,
    val doctorSignPic: String,
    val pringState: Double
)
