package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Same 12 dp gap as CaseCloudLibDetailActivityPadBeforeAfterTitleSpacer, kept as its own shared instance.
 */
internal object CaseCloudLibDetailActivityPadOtherPhotosTitleSpacer {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        CXVerticalSpacer(12.dp)
    }
}
