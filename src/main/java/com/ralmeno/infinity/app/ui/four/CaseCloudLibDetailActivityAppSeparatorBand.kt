/*
 * Draws a fixed-height spacer inside a lazy list item. Its width comes from the constraints of an
 * enclosing BoxWithConstraints, not from the list item, so one band can stretch across the outer
 * box.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Grey separator band spanning the full width of the surrounding box.
 */
internal class CaseCloudLibDetailActivityAppSeparatorBand(
    private val boxWithConstraintsScope: BoxWithConstraintsScope
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        Spacer(
            Modifier
                .requiredWidth(boxWithConstraintsScope.maxWidth)
                .height(16.dp)
                .background(Color(0xFFF7F8FA))
        )
    }
}
