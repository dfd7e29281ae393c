/*
 * Draws a 20 dp CXVerticalSpacer as shared lazy-list item content, taking the item scope, the
 * Composer and the changed flags.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * Recomposition is skipped only for changed values whose bits under 0x51 leave 16 while the
 * composer skips; changed 48 gives 16 and can skip, changed 1 gives 1 and draws. Tracing, when in
 * progress, wraps the spacer call.
 */
internal object CaseCloudLibDetailPadCaseIntroEndSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(1644286220, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-30.<anonymous> (CaseCloudLibDetailActivity.kt:1227)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(20.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
