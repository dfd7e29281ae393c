/*
 * Maps a grid index to the key of the item at that position.
 */
package com.ralmeno.infinity.app.ui.four

class CaseCloudLibRecordKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
