/*
 * Timer tick handler that cycles the link text through the rolling advertisement items.
 */
package com.ralmeno.infinity.app.ui.first

import com.ralmeno.infinity.app.bean.VideoDetailsBeans
import com.ralmeno.infinity.module.databinding.ActivityVideoDetailsBinding

private class RollingTextTimer(
    private val items: ArrayList<VideoDetailsBeans.RollingTextAdvertisementListBean>,
    private val activity: VideoDetailsActivity
) : (Long) -> Unit {
    override fun invoke(seconds: Long) {
        // Shows the entry after the tick count, wrapping around; with 3 items, tick 2 gives (2 +
        // 1) % 3 = 0. The list must be non-empty for the modulo.
        val nextSeconds = (seconds + 1) % items.size
        (activity.mBinding as ActivityVideoDetailsBinding).link.setText(
            items[nextSeconds.toInt()].advertisingContent)
    }
}
