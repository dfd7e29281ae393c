package com.ralmeno.infinity.app.ui.first

// Collects product file updates until the coroutine is cancelled
suspend fun ProjectInfoActivity.collectProductFiles(){
    // Each emitted value is passed to a collector bound to this activity.
    productFiles.collect(
        CurrentFileCollector(this)
    )
}
