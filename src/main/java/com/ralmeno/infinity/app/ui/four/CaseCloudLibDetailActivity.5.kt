package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.base.activity.BaseComposeActivity

class CaseCloudLibDetailActivity : BaseComposeActivity() {

    /**
     * Draws a titled grid of photos, split into rows of spanCount items.
     */
    @Composable
    private fun AppPhotosItem(
        title: String,
        photos: MutableList<String>?,
        spanCount: Int,
        photoHeight: Dp,
        isVideo: Boolean = false,
    ) {
        // A null list draws nothing. An empty list returns early, so the title is not drawn
        // either.
        photos?.run {
            if (photos.isEmpty()) return
            Column(
                modifier = Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start
            ) {
                Text(text = title, style = TextStyle(Color(0x99272D2E), fontSize = 14.sp))
                CXVerticalSpacer(size = 16.dp)
                // chunked throws IllegalArgumentException when spanCount is zero or negative. For
                // example, 7 photos with spanCount 3 give rows of 3, 3 and 1, and the last row
                // gets 2 null cells.
                photos.chunked(spanCount).map {
                    // Pad a short last row with empty cells so every row has spanCount cells
                    val array = mutableListOf<String?>()
                    array.addAll(it)
                    if (it.size < spanCount) {
                        for (idx in 0 until spanCount - it.size) array.add(null)
                    }
                    array
                }.forEach {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        Arrangement.Start,
                        Alignment.Top
                    ) {
                        it.forEachIndexed { idx, photo ->
                            if (photo == null) {
                                // A null cell takes the same weight as a photo, so a short last
                                // row keeps its photos the same width as in full rows.
                                CXHorizontalSpacer(weight = 1f)
                            } else {
                                Column(
                                    Modifier.weight(1f),
                                    Arrangement.Top,
                                    Alignment.Start
                                ) {
                                    AsyncImage(
                                        model = photo,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(photoHeight)
                                            .clickable { appPhotosItemClick(isVideo, this@CaseCloudLibDetailActivity, photo) },
                                        contentScale = ContentScale.Crop
                                    )
                                    // This spacer under each photo is the only vertical gap
                                    // between rows.
                                    CXVerticalSpacer(size = 8.dp)
                                }
                            }
                            // The 8dp gap goes only between cells, never after the last one, so a
                            // row of 3 cells has 2 gaps.
                            if (idx != it.lastIndex) CXHorizontalSpacer(size = 8.dp)
                        }
                    }
                }
            }
        }
    }
}
