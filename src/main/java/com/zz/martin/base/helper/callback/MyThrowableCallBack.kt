/*
 * Receives the message chosen by MyThrowable. It is an empty string when no known case matched.
 */
package com.zz.martin.base.helper.callback

interface MyThrowableCallBack{
    fun throwable(error:String)
}
