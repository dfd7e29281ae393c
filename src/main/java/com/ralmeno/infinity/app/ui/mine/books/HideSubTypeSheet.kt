/*
 * Suspends until the given sheet state finishes hiding, so it can only be called from a coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.ralmeno.infinity.app.ui.mine.books

import androidx.compose.material3.SheetState

internal suspend fun hideSubTypeSheet(state: SheetState) = state.hide()
