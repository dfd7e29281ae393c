/*
 * A single shared object used as lazy-list item content; each call draws a 30 dp CXVerticalSpacer
 * unless recomposition can be skipped.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * The spacer is drawn unless (changed and 0x51) is exactly 16 and composer.skipping is true; for
 * example changed 0 masks to 0 and always draws. Trace start and end events bracket the drawing
 * only while a trace runs.
 */
internal object CaseCloudLibDetailHeaderEndSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(1620582311, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-11.<anonymous> (CaseCloudLibDetailActivity.kt:628)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(30.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
