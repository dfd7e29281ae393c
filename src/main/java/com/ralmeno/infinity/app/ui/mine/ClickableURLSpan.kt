/*
 * A URLSpan whose tap runs the given callback with the clicked view, replacing URLSpan's default
 * of opening the URL.
 */
package com.ralmeno.infinity.app.ui.mine

import android.text.style.URLSpan
import android.view.View

internal class ClickableURLSpan(url: String, private val onClickURL: (view: View) -> Unit) : URLSpan(url) {
    override fun onClick(widget: View) {
        onClickURL.invoke(widget)
    }
}
