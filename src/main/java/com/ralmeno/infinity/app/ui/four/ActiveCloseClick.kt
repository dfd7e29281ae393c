/*
 * Click handler that sets the shared close flag true on invocation.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.runtime.MutableState

class ActiveCloseClick(private val isActiveClose: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isActiveClose.value = true
    }
}
