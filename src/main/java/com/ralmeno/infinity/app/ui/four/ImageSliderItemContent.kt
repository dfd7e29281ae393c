/*
 * Shows one slider image loaded asynchronously from its URL and cropped to a rounded tile. A tap
 * on it runs ImageSliderPreviewClick for that URL.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

class ImageSliderItemContent(
    private val items: List<String>,
    private val photoHeight: Dp,
    private val activity: CaseCloudLibDetailActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // The index comes from the slider's items call, which only passes values below items.size.
        val it = items[i]
        // Padding follows clip here. The 4 dp rounding therefore applies to the full 252 dp box,
        // while the image and its click area fill only the inner 240 dp. This leaves the image's
        // right corners square and the 12 dp gap untappable.
        AsyncImage(
            it,
            "",
            Modifier
                .width(252.dp)
                .height(photoHeight)
                .clip(RoundedCornerShape(4.dp))
                .padding(end = 12.dp)
                .clickable(onClick = ImageSliderPreviewClick(activity = activity, imageUrl = it)),
            contentScale = ContentScale.Crop
        )
    }
}
