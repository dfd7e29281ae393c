/*
 * Draws the case introduction heading through the activity's CXItemTitle, in the function shape
 * lazy list item content expects.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CaseIntroTitleItem(
    private val activity: CaseCloudLibDetailActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        activity.CXItemTitle("病例简介")
    }
}
