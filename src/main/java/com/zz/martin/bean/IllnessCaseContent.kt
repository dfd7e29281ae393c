/*
 * Holds one illness case's content: a nullable free-form editor string plus twelve non-null lists
 * grouped by before, during and after treatment, and comparisons.
 */
package com.zz.martin.bean

/**
 * Being a data class, equality, copy and componentN cover all thirteen properties in declaration
 * order; list elements are typed Any, so readers must cast them.
 */
data class IllnessCaseContent(
    val freeLayoutEditor: String?,
    val illnessCaseBeforeAndAfterCompareFacialPhotos: List<Any>,
    val illnessCaseBeforeAndAfterCompareImagingMaterials: List<Any>,
    val illnessCaseBeforeAndAfterCompareIntraoralPhotograph: List<Any>,
    val otherPhotos: List<Any>,
    val treatmentAfterFacialPhotos: List<Any>,
    val treatmentAfterImagingMaterials: List<Any>,
    val treatmentAfterPhoto: List<Any>,
    val treatmentBeforeFacialPhotos: List<Any>,
    val treatmentBeforeImagingMaterials: List<Any>,
    val treatmentBeforeIntraoralPhotograph: List<Any>,
    val underTreatmentList: List<Any>,
    val underTreatmentRelatedVideos: List<Any>
)
