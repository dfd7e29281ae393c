/*
 * A single shared lazy-list item body that draws a 20 dp CXVerticalSpacer and can skip itself on
 * recomposition.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * Skipping happens only when (changed and 0x51) equals 16 while composer.skipping is true; changed
 * 17 masks to 17 and so draws even if the composer skips. The spacer call is wrapped in trace
 * start and end events only while tracing is on.
 */
internal object CaseCloudLibDetailPadTreatmentAfterEndSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(832379342, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-36.<anonymous> (CaseCloudLibDetailActivity.kt:1313)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(20.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
