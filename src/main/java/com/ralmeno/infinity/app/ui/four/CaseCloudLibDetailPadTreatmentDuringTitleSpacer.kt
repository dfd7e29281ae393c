/*
 * One shared object acting as lazy-list item body; each call draws a 12 dp CXVerticalSpacer unless
 * it may skip.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * It skips only when changed and 0x51 leave 16 and the composer is skipping; changed 48 masks to
 * 16 and can skip, changed 17 masks to 17 and draws. While tracing is on, start and end events
 * wrap the spacer call.
 */
internal object CaseCloudLibDetailPadTreatmentDuringTitleSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(-473186804, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-33.<anonymous> (CaseCloudLibDetailActivity.kt:1271)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(12.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
