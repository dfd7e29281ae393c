/*
 * Banner list response; success comes from the inherited code check.
 */
package com.zz.martin.bean

class BannerResp(
    override val code: String,
    override val msg: String,
    override val data: List<Banner>
) : BaseResp<List<Banner>>
