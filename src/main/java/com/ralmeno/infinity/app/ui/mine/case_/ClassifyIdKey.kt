/*
 * Supplies each first-level classify type's id as its grid item key.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import com.ralmeno.infinity.app.bean.YiPangClassifyType

internal object ClassifyIdKey: Function1<YiPangClassifyType, Int> {
    override fun invoke(it: YiPangClassifyType): Int = it.id
}
