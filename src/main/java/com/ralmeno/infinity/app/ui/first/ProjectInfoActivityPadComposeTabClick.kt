/*
 * Click handler for a tab. It launches a coroutine in the given scope because scrollToPage is a
 * suspend function, then jumps the shared pager to index without animation.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProjectInfoActivityPadComposeTabClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            pagerState.scrollToPage(index)
        }
    }

}
