/*
 * Keeps one back-icon composable as a shared lambda in an internal object, so it can be reused
 * rather than recreated on each composition.
 */
package com.ralmeno.infinity.app.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.ralmeno.infinity.app.ui.res.ImageRes

/**
 * The 180-degree rotation turns about the icon's center, so the 24dp size and layout are
 * unchanged.
 */
internal object ComposableSingletonsCXTopBarKt {
    // Back icon: the right arrow turned around by 180 degrees
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = ImageRes.RightArrowIcon().painter(),
            contentDescription = "返回",
            modifier = Modifier.rotate(180f).size(24.dp),
        )
    }
}
