/*
 * Maps a grid index to the content type of the item at that index.
 */
package com.ralmeno.infinity.app.ui.four

class CaseCloudLibRecordContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
