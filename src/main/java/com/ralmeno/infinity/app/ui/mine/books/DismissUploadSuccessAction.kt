/*
 * Callback that first clears the upload-success dialog flag and then leaves the screen through the
 * fragment's onBack.
 */
package com.ralmeno.infinity.app.ui.mine.books

class DismissUploadSuccessAction(
    private val fragment: SettingBooksCreateFillFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showUploadInformedConsentFormSuccessDialog =
            false
        fragment.onBack()
    }
}
