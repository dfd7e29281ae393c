/*
 * Builds the body of the template-type bottom sheet for SettingBooksCreateFillFragment: two option
 * buttons, a third shown only to users whose toOrg is set, and a cancel button. Each option gets
 * its click handler from templateTypeClick, templateSubTypeClick or templateExtraTypeClick. All
 * three are given the same fragment, coroutine scope and sheet state, so they can hide this sheet
 * and update the fragment. Cancel hides the sheet in that scope. Once hiding ends with the sheet
 * no longer visible, it clears the fragment's showSelectTemplateTypeDialog flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.ralmeno.infinity.app.ui.mine.books

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.util.ChiXiangAppDelegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomSheetContent(
    private val fragment: SettingBooksCreateFillFragment,
    private val scope: CoroutineScope,
    private val state: SheetState,
) {
    /**
     * This is declared as a ColumnScope extension operator, so it can only be called where a
     * ColumnScope receiver is available, such as inside a sheet's content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // The click lambdas below capture these local copies of the properties.
        val fragment = fragment
        val scope = scope
        val state = state
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {
            TextButton(
                onClick = templateTypeClick(fragment, scope, state),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(50),
            ) {
                Text("居家诊所")
            }
            com.ralmeno.infinity.app.components
                .CXVerticalSpacer(8.dp)
            com.ralmeno.infinity.app.components
                .CXHorizontalLine(
                    1.dp,
                    color = Color(697082038),
                )
            com.ralmeno.infinity.app.components
                .CXVerticalSpacer(8.dp)
            TextButton(
                onClick = templateSubTypeClick(fragment, scope, state),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(50),
            ) {
                Text("第1个")
            }
            com.ralmeno.infinity.app.components
                .CXVerticalSpacer(8.dp)
            com.ralmeno.infinity.app.components
                .CXHorizontalLine(
                    1.dp,
                    color = Color(697082038),
                )
            // The extra option appears only when toOrg is neither null nor empty. In either of
            // those cases this block is skipped, along with the spacer inside it.
            if (ChiXiangAppDelegate.userInfoEnter.toOrg != null) {
                if (ChiXiangAppDelegate.userInfoEnter.toOrg != "") {
                    Column {
                        com.ralmeno.infinity.app.components
                            .CXVerticalSpacer(8.dp)
                        TextButton(
                            onClick = templateExtraTypeClick(fragment, scope, state),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            shape = RoundedCornerShape(50),
                        ) {
                            Text("其他")
                        }
                    }
                }
            }
            com.ralmeno.infinity.app.components
                .CXVerticalSpacer(32.dp)
            OutlinedButton(
                onClick = {
                    scope.launch {
                        // hide() suspends until the sheet has finished hiding, so it must run
                        // inside the launched coroutine rather than directly in the click handler.
                        state.hide()
                    }.invokeOnCompletion {
                        // The completion handler runs however the job ends, including
                        // cancellation. The visibility check leaves the dialog flag set if the
                        // sheet is still showing, for example when hiding was interrupted.
                        if (!state.isVisible) {
                            fragment.showSelectTemplateTypeDialog = false
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(50),
                border = ButtonDefaults.outlinedBorder
                    .copy(width = 1.dp, brush = SolidColor(Color(697082038))),
            ) {
                Text("取消")
            }
            com.ralmeno.infinity.app.components
                .CXVerticalSpacer(42.dp)
        }
    }
}
