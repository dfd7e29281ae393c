/*
 * Runs collectProductFiles while the lifecycle is at least minActiveState, cancelling it whenever
 * the lifecycle drops below that state.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ProjectInfoActivity.initViewCollectProductFiles(minActiveState: Lifecycle.State) = repeatOnLifecycle(minActiveState) { collectProductFiles() }
