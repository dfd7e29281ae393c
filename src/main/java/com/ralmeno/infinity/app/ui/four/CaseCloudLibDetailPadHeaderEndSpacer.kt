/*
 * Draws one 12 dp CXVerticalSpacer as a shared, stateless lazy-list item body that takes the item
 * scope, Composer and changed flags.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * The item skips only when changed masked by 0x51 is 16 and the composer reports skipping; with
 * changed 16 it may skip, with changed 0 it masks to 0 and draws. While a trace is in progress,
 * its events bracket the spacer.
 */
internal object CaseCloudLibDetailPadHeaderEndSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(-1615645490, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-29.<anonymous> (CaseCloudLibDetailActivity.kt:1196)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(12.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
