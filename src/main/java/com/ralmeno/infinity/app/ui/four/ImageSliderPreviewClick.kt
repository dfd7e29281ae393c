/*
 * Opens the activity's image preview with imageUrl as the only image.
 */
package com.ralmeno.infinity.app.ui.four

class ImageSliderPreviewClick(
    private val activity: CaseCloudLibDetailActivity,
    private val imageUrl: String
) : () -> Unit {
    override fun invoke() {
        activity.onPreviewImage(listOf(imageUrl))
    }
}
