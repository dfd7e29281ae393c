/*
 * Draws the fixed section heading for the other post-treatment photos through the activity's
 * CXItemTitle, wherever a LazyItemScope is available.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

//治疗后其它照片标题
class CaseCloudLibDetailOtherPhotosTitle (private val activity:CaseCloudLibDetailActivity) {
    @Composable
    operator fun invoke(itemScope:LazyItemScope){
        with(activity){
            CXItemTitle(
                title = "治疗后其它照片",
            )
        }
    }
}
