/*
 * Wraps a back-press dispatcher as a no-argument function that runs its back handling when
 * invoked.
 */
package com.ralmeno.infinity.app.ui.mine.books

import androidx.activity.OnBackPressedDispatcher

private class OnBackPressedRef(private val receiver: OnBackPressedDispatcher) : () -> Unit {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
