/*
 * Wraps a dismiss callback as a function object that forwards each invocation unchanged.
 */
package com.ralmeno.infinity.app.ui.first

class DismissShareDialogAction(
    private val dismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dismiss()
    }
}
