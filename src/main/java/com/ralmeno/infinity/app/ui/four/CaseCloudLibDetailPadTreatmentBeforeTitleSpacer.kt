/*
 * A single object used as lazy-list item content; it draws a 12 dp CXVerticalSpacer and may skip
 * that on recomposition.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * The skip needs (changed and 0x51) == 16 plus a skipping composer: changed 16 can skip to the
 * group end, while changed 81 masks to 81 and draws. When tracing is active, start and end events
 * wrap the spacer.
 */
internal object CaseCloudLibDetailPadTreatmentBeforeTitleSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(-1044416147, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-31.<anonymous> (CaseCloudLibDetailActivity.kt:1239)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(12.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
