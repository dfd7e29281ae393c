/*
 * Adapts a span function that takes a classify type into the index-based form that lazy grid items
 * use, by looking the element up in items. The index must lie within that list.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.ralmeno.infinity.app.bean.YiPangClassifyType

internal class FilterDialogItemSpan(
    private val span: (LazyGridItemSpanScope, YiPangClassifyType) -> GridItemSpan,
    private val items: List<YiPangClassifyType>,
) : (LazyGridItemSpanScope, Int,) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int,): GridItemSpan {
        return span(scope, items[index])
    }
}
