/*
 * Carries one treatment phase's name, photo remark and photo URLs or paths, any of which may be
 * null.
 */
package com.zz.martin.bean

data class UnderTreatmentListBean(
    val underTreatmentphaseName: String?,
    val underTreatmentPhotoRemark: String?,
    val underTreatmentPhoto: List<String>?
)
