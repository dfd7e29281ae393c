/*
 * Completion handler for a job that hides the sub-type sheet. It runs however the job ends,
 * receiving a Throwable that may be null. It clears the fragment's sub-type dialog flag only if
 * the sheet is no longer visible.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.ralmeno.infinity.app.ui.mine.books

import androidx.compose.material3.SheetState

internal class SubTypeSheetHideCompletion(
    private val state: SheetState,
    private val fragment: SettingBooksCreateFillFragment,
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        if (!state.isVisible) {
            fragment.showSelectTemplateSubTypeDialog = false
        }
    }
}
