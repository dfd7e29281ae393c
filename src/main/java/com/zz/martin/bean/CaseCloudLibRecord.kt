/*
 * Holds one illness case record as a data class with mutable, nullable properties, so equality,
 * hashing, copy and toString cover all of them.
 */
package com.zz.martin.bean

/**
 * None of the 32 parameters has a default, so every one must be passed, even if only as null.
 * Because hashCode reads these var properties, changing one after storing the record in a hash set
 * changes its hash.
 */
data class CaseCloudLibRecord(
    var dataStatus: String?,
    var revision: Int?,
    var createBy: String?,
    var createTime: String?,
    var updateBy: String?,
    var updateTime: String?,
    var remark: String?,
    var id: Int?,
    var illnessCaseNumber: String?,
    var illnessCaseName: String?,
    var coverImage: String?,
    var oneOlogy: Int?,
    var twoOlogy: Int?,
    var isShowApplet: String?,
    var illnessCaseType: Int?,
    var uploadUserId: String?,
    var clickQuantity: Int?,
    var isTop: String?,
    var topEndDate: String?,
    var state: String?,
    var illnessCaseStyle: Int?,
    var doctorName: String?,
    var doctorUnitName: String?,
    var doctorBriefIntroduction: String?,
    var expertComments: String?,
    var patientInfo: String?,
    var doctorPhoto: String?,
    var illnessCaseConentJson: String?,
    var deptId: String?,
    var illnessCaseConentVO: Any?,
    var isCollect: String?,
    var collectQuantity: String?
)
