/*
 * Adds a fixed 30 dp vertical gap as one entry of a lazy list.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Needs a LazyItemScope receiver, so it is called from an item block.
 */
@Composable
fun LazyItemScope.CaseCloudLibDetailActivityDoctorInfoEndSpacer(){
    CXVerticalSpacer(30.dp)
}
