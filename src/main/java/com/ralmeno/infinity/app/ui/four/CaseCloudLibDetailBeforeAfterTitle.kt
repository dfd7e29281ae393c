/*
 * Draws the fixed section heading for the before/after treatment materials through the activity's
 * CXItemTitle, wherever a LazyItemScope is available.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

//治疗前后资料标题
class CaseCloudLibDetailBeforeAfterTitle (private val activity:CaseCloudLibDetailActivity) {
    @Composable
    operator fun invoke(itemScope:LazyItemScope){
        with(activity){
            CXItemTitle(
                title = "治疗前后资料",
            )
        }
    }
}
