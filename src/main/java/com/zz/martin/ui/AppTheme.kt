package com.zz.martin.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's Material theme: light colours with the app's cyan as primary.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = Color(0xFF48C9DF),
            primaryVariant = Color(0xFF008BA3),
            secondary = Color(0xFF48C9DF),
        ),
        content = content
    )
}
