/*
 * Renders one second-level classify button per grid index: it looks the entry up in items and
 * marks it selected when it equals the fragment's current second-level choice.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ralmeno.infinity.app.bean.YiPangClassifyType

class ChildClassifyItem(
    private val items: List<YiPangClassifyType>,
    private val fragment: SettingAddVideoFragment
) :
    @Composable
    (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        // p2 is used directly as an index, so it must lie below items.size or the lookup throws;
        // clicking stores the id as a decimal string, so id 12 becomes "12".
        val item = items[p2]
        fragment.FilterSelectedButton(
            text = item.classifyName,
            selected = item == fragment.selectedTemplateTwoType,
            onClick = {
                fragment.selectedTemplateTwoType = item
                fragment.twoClassifyId = "${item.id}"
            },
        )
    }
}
