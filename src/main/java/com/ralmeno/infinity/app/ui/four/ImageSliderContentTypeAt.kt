/*
 * Adapts a per-item contentType function into an index-based lookup over items.
 */
package com.ralmeno.infinity.app.ui.four

class ImageSliderContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
