/*
 * Shared lazy-list item content, one object for every use, that places a 12 dp CXVerticalSpacer
 * unless recomposition can be skipped.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * The body jumps to the group end only when changed and 0x51 give 16 and the composer is skipping;
 * for example changed 48 masks to 16 and can skip, changed 64 masks to 64 and draws. Tracing, if
 * running, brackets the spacer.
 */
internal object CaseCloudLibDetailPadTreatmentAfterTitleSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(1867414928, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-35.<anonymous> (CaseCloudLibDetailActivity.kt:1309)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(12.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
