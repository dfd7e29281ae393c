/*
 * Adds one lazy-list item per image URL to a slider, drawing each through ImageSliderItemContent
 * with the shared photo height and activity.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp

class HorizontalImageSliderContent(
    private val images: List<String>,
    private val photoHeight: Dp,
    private val activity: CaseCloudLibDetailActivity
) {
    operator fun invoke(scope: LazyListScope) {
        // With a null key, items are keyed by position, so a reordered list reuses item slots by
        // index.
        scope.items(
            count = images.size,
            key = null,
            contentType = ImageSliderContentTypeAt(
                items = images,
                contentType = ImageSliderDefaultKey
            ),
            itemContent = { i ->
                ImageSliderItemContent(items = images, photoHeight = photoHeight, activity = activity).invoke(this, i)
            }
        )
    }
}
