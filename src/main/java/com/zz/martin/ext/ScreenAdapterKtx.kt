/*
 * Scales numbers given in design units to real screen sizes in proportion to the display width.
 * Each extension reads the system Resources, turns the number into pixels, and for Dp or sp
 * divides by the display density. The design width depends on BaseApp.isPad(), and landscape
 * divides by the design height instead. The Composable getters turn Dp or TextUnit back into
 * pixels.
 */
package com.zz.martin.ext

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zz.martin.app.BaseApp

/**
 * Top-level initializers run once, so later changes to isPad() are not picked up.
 */
val designWidth: Float = if (BaseApp.isPad()) 1024f else 375f

val designHeight: Float = if (BaseApp.isPad()) 866f else 875f

// Scales a design-size value to actual pixels based on the screen width
fun Number.getActualPixel(res: Resources): Float {
    val metrics = res.displayMetrics
    val scale = if (res.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        metrics.widthPixels / designHeight
    } else {
        // Portrait example: 1080 px / 375 = 2.88, so 10 gives 28.8 px.
        metrics.widthPixels / designWidth
    }
    return this.toFloat() * scale
}

// Dp
val Number.dpx: Dp
    get() {
        val system = Resources.getSystem()
        // At density 3, 28.8 px becomes 9.6 dp.
        return (getActualPixel(system) / system.displayMetrics.density).dp
    }

// Sp 文字单位
val Number.spx: TextUnit
    get() {
        val system = Resources.getSystem()
        return (getActualPixel(system) / system.displayMetrics.density).sp
    }

// 像素单位
val Number.dpn: Float
    get() {
        val system = Resources.getSystem()
        return getActualPixel(system)
    }

/**
 * Gives the same pixels as dpn; no font scale is applied.
 */
val Number.spn: Float
    get() {
        val system = Resources.getSystem()
        return getActualPixel(system)
    }

/**
 * These use the composition's density, not the system Resources.
 */
@get:Composable
val Dp.toPx: Float
    get() = with(LocalDensity.current) { this@toPx.toPx() }

@get:Composable
val TextUnit.toPx: Float
    get() = with(LocalDensity.current) { this@toPx.toPx() }
