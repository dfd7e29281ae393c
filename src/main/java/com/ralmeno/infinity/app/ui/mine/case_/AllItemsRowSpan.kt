package com.ralmeno.infinity.app.ui.mine.case_

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the item take the whole row of the grid.
internal object AllItemsRowSpan :
    Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
        // maxLineSpan is the number of cells in one grid line, so no other item shares this row.
        return GridItemSpan(p1.maxLineSpan)
    }
}
