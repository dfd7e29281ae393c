package com.zz.martin.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Server times read "yyyy-MM-dd HH:mm:ss". A text that does not parse is shown as it is.
 */
object DateUtils {
    private const val SERVER = "yyyy-MM-dd HH:mm:ss"

    /** The day: "yyyy-MM-dd". */
    @JvmStatic
    fun getDate(time: String?): String = reformat(time, "yyyy-MM-dd")

    /** Without seconds: "yyyy-MM-dd HH:mm". */
    @JvmStatic
    fun str2Str(time: String?): String = reformat(time, "yyyy-MM-dd HH:mm")

    private fun reformat(time: String?, pattern: String): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            val date = SimpleDateFormat(SERVER, Locale.CHINA).parse(time) ?: return time
            SimpleDateFormat(pattern, Locale.CHINA).format(date)
        } catch (e: ParseException) {
            time
        }
    }
}
