/*
 * Calls shareToWeChat with option 1, then closes the share dialog via the supplied dismiss
 * callback.
 */
package com.ralmeno.infinity.app.ui.first

class ShareWeChatOptionTwoAction(
    private val activity: VideoDetailsActivity,
    private val dismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.shareToWeChat(1)
        dismiss()
    }
}
