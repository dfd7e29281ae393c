/*
 * Provides a spacer lambda that runs as lazy-list item content.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Draws a 16.dp gap, set apart from the two 20.dp spacers.
 */
val caseCloudLibTreatmentDuringTitleSpacer: @Composable LazyItemScope.() -> kotlin.Unit = { CXVerticalSpacer(size = 16.dp) }
