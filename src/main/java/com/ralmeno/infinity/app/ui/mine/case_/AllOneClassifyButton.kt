/*
 * Renders the first grid cell of the first-level classify row, reading and writing the fragment's
 * selection fields directly rather than holding any state of its own.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

// "All" button for the first level: clears both classify levels.
internal class AllOneClassifyButton(private val fragment: SettingAddVideoFragment) :
    @Composable
    (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        // This button shows as selected only while no first-level type is picked; clicking it also
        // empties templateTwoTypes, the list that ClassifyItem fills from a picked type's
        // children.
        fragment.FilterSelectedButton(
            text = "全部",
            selected = fragment.selectedTemplateOneType == null,
            onClick = {
                fragment.selectedTemplateOneType = null
                fragment.oneClassifyId = ""
                fragment.templateTwoTypes = emptyList()
                fragment.selectedTemplateTwoType = null
                fragment.twoClassifyId = ""
            },
        )
    }
}
