/*
 * Marks the activity as loading, waits 200 ms, then fetches data using the intent's "id" extra.
 */
package com.ralmeno.infinity.app.ui.mine.books

import kotlinx.coroutines.delay

private suspend fun SettingBooksPhotosDetailsActivity.loadWithDelay() {
    loading = true
    delay(200)
    getData(intent?.getStringExtra("id"))
}
