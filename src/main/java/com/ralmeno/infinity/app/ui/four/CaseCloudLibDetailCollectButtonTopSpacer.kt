/*
 * A shared, stateless lazy-list item body that draws one 12 dp CXVerticalSpacer and can skip that
 * work on recomposition.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * Skips to the group end only when changed masked by 0x51 equals 16 and the composer is skipping:
 * changed 16 gives 16 and can skip, while 17 gives 17 and draws; trace events wrap the spacer only
 * while tracing is on.
 */
internal object CaseCloudLibDetailCollectButtonTopSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(2108092463, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-27.<anonymous> (CaseCloudLibDetailActivity.kt:1156)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(12.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
