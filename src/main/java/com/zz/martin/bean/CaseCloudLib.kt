package com.zz.martin.bean

/**
 * 云病例库
 */
data class CaseCloudLib(
    val doctorName: String?,
    val doctorUnitName: String?,
    val doctorBriefIntroduction: String?,
    val expertComments: String?,
    val patientInfo: String?,
    val illnessCaseNumber: String?,
    val illnessCaseName: String?,
    val coverImage: String?,
    val dataStatus: String?,
    val revision: Int?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: String?,
    val id: Int?,
    val zoneName: String?,
    val sort: Int?,
    val isTop: String?,
    val isSystem: String?,
    val deptId: String?,
    val illnessCaseQuantity: String?,
    val illnessCaseRecordList: List<CaseCloudLibRecord>?
)
