/*
 * Callback contract that delivers either a typed success result or an error message, each with a
 * code.
 */
package com.zz.martin.base.helper.callback

import org.json.JSONException

interface MyConsumerCallBack<T> {
    @Throws(JSONException::class)
    fun onSuccess(request:T,code:String)
    fun onError(msg:String,code:String)
}
