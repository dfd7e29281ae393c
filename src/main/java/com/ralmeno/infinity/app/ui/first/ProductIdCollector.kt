/*
 * Turns each non-null product id into a product-detail request sent through the activity's
 * presenter, showing the loading state before the request goes out.
 */
package com.ralmeno.infinity.app.ui.first

import com.ralmeno.infinity.app.util.HttpUtils
import com.huawei.secure.android.common.util.LogsUtil
import kotlinx.coroutines.flow.FlowCollector

internal class ProductIdCollector(
    private val activity: ProjectInfoActivity
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        LogsUtil.e("=========productIdFlow", value)
        // Null ids are still logged but start no loading indicator and no request.
        if (value != null) {
            activity.loading(true)
            activity.mPresenter.get(HttpUtils.getProductDetail(value), "business/doctor/getProductDetail")
        }
    }
}
