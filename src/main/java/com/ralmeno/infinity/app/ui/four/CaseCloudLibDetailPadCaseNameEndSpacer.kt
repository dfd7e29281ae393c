/*
 * One shared object serving as lazy-list item content that draws a 20 dp CXVerticalSpacer,
 * skipping that when recomposition allows.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * Before drawing, changed is masked with 0x51; only a result of 16 together with composer.skipping
 * skips to the group end, so changed 80 (masking to 80) always draws. Trace start and end wrap the
 * spacer while tracing is active.
 */
internal object CaseCloudLibDetailPadCaseNameEndSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(1073056877, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-28.<anonymous> (CaseCloudLibDetailActivity.kt:1188)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(20.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
