/*
 * Holds one lazy-list item body that adds a 30 dp vertical gap; callers all share this single
 * lambda instance.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

internal object CaseCloudLibDetailActivityPadListEndSpacer {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        CXVerticalSpacer(30.dp)
    }
}
