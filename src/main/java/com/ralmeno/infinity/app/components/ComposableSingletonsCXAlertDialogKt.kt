/*
 * Keeps a close-icon composable as one shared lambda in an internal object, so it can be reused
 * rather than rebuilt.
 */
package com.ralmeno.infinity.app.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ralmeno.infinity.module.R

/**
 * The fixed tint overrides the surrounding content color.
 */
internal object ComposableSingletonsCXAlertDialogKt {
    // White close icon used by the alert dialog
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_dialog_close),
            contentDescription = "关闭",
            tint = Color(0xFFFFFFFF),
        )
    }
}
