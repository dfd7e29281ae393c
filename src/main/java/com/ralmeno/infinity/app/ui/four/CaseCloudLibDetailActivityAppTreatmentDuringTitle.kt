/*
 * Emits the during-treatment section heading as a lazy list item via the activity's CXItemTitle.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CaseCloudLibDetailActivityAppTreatmentDuringTitle(
    private val activity: CaseCloudLibDetailActivity
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        activity.CXItemTitle("治疗中资料")
    }
}
