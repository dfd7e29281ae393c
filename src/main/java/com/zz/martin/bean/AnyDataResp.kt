package com.zz.martin.bean

/**
 * A reply whose data nobody reads; data is absent (null) in replies that carry none.
 */
data class AnyDataResp(
    override val code: String,
    override val msg: String,
    override val data: Any?
) : BaseResp<Any?>
