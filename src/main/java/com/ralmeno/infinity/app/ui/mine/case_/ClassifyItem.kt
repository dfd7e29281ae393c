/*
 * Renders one first-level classify button per grid index; whether it shows as selected comes from
 * comparing the list entry by equality with the fragment's selectedTemplateOneType.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ralmeno.infinity.app.bean.YiPangClassifyType

class ClassifyItem(
    private val items: List<YiPangClassifyType>,
    private val fragment: SettingAddVideoFragment
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        // p2 indexes items directly, so it must be below items.size.
        val item = items[p2]
        // The id is stored as a decimal string, so id 7 gives oneClassifyId "7"; emptying
        // twoClassifyId here keeps a child id from the previous parent from outliving the change.
        fragment.FilterSelectedButton(
            text = item.classifyName,
            selected = item == fragment.selectedTemplateOneType,
            onClick = {
                // Picking a first-level type loads its children and resets the second level.
                fragment.selectedTemplateOneType = item
                fragment.oneClassifyId = "${item.id}"
                val list = item.children
                fragment.templateTwoTypes = list
                fragment.selectedTemplateTwoType = null
                fragment.twoClassifyId = ""
            },
        )
    }
}
