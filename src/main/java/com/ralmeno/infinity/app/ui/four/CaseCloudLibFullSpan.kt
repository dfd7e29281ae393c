/*
 * Span provider that gives each grid item the scope's maxLineSpan, so it fills a whole row.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** 跨列占满。 */
internal object CaseCloudLibFullSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
