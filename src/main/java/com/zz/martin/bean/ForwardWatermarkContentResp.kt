/*
 * Reply envelope whose data is a ForwardWatermarkContentData, or null.
 */
package com.zz.martin.bean

data class ForwardWatermarkContentResp(
    override val code: String,
    override val msg: String,
    override val data: ForwardWatermarkContentData?
) : BaseResp<ForwardWatermarkContentData?>
