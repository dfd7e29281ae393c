/*
 * Reply envelope whose data, an HtmlData.AboutUsData, may be null.
 */
package com.zz.martin.bean

data class AboutUsResp(
    override val code: String,
    override val msg: String,
    override val data: HtmlData.AboutUsData?
) : BaseResp<HtmlData.AboutUsData?>
