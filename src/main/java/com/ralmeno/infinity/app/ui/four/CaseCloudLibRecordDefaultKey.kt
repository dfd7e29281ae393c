/*
 * Key function that returns null for any input and ignores its argument.
 */
package com.ralmeno.infinity.app.ui.four

object CaseCloudLibRecordDefaultKey : (Any?) -> Void? {
    override fun invoke(value: Any?): Void? = null
}
