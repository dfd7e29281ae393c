/*
 * Builds a label from the item's id; for example, id 7 gives 我的收藏-7.
 */
package com.ralmeno.infinity.app.ui.four

import com.zz.martin.bean.MyCollectItem

internal object CaseCloudLibMyCollectTitle : (MyCollectItem) -> String {
    override fun invoke(item: MyCollectItem): String = "我的收藏-${item.id}"
}
