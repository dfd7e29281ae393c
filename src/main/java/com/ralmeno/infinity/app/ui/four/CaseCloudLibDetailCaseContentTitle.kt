/*
 * Draws the fixed case-content section heading through the activity's CXItemTitle, wherever a
 * LazyItemScope is available.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CaseCloudLibDetailCaseContentTitle(private val activity: CaseCloudLibDetailActivity) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope){
        with(activity){
            CXItemTitle("病例内容")
        }
    }
}
