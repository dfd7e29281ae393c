/*
 * Draws the in-treatment materials heading via the activity's CXItemTitle, matching the
 * receiver-plus-index shape of lazy list item content.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TreatmentDuringTitleItem(
    private val activity: CaseCloudLibDetailActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        activity.CXItemTitle("治疗中资料")
    }
}
