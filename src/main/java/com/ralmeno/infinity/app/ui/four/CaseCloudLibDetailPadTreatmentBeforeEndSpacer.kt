/*
 * Draws a 20 dp CXVerticalSpacer as one shared, stateless lazy-list item body taking the item
 * scope, Composer and changed flags.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * Only a masked value of 16 from changed and 0x51, together with composer.skipping, takes the skip
 * path; changed 1 masks to 1 and draws. Trace start and end events surround the spacer call only
 * while a trace is in progress.
 */
internal object CaseCloudLibDetailPadTreatmentBeforeEndSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(-2079451733, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-32.<anonymous> (CaseCloudLibDetailActivity.kt:1266)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(20.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
