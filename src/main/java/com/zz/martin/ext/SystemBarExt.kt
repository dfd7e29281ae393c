package com.zz.martin.ext

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

/** Each padded view's own padding, taken the first time it is configured. */
private val initialPaddings = WeakHashMap<View, InitialMargin>()

/**
 * Draws the activity edge to edge under transparent system bars, sets the status bar text colour,
 * and pads applyStatusBarView by the status bar height (top) and applyNavigationBarView by the
 * navigation bar height (bottom).
 */
fun Activity.configSystemBar(block: SystemBarConfig.() -> Unit) {
    val config = SystemBarConfig().apply(block)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    @Suppress("DEPRECATION")
    window.statusBarColor = Color.TRANSPARENT
    @Suppress("DEPRECATION")
    window.navigationBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
        config.statusBarBlackFont
    val statusView = config.applyStatusBarView
    val navigationView = config.applyNavigationBarView
    listOfNotNull(statusView, navigationView).distinct().forEach { view ->
        val initial = initialPaddings.getOrPut(view) {
            InitialMargin(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val top = if (v === statusView) insets.getInsets(WindowInsetsCompat.Type.statusBars()).top else 0
            val bottom =
                if (v === navigationView) insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom else 0
            v.setPadding(initial.left, initial.top + top, initial.right, initial.bottom + bottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}

/** The same, for callers that hold the activity (fragments). */
@JvmName("configSystemBarOf")
fun configSystemBar(activity: Activity, block: SystemBarConfig.() -> Unit) = activity.configSystemBar(block)
