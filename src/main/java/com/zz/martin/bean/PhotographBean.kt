/*
 * Holds before- and after-surgery video strings, each paired with a free-text remark.
 */
package com.zz.martin.bean

data class PhotographBean(
    val preoperative: String?,//    术前视频地址,多个逗号隔开
    val preoperativeRemark: String?,//   术前视频的备注(一般保存摄影师的名称)
    val postoperative: String?,//   术后视频地址,多个逗号隔开
    val postoperativeRemark: String?//    术后视频的备注(一般保存摄者的名称)
)
