/*
 * Routes a tap on a media item to the activity, playing video or previewing the single image.
 */
package com.ralmeno.infinity.app.ui.four

class AppPhotosItemClick(
    private val isVideo: Boolean,
    private val activity: CaseCloudLibDetailActivity,
    private val comparison: String
) : () -> Unit {
    override fun invoke() {
        if (isVideo) {
            activity.onPlayVideo(comparison)
        } else {
            activity.onPreviewImage(listOf(comparison))
        }
    }
}
