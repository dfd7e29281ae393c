/*
 * Reports a tap on a list item by its view id and position.
 */
package com.zz.martin.common.quickAdapter.listener

fun interface FastItemClickListener {
    fun onItemClick(viewId: Int, position: Int)
}
