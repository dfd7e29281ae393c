package com.zz.martin.ext

import android.util.Log
import com.ralmeno.infinity.base.BuildConfig

private const val TAG = "infinity"

fun isDebug(): Boolean = BuildConfig.DEBUG

/**
 * Logs only in debug builds unless [onlyDebug] is false.
 */
fun logv(tag: String, msg: String?, onlyDebug: Boolean = true) {
    if (!onlyDebug || isDebug()) Log.v(tag, msg.toString())
}

fun logv(msg: String?) = logv(TAG, msg)

fun logd(msg: String?) {
    if (isDebug()) Log.d(TAG, msg.toString())
}

/** Errors are logged in every build. */
fun loge(tag: String, msg: String?) {
    Log.e(tag, msg.toString())
}

fun loge(msg: String?) = loge(TAG, msg)

@JvmName("logeThis")
fun String?.loge() = loge(TAG, this)
