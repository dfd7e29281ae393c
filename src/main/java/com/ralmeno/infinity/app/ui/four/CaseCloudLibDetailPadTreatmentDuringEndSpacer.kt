/*
 * Shared, stateless lazy-list item content that draws one 20 dp CXVerticalSpacer unless
 * recomposition lets it skip.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * Changed is masked with 0x51 and only a result of 16 while composer.skipping holds skips to the
 * group end; changed 0 masks to 0 and draws. Trace events bracket the spacer only while a trace is
 * in progress, so they cost nothing otherwise.
 */
internal object CaseCloudLibDetailPadTreatmentDuringEndSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(-1508222390, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-34.<anonymous> (CaseCloudLibDetailActivity.kt:1300)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(20.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
