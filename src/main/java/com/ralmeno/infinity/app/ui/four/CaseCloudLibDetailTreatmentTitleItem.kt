/*
 * Draws the pre-treatment materials section heading in a lazy list item through the activity's
 * CXItemTitle.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CaseCloudLibDetailTreatmentTitleItem(
    private val activity: CaseCloudLibDetailActivity,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // 治疗前资料
        activity.CXItemTitle("治疗前资料")
    }
}
