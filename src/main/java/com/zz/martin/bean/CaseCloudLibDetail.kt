/*
 * Holds one case-library detail record as read-only nullable values: record metadata, case and
 * doctor details, the case content as both a raw JSON string and an IllnessCaseContentVOBean, and
 * the collect flag and count.
 */
package com.zz.martin.bean

/**
 * Every property may be null, and the Any? ones carry no type, so callers must check or cast
 * before use.
 */
data class CaseCloudLibDetail(
    val dataStatus: String?,
    val revision: Int?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: Any?,
    val id: Int?,
    val illnessCaseNumber: Any?,
    val illnessCaseName: String?,
    val coverImage: String?,
    val oneOlogy: Int?,
    val twoOlogy: Int?,
    val isShowApplet: String?,
    val illnessCaseType: Int?,
    val uploadUserId: Any?,
    val clickQuantity: Int?,
    val isTop: String?,
    val topEndDate: Any?,
    val state: String?,
    val illnessCaseStyle: Int?,
    val doctorName: String?,
    val doctorUnitName: String?,
    val doctorBriefIntroduction: String?,
    val expertComments: String?,
    val patientInfo: String?,
    val doctorPhoto: String?,
    val illnessCaseConentJson: String?,
    val upAndDownShelves: String?,
    val deptId: Any?,
    val illnessCaseConentVO: IllnessCaseContentVOBean?,
    val isCollect: Boolean?,
    val collectQuantity: Int?)
