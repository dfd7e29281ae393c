/*
 * Click callback bound to one video bean; invoking it passes that video to the activity's
 * onVideoClick handler.
 */
package com.ralmeno.infinity.app.ui.mine.books

import com.ralmeno.infinity.app.bean.GetInformedConsentFormDetailsBean

internal class PadVideoClick(
    private val activity: SettingBooksPhotosDetailsActivity,
    private val video: GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean,
) : () -> Unit {
    override fun invoke() {
        return activity.onVideoClick(video)
    }
}
