package com.zz.martin.bean

/**
 * <p>
 *  响应数据基类
 * </p>
 */
interface BaseResp<T> : Resp {
    // 200:成功
    val code: String
    // 响应信息
    val msg: String

    // 响应数据
    val data: T

    override fun success(): Boolean {
        // Also accepts numeric forms like "200.0" or "200.9" (truncated to 200); a non-numeric
        // code is not a success.
        return code == "200" || code.toDoubleOrNull()?.toInt() == 200
    }
}
