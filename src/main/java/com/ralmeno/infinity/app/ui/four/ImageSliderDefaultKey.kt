/*
 * Default key function; returns null for any item given.
 */
package com.ralmeno.infinity.app.ui.four

object ImageSliderDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
