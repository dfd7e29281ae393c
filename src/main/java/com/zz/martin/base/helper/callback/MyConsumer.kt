package com.zz.martin.base.helper.callback

import com.alibaba.fastjson.JSONObject
import com.zz.martin.ext.loge
import io.reactivex.functions.Consumer

/**
 * Reads a server reply {code, msg, data}: code 200 goes to onSuccess, any other code to onError
 * with the reply's msg. Both get the request path as their code, so a screen can tell its requests
 * apart.
 */
class MyConsumer<T>(private val callBack: MyConsumerCallBack<T>, private val path: String) : Consumer<T> {

    override fun accept(t: T) {
        val json = t as? JSONObject
        if (json != null && json.getIntValue("code") == 200) {
            callBack.onSuccess(t, path)
        } else {
            val msg = json?.getString("msg") ?: ""
            loge("$path: ${json?.getString("code")} $msg")
            callBack.onError(msg, path)
        }
    }
}
