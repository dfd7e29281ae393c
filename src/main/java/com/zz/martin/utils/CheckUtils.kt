package com.zz.martin.utils

import android.content.Context
import android.content.res.Configuration

object CheckUtils {
    /** A tablet: a large or bigger screen. */
    @JvmStatic
    fun isPad(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
