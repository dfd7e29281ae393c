/*
 * Toggles a case detail's collect state on click: in the activity's lifecycle scope it shows
 * loading, calls cancel or collect on the view model per isCollect, then sets refreshFlag to a new
 * UUID so its readers recompose, and toasts the result.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.zz.martin.bean.CaseCloudLibDetail
import com.zz.martin.utils.ToastUtil
import java.util.UUID
import kotlinx.coroutines.launch

class CollectClick(
    private val detail: CaseCloudLibDetail?,
    private val activity: CaseCloudLibDetailActivity,
    private val isCollect: Boolean,
    private val model: CaseCloudLibDetailViewModel,
    private val refreshFlag: MutableState<UUID>
) : () -> Unit {
    override fun invoke() {
        // Does nothing when detail or its id is null.
        detail?.id ?: return
        activity.lifecycleScope.launch {
            activity.loading(true)
            val response = if (isCollect) {
                model.cancelCollectCaseCloudLib(detail.id!!)
            } else {
                model.collectCaseCloudLib(detail.id!!)
            }

            // Any non-null response, success or not, refreshes and toasts; null skips both.
            response?.let {
                refreshFlag.value = UUID.randomUUID()
                ToastUtil.show(
                    if (isCollect) {
                        if (it.success()) "取消收藏成功" else "取消收藏失败"
                    } else {
                        if (it.success()) "收藏成功" else "收藏失败"
                    }
                )
            }

            activity.loading(false)
        }
    }
}
