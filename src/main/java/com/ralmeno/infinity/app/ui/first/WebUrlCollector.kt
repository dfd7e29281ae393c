/*
 * Loads each non-null file value into the activity's web view, using the debug or release base URL
 * depending on isDebug().
 */
package com.ralmeno.infinity.app.ui.first

import com.zz.martin.ext.isDebug
import com.zz.martin.ext.logv
import kotlinx.coroutines.flow.FlowCollector

internal class WebUrlCollector(
    private val loadDebugUrl: String,
    private val loadRelUrl: String,
    private val activity: ProjectInfoActivity
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) {
            val url =
                if (isDebug()) "${loadDebugUrl}?url=${value}" else "${loadRelUrl}?url=${value}"
            logv("加载URL：${url}")
            activity.mBinding.webView.loadUrl(url)
        }
    }
}
