/*
 * Runs suspending API calls so that any thrown Exception becomes a logged stack trace and a null
 * result. The two functions differ only in their log text and in the Resp bound on the first.
 */
package com.zz.martin.ext

import com.zz.martin.bean.Resp

suspend fun <T : Resp?> tryHttp(req: suspend () -> T?): T? {
    return try {
        req()
    } catch (e: Exception) {
        loge("HTTP 异常：${e.stackTraceToString()}")
        null
    }
}

suspend fun <T> tryWeChatHttp(req: suspend () -> T?): T? {
    return try {
        req()
    } catch (e: Exception) {
        loge("微信 API 调用异常：${e.stackTraceToString()}")
        null
    }
}
