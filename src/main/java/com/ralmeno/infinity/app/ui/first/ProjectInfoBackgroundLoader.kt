package com.ralmeno.infinity.app.ui.first

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the title and file list from the product detail, then loads the web view background on the IO dispatcher.
 */
internal class ProjectInfoBackgroundLoader(private val activity: ProjectInfoActivity) {
    suspend fun load() {
        // A null detail leaves every view unchanged.
        activity.productDetail?.let { detail ->
            activity.mBinding.titleLayout.titleTv.text = detail.productName
            // An empty productFile yields a list holding one empty string, not an empty list.
            activity.productFiles.value = detail.productFile.split(',')
            activity.mBinding.webView.background = withContext(Dispatchers.IO) {
                activity.loadPhoneBackground(detail)
            }
        }
    }
}
