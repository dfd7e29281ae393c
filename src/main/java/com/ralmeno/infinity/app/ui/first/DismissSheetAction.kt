/*
 * Dismisses the share bottom sheet by animating it hidden in the given scope, then clearing the
 * activity's showShareDialog flag.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class DismissSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val activity: VideoDetailsActivity
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            activity.showShareDialog = false
        }
    }
}
