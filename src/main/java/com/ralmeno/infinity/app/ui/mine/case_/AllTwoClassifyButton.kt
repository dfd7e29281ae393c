/*
 * Renders the grid cell that deselects the second-level type, while the first-level choice and its
 * loaded children stay in place.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

// "All" button for the second level: clears only the second level.
internal class AllTwoClassifyButton(private val fragment: SettingAddVideoFragment) :
    @Composable
    (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        // Unlike the first-level "All" button, this leaves templateTwoTypes untouched, so the
        // sibling second-level options stay available; twoClassifyId goes back to an empty string.
        fragment.FilterSelectedButton(
            text = "全部",
            selected = fragment.selectedTemplateTwoType == null,
            onClick = {
                fragment.selectedTemplateTwoType = null
                fragment.twoClassifyId = ""
            },
        )
    }

}
