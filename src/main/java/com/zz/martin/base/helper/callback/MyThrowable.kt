/*
 * Turns any Throwable passed to an RxJava error consumer into a short user-facing Chinese message
 * and hands it to a MyThrowableCallBack, after logging the stack trace.
 */
package com.zz.martin.base.helper.callback

import com.zz.martin.ext.loge
import io.reactivex.functions.Consumer

class MyThrowable(val throwableCallBack: MyThrowableCallBack):Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        loge(throwable.stackTraceToString())
        try {
            // The checks run in order on toString(), so the first match wins. For example, text
            // containing both "timeout" and "500" reports the timeout message.
            when {
                throwable.toString().contains("timeout") -> {
                    throwableCallBack.throwable("网络请求超时")
                }
                throwable.toString().contains("JsonException") -> {
                    throwableCallBack.throwable("数据解析失败")
                }
                throwable.toString().contains("500") -> {
                    throwableCallBack.throwable("服务器连接失败")
                }
                throwable.toString().contains("404") -> {
                    throwableCallBack.throwable("请求地址不存在")
                }
                else -> {
                    throwableCallBack.throwable("")
                }
            }
        } catch (e: Exception) {
            throwableCallBack.throwable("")
        }
    }
}
