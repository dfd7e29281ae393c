/*
 * Callback that hides the update dialog by clearing the activity's flag.
 */
package com.ralmeno.infinity.app.ui

class DismissUpdateDialog(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.showUpdateAppDialog = false
    }
}
