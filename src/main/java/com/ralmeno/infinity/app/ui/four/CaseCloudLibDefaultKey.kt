/*
 * Key function that ignores its input and always returns null.
 */
package com.ralmeno.infinity.app.ui.four

object CaseCloudLibDefaultKey : (Any?) -> Void? {
    override fun invoke(value: Any?): Void? = null
}
