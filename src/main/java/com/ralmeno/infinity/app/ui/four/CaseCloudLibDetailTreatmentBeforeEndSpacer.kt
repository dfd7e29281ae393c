/*
 * Holds a single spacer lambda that runs as lazy-list item content.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Draws a 30.dp gap and needs a LazyItemScope receiver to be invoked.
 */
val caseCloudLibTreatmentBeforeEndSpacer: @Composable LazyItemScope.() -> kotlin.Unit = { CXVerticalSpacer(size = 30.dp) }
