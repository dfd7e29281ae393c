/*
 * Reads and writes string entries of the private "share_data" preferences file; putString saves
 * with apply(), so the write reaches disk asynchronously while later reads in the same process
 * already see it.
 */
package com.ralmeno.infinity.app.util

import android.content.Context
import com.zz.martin.utils.AppUtils

/**
 * Strings kept in the app's SharedPreferences. A null context uses the application's.
 */
object SharePreUtil {
    private const val FILE = "share_data"

    private fun prefs(context: Context?) =
        (context ?: AppUtils.getContext()).getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun putString(context: Context?, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getString(context: Context?, key: String, defValue: String?): String? =
        prefs(context).getString(key, defValue)
}
