/*
 * A stateless lazy-list item body held as one object; it places a 30 dp CXVerticalSpacer and may
 * skip itself when nothing changed.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import kotlin.jvm.internal.Lambda

/**
 * The skip path needs both (changed and 0x51) == 16 and composer.skipping; changed 16 with a
 * skipping composer jumps to the group end, any other masked value such as 65 draws. Trace events
 * surround the spacer only while tracing runs.
 */
internal object CaseCloudLibDetailPadCaseIntroTitleSpacer : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> { override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) { if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() } else { if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventStart(63305931, changed, -1, "com.ralmeno.infinity.app.ui.four.ComposableSingletons${'$'}CaseCloudLibDetailActivityKt.lambda-3.<anonymous> (CaseCloudLibDetailActivity.kt:441)") }; (@androidx.compose.runtime.Composable { CXVerticalSpacer(30.dp) } as (Composer, Int) -> Unit)(composer, 6); if (androidx.compose.runtime.isTraceInProgress()) { androidx.compose.runtime.traceEventEnd() } } } }
