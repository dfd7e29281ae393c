/*
 * Draws the case-introduction section heading inside a lazy list item by delegating to the
 * activity's CXItemTitle.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CaseCloudLibDetailCaseIntroTitleItem(
    private val activity: CaseCloudLibDetailActivity,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // 病例简介
        activity.CXItemTitle("病例简介")
    }
}
