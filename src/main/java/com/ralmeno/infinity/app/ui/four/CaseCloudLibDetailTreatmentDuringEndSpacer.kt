package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Same 20.dp as caseCloudLibTreatmentBeforeTitleSpacer but a separate value; changing one leaves the other as is.
 */
val caseCloudLibTreatmentDuringEndSpacer: @Composable LazyItemScope.() -> kotlin.Unit = { CXVerticalSpacer(size = 20.dp) }
