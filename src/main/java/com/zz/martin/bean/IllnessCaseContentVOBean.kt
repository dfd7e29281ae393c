/*
 * Holds one illness case's content as nullable fields grouped by the section markers into before,
 * during and after treatment, before-and-after comparisons and extra photos, with most photo lists
 * paired with a remark string. The introduction fields and the doctor summary come first, followed
 * by an untyped free-layout editor value.
 */
package com.zz.martin.bean

/**
 * Every one of the 26 properties is nullable, so a missing section arrives as null and callers
 * must check before use. The generated equals and copy cover all of them, comparing lists by
 * content.
 */
data class IllnessCaseContentVOBean(
    val freeLayoutEditor: Any?,
    val illnessCaseIntroductionCharacteristic: String?,
    val illnessCaseIntroductionFacialClass: String?,
    val illnessCaseIntroductionClinicalExamination: String?,
    val illnessCaseIntroductionClinicalDiagnosis: String?,
    val illnessCaseIntroductionDesignFeatures: String?,
    val illnessCaseIntroductionTreatmentEffect: String?,
    val doctorSummary: String?,
    //--------治疗前---------
    val treatmentBeforeIntraoralPhotograph: List<String>?,
    val treatmentBeforeIntraoralPhotographRemark: String?,
    val treatmentBeforeImagingMaterials: List<String>?,
    val treatmentBeforeImagingMaterialsRemark: String?,
    val treatmentBeforeFacialPhotos: List<String>?,
    val treatmentBeforeFacialPhotosRemark: String?,
    //--------治疗中---------
    val underTreatmentList: List<UnderTreatmentListBean>?,
    val underTreatmentRelatedVideos: List<String>?,
    //--------治疗后---------
    val treatmentAfterPhoto: List<String>?,
    val treatmentAfterPhotoRemark: String?,
    val treatmentAfterImagingMaterials: List<String>?,
    val treatmentAfterImagingMaterialsRemark: String?,
    val treatmentAfterFacialPhotos: List<String>?,
    val treatmentAfterFacialPhotosRemark: String?,
    //--------治疗前后对比---------
    val illnessCaseBeforeAndAfterCompareIntraoralPhotograph: List<PhotographBean>?,
    val illnessCaseBeforeAndAfterCompareImagingMaterials: List<PhotographBean>?,
    val illnessCaseBeforeAndAfterCompareFacialPhotos: List<PhotographBean>?,
    //--------其他附加图片---------
    val otherPhotos: List<String>?,
)
