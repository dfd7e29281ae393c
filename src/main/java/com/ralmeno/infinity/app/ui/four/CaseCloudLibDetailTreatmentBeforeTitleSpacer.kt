package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Matches caseCloudLibTreatmentDuringEndSpacer's 20.dp only by value; the two are independent.
 */
val caseCloudLibTreatmentBeforeTitleSpacer: @Composable LazyItemScope.() -> kotlin.Unit = { CXVerticalSpacer(size = 20.dp) }
