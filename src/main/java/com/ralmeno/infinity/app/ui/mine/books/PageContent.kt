/*
 * Shows the pad layout when BaseApp reports a pad and the phone layout otherwise; the activity
 * renders both.
 */
package com.ralmeno.infinity.app.ui.mine.books

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.zz.martin.app.BaseApp

@Composable
private fun ColumnScope.PageContent(activity: SettingBooksPhotosDetailsActivity) {
    if (BaseApp.isPad()) {
        activity.PadContent()
    } else {
        activity.AppContent()
    }
}
