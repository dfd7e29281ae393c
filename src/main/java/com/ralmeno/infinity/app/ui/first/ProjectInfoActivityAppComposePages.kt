/*
 * Draws the content of each page of the project info pager. Page 0 shows the product name and
 * brief introduction read from the activity's productDetail, and pages 1 and 2 show lazily built
 * lists of numbered rows. An instance is handed to HorizontalPager as pageContent, which calls
 * invoke with the page index taken from its PagerState. Nothing is cached here, so each
 * recomposition reads productDetail again from the activity.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Implements the composable function type that pager page content expects, so the class itself can
 * be passed where a lambda would go; it holds only the activity reference.
 */
class ProjectInfoActivityAppComposePages(
    private val activity: ProjectInfoActivity,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // Indices other than 0, 1 and 2 match no branch and leave the page empty, so the page
        // count must not go above three.
        when (page) {
            0 -> {
                // The column scrolls vertically with its own scroll state, so a long introduction
                // stays reachable inside the fixed page height.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //项目名称
                    Text(
                        text = activity.productDetail?.productName.toString(),
                        style = TextStyle.Default.copy(
                            color = Color(0xFFDDDDDD),
                            fontSize = 8.sp
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )

                    //项目介绍
                    Spacer(modifier = Modifier.height(3.dp))
                    // If productDetail or the field is null, the safe call gives null and toString
                    // turns it into the literal text null rather than an empty line.
                    Text(
                        text = activity.productDetail?.briefIntroduction.toString(),
                        style = TextStyle.Default.copy(
                            color = Color(0xFFDDDDDD),
                            fontSize = 8.sp
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            1 -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Builds 100 rows with indices 0 to 99, each composed only as it scrolls into
                    // view; index 7 here shows "2222-7  >".
                    items(100) {
                        Row {
                            Text(
                                text = "2222-" + "${it}  >",
                                style = TextStyle.Default.copy(
                                    color = Color.White,
                                    fontSize = 8.sp
                                ),
                            )
                        }

                    }
                }
            }

            2 -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Same list as page 1 with a different prefix, so index 7 shows "3333-7  >".
                    items(100) {
                        Row {
                            Text(
                                text = "3333-" + "${it}  >",
                                style = TextStyle.Default.copy(
                                    color = Color.White,
                                    fontSize = 8.sp
                                ),
                            )
                        }

                    }
                }
            }
        }

    }
}
