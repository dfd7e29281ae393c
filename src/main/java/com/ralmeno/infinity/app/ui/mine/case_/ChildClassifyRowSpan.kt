/*
 * Makes a grid item span maxLineSpan, so it fills the whole row whatever the column count; a
 * four-column grid gives span 4.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object ChildClassifyRowSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(p1.maxLineSpan)
    }
}
