/*
 * Reads sizes from a context's display metrics, falling back to the application context.
 */
package com.zz.martin.utils

import android.content.Context

object ScreenUtils {
    /** Current window width in pixels (follows rotation). */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context ?: AppUtils.getContext()).resources.displayMetrics.widthPixels

    /**
     * For example, 10 dp at density 2.75 gives 28 px (27.5, rounded).
     */
    @JvmStatic
    fun dip2px(context: Context?, dp: Float): Int =
        (dp * (context ?: AppUtils.getContext()).resources.displayMetrics.density + 0.5f).toInt()
}
