/*
 * Draws a thin 1 dp horizontal divider as one entry of a lazy list.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXHorizontalLine

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list item block.
 */
@Composable
fun LazyItemScope.CaseCloudLibDetailActivityBeforeAfterEndLine(){
    // line
    CXHorizontalLine(
        size = 1.dp,
        color = Color(0x298CA0B6))
}
