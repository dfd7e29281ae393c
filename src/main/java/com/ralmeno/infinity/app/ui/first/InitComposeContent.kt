/*
 * Composes the activity's content, which here is just the share dialog.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.compose.runtime.Composable

@Composable
private fun VideoDetailsActivity.InitComposeContent() {
    ShareDialog()
}
