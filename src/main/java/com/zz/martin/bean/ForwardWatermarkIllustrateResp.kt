/*
 * Reply envelope whose data is an HtmlData.ForwardWatermarkData, or null.
 */
package com.zz.martin.bean

data class ForwardWatermarkIllustrateResp(
    override val code: String,
    override val msg: String,
    override val data: HtmlData.ForwardWatermarkData?
) : BaseResp<HtmlData.ForwardWatermarkData?>
