/*
 * Mutable data class for one rotating banner entry: its picture, placement, sort order and jump
 * target. Equality covers every field.
 */
package com.zz.martin.bean

data class Banner(
    var createBy: String,
    var createTime: String,
    var dataStatus: String,
    var deptId: Int,
    var id: Int,
    var isTop: String,
    var jumpBusinessId: Int,
    var jumpBusinessName: String,
    var jumpUrl: String,
    var params: BannerParams,
    var remark: String,
    var revision: Int,
    var rotationChartJumpType: Int,
    var rotationChartLocation: Int,
    var rotationChartName: String,
    var rotationChartPic: String,
    var sort: Int,
    var state: String,
    var updateBy: String,
    var updateTime: String
)
