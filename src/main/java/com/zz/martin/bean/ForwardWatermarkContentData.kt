package com.zz.martin.bean

/**
 * 转发配置
 */
data class ForwardWatermarkContentData(
    val dataStatus: String,
    val revision: Long,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val remark: Any?,
    val id: Long,
    val doctorId: Long,
    val textWatermark: String?,
    val imageWatermark: String?,
    val auditStatus: Int,
    val rejectionReason: String?,
    val deptId: Any?,
    val doctorName: Any?,
    val doctorNumber: Any?,
    val startDate: Any?,
    val endDate: Any?
)
