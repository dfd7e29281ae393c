/*
 * Builds the side panel of the project info screen: a full-height dark column, fixed at 200 dp
 * wide, with a tab row above a horizontal pager. Both are driven by one pager state, so the
 * selected tab and its indicator follow whichever page the pager shows. The pages come from
 * ProjectInfoActivityAppComposePages, and the class's type matches the content lambda of
 * AnimatedVisibility.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

class ProjectInfoActivityAppComposePanel(
    private val scope: CoroutineScope,
    private val activity: ProjectInfoActivity,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .width(200.dp)
                .fillMaxHeight()
                .background(Color(0xFF333333)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The page count comes from ProjectInfoActivityPagerState, which returns 3.
            // rememberPagerState keeps the current page across recompositions of this panel.
            val pagerState = rememberPagerState(pageCount = ProjectInfoActivityPagerState)
            // selectedTabIndex, the indicator and the tabs all read the same pagerState, and the
            // tabs also get the coroutine scope they need to move the pager.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = Color.Transparent,
                indicator = ProjectInfoActivityPadComposeTabIndicator(pagerState),
                tabs = ProjectInfoActivityAppComposeTabs(pagerState, scope)
            )

            // The page index passed in follows pagerState, so ProjectInfoActivityAppComposePages must handle every index below
            // the page count.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
                pageContent = ProjectInfoActivityAppComposePages(activity)
            )

        }
    }
}
