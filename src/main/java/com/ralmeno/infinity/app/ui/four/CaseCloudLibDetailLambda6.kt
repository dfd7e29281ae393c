package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Matches caseCloudLibSpacerItem9's 20.dp only by value; the two are independent.
 */
val caseCloudLibSpacerItem6: @Composable LazyItemScope.() -> kotlin.Unit = { CXVerticalSpacer(size = 20.dp) }
