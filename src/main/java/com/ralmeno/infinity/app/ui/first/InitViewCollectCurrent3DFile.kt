/*
 * Loads each current3DFile value into the web view through WebUrlCollector, collecting only while
 * the lifecycle is at least minActiveState and restarting collection on each return.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ProjectInfoActivity.initViewCollectCurrent3DFile(
    minActiveState: Lifecycle.State,
    loadDebugUrl: String,
    loadRelUrl: String
) = repeatOnLifecycle(minActiveState) { current3DFile.collect(WebUrlCollector(loadDebugUrl, loadRelUrl, this@initViewCollectCurrent3DFile)) }
