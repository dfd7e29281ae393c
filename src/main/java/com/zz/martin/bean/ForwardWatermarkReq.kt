package com.zz.martin.bean

/**
 * 转发配置
 */
data class ForwardWatermarkReq(
    val textWatermark: String,
    val imageWatermark: String?
) : Req
