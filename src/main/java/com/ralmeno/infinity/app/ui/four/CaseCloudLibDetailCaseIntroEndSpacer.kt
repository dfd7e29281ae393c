/*
 * Defines one lazy-list item lambda that inserts vertical spacing.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Draws a fixed 14.dp gap through CXVerticalSpacer.
 */
val caseCloudLibCaseIntroEndSpacer: @Composable LazyItemScope.() -> kotlin.Unit = { CXVerticalSpacer(size = 14.dp) }
