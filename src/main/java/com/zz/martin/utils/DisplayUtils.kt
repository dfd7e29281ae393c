package com.zz.martin.utils

import android.content.res.Resources

object DisplayUtils {
    /** dp to whole pixels, rounded. */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
