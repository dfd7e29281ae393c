/*
 * Draws the tab row's selection indicator under the tab whose index equals the pager's current
 * page, so the indicator moves whenever the page changes.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ProjectInfoActivityPadComposeTabIndicator(
    private val pagerState: PagerState,
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // tabPositions must hold an entry for currentPage, or the lookup throws
        // IndexOutOfBoundsException.
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
            color = Color(0xFF48C9DF)
        )
    }
}
