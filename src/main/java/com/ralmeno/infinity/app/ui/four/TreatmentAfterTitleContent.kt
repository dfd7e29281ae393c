/*
 * Draws the post-treatment section heading as a lazy-list item through the activity's CXItemTitle.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TreatmentAfterTitleContent(private val activity: CaseCloudLibDetailActivity) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        activity.CXItemTitle(
            "治疗后资料"
        )
    }
}
