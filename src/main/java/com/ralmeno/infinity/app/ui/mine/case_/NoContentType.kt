/*
 * Reports a null content type for any item, whatever is passed in.
 */
package com.ralmeno.infinity.app.ui.mine.case_

object NoContentType : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
