/*
 * Lazy list item that shows the activity's PadBottom with the collect flag and callback captured
 * at construction, so a changed flag needs a new instance.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PadBottomItem(
    private val activity: CaseCloudLibDetailActivity,
    private val isCollect: Boolean,
    private val onCollect: () -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        activity.PadBottom(isCollect, onCollect)
    }
}
