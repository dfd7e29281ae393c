@file:JvmName("RichActivityKt")

package com.ralmeno.infinity.app.ui.rich

import android.content.Intent
import android.os.Build

/** 富文本页 Intent extras 的 parcelable 键名。 */
const val RICH_ACTIVITY_INTENT_CONTENT_KEY = "RICH_ACTIVITY_INTENT_CONTENT_KEY"

/**
 * [Intent] 上按 [key] 取出 [Parcelable]，兼容 API 33 引入的带类型取参新重载
 */
inline fun <reified T : android.os.Parcelable> Intent.getParcelable(key: String): T? {
    // API 33 adds the class-typed overload; below it only the deprecated untyped call exists, its
    // result inferred as T.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
}
