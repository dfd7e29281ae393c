package com.ralmeno.infinity.app.ui.mine.books

import com.ralmeno.infinity.app.bean.YiPangClassifyType

/**
 * Maps a YiPangClassifyType to its id, for use wherever a (YiPangClassifyType) -> Int function is
 * expected.
 */
internal object ClassifyTypeIdSelector : Function1<YiPangClassifyType, Int> {
    override fun invoke(it: YiPangClassifyType): Int = it.id
}
