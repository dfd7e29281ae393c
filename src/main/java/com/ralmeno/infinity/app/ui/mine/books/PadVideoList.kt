/*
 * Lays out the activity's filtered videos as a grid of four equal-width columns, drawing each one
 * with activity.PadVideoItem and a PadVideoClick callback. Spacers fill empty cells and the gaps
 * so every row keeps the same column widths.
 */
package com.ralmeno.infinity.app.ui.mine.books

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.ext.chunkedOrNull

@Composable
private fun LazyItemScope.PadVideoList(activity: SettingBooksPhotosDetailsActivity) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keeps only entries whose isVisible equals "0"; null details or a null video list give an
        // empty list.
        val videoList =
            activity.details?.informedConsentFormToVideos?.filter { it.isVisible == "0" }
                .orEmpty()
        // Rows of four; the last row is padded with nulls
        val chunks = videoList.chunkedOrNull(4)
        // If chunkedOrNull returns null, no rows are drawn. For example, six videos give two rows:
        // four videos, then two videos and two null cells.
        chunks?.forEachIndexed { index, list ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                list.forEachIndexed { i, v ->
                    if (v != null) {
                        activity.PadVideoItem(
                            cover = v.videoRecord?.coverImage,
                            title = v.videoRecord?.videoTitle,
                            viewingSituation = v.viewingSituation,
                            modifier = Modifier.weight(1f),
                            onClick = PadVideoClick(activity = activity, video = v)
                        )
                    } else {
                        // A weight-1 spacer takes the place of a null cell so the other cells keep
                        // a quarter of the width.
                        CXHorizontalSpacer(weight = 1f)
                    }
                    // Adds a 20 dp gap between cells but not after the last, so a row of four has
                    // three gaps.
                    if (list.lastIndex > i) {
                        CXHorizontalSpacer(size = 20.dp)
                    }
                }
            }
            // Adds the gap only between rows, never after the final row.
            if (chunks.lastIndex > index) {
                CXVerticalSpacer(size = 20.dp)
            }
        }
    }
}
