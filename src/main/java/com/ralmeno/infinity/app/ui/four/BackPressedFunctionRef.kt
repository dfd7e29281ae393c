/*
 * Wraps an OnBackPressedDispatcher as a no-argument function that runs back handling when invoked.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.activity.OnBackPressedDispatcher

class BackPressedFunctionRef(private val receiver: OnBackPressedDispatcher) : Function0<Unit> {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
