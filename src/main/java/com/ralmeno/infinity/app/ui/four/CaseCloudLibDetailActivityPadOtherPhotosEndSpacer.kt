package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Same 20 dp gap as CaseCloudLibDetailActivityPadBeforeAfterEndSpacer, kept as its own shared instance.
 */
internal object CaseCloudLibDetailActivityPadOtherPhotosEndSpacer {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        CXVerticalSpacer(20.dp)
    }
}
