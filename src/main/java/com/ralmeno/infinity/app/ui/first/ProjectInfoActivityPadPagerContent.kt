/*
 * Builds a fixed-width dark side panel whose tab row and three-page horizontal pager share one
 * pager state. Swiping the pager moves the tab selection and indicator, and the tabs receive the
 * coroutine scope along with that state. Page 0 shows the product name and brief introduction,
 * page 1 hands its list to PageContent, and page 2 lists the related process atlas entries. All
 * three pages read `activity.productDetail` each time they compose.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope is only passed on to PadComposeContentTabs here, and the activity is the
 * source of every value the pages show.
 */
class ProjectInfoActivityPadPagerContent(
    private val scope: CoroutineScope,
    private val activity: ProjectInfoActivity
) {

    /**
     * As an operator extension on AnimatedVisibilityScope, this can be called like a function, for
     * example `content()`, from any block that has that scope as its receiver.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke(){
        Column(
            modifier = Modifier
                .width(272.dp)
                .fillMaxHeight()
                .background(color = Color(0xff333333)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The count of 3 must match the branches 0 to 2 of the `when` below, so adding a page
            // means changing both. The remembered state keeps the current page across
            // recompositions.
            val pageState =
                rememberPagerState(pageCount = { 3 })
            // `selectedTabIndex` reads `currentPage`, so a swipe that lands on page 2 also
            // highlights tab 2.
            TabRow(
                modifier = Modifier.fillMaxWidth(),
                selectedTabIndex = pageState.currentPage,
                indicator = { PadComposeContentIndicator(state = pageState,) },
                backgroundColor = Color.Transparent,
                tabs = { PadComposeContentTabs(pagerState = pageState, scope = scope,) }
            )
            HorizontalPager(
                state = pageState
            ){
                // `it` is the page index, and the `when` has no else branch, so an index above 2
                // would render an empty page.
                when(it){
                    // Product name and brief introduction
                    0 -> {
                        // Each page builds its own remembered scroll state, so a long introduction
                        // scrolls inside this page only.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp, vertical = 10.dp)
                                .verticalScroll(
                                    rememberScrollState()
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // When `productDetail` or its field is null, string interpolation
                            // shows the literal text "null" instead of leaving the line blank.
                            Text(text = "${activity.productDetail?.productName}",
                                modifier = Modifier.fillMaxWidth(),
                                style = TextStyle.Default.copy(
                                    color = Color(0xffdddddd),
                                    fontSize = 14.sp,
                                )
                            )
                            Spacer(modifier = Modifier
                                .height(3.dp))
                            Text(text = "${activity.productDetail?.briefIntroduction}",
                                modifier = Modifier.fillMaxWidth(),
                                style = TextStyle.Default.copy(
                                    color = Color(0xffdddddd),
                                    fontSize = 14.sp,
                                )
                            )

                        }
                    }
                    1 -> {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize(),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(
                                space = 10.dp)) {
                            // This runs in the LazyColumn's item-building block, not in a
                            // composable context.
                            PageContent(activity = activity)
                        }
                    }
                    // Related process atlas list
                    2 -> {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize(),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(
                                space = 10.dp)) {
                            // A null detail or a null list falls back to an empty list, which
                            // leaves this page blank.
                            val list = activity.productDetail?.relevantProcessAtlasList ?: emptyList()
                            // Each key is built from the item's string form, and keys must be
                            // unique within a LazyColumn. Two entries that print the same would
                            // clash.
                            items(
                                list,
                                key = { item ->
                                    "PadComposeContent-ItemKey-$item"
                                }){ item ->
                                ItemContent(item)
                            }
                        }
                    }
                }
            }
        }
    }
}
