/*
 * Adapts a per-item content-type function to the index-based form that lazy grids call.
 */
package com.ralmeno.infinity.app.ui.mine.case_

class ItemContentTypeAt<T>(
    private val contentType: Function1<T, Any?>,
    private val items: List<T>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
