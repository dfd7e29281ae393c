/*
 * Supplies each second-level classify type's id as its grid item key.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import com.ralmeno.infinity.app.bean.YiPangClassifyType

internal object ChildClassifyIdKey: Function1<YiPangClassifyType, Int> {
    override fun invoke(it: YiPangClassifyType): Int = it.id
}
