/*
 * Reports a tap on a nested item: the outer view and position, then the inner ones.
 */
package com.zz.martin.common.quickAdapter.listener

fun interface FastItemChildClickListener {
    fun onItemClick(viewId: Int, position: Int, childViewId: Int, childPosition: Int)
}
