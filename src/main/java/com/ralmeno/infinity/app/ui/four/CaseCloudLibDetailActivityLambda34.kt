package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Same 20 dp gap as Lambda32, kept as its own shared instance.
 */
internal object CaseCloudLibDetailActivityLambda34 {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        CXVerticalSpacer(20.dp)
    }
}
