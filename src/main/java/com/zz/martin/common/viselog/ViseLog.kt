package com.zz.martin.common.viselog

import android.util.Log

/**
 * Logs any value (its toString) under the tag "ViseLog".
 */
object ViseLog {
    private const val TAG = "ViseLog"

    @JvmStatic
    fun d(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: Any?) {
        Log.e(TAG, msg.toString())
    }
}
