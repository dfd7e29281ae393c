/*
 * Adapts an OnBackPressedDispatcher into a plain () -> Unit callback that triggers back
 * navigation.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.activity.OnBackPressedDispatcher

internal class CaseCloudLibDetailActivityAppBackAction(
    private val dispatcher: OnBackPressedDispatcher
) : () -> Unit {
    override fun invoke() {
        dispatcher.onBackPressed()
    }
}
