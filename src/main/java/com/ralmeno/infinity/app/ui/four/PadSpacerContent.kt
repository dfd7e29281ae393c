/*
 * Draws a 20 dp tall light gray band as a lazy-list item. It takes its width from the
 * BoxWithConstraints scope given at construction.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class PadSpacerContent(private val scope: BoxWithConstraintsScope) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Spacer(
            modifier = Modifier
                .requiredWidth(scope.maxWidth)
                .height(20.dp)
                .background(Color(0xFFF7F8FA))
        )
    }
}
