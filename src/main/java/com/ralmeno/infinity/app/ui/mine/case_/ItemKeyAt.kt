/*
 * Turns an item-to-key function into an index-to-key lookup over items.
 */
package com.ralmeno.infinity.app.ui.mine.case_

class ItemKeyAt<T>(
    private val key: Function1<T, Any?>,
    private val items: List<T>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = key(items[p1])
}
