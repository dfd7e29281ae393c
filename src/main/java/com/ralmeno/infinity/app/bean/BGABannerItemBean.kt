/*
 * Immutable record describing one banner item, including its picture, name, sort order, location,
 * jump type and jump target.
 */
package com.ralmeno.infinity.app.bean

/**
 * Every property is non-nullable, so direct construction needs a value for each field, and
 * equality compares all twenty of them.
 */
data class BGABannerItemBean(
    val createBy: String,
    val createTime: String,
    val dataStatus: String,
    val deptId: Int,
    val id: Int,
    val isTop: String,
    val jumpBusinessId: Int,
    val jumpBusinessName: String,
    val jumpUrl: String,
    val params: Params,
    val remark: String,
    val revision: Int,
    val rotationChartJumpType: Int,
    val rotationChartLocation: Int,
    val rotationChartName: String,
    val rotationChartPic: String,
    val sort: Int,
    val state: String,
    val updateBy: String,
    val updateTime: String
)
