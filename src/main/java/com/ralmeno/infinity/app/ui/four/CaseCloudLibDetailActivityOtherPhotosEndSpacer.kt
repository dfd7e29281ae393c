/*
 * Adds a fixed 20 dp vertical gap as one entry of a lazy list.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

@Composable
fun LazyItemScope.CaseCloudLibDetailActivityOtherPhotosEndSpacer(){
    // 20 dp matches the other photos title spacer, so the gaps are even.
    CXVerticalSpacer(20.dp)
}
