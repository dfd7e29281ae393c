/*
 * Loads one case cloud library detail into Compose-observable state and passes collect and
 * cancel-collect requests through to CaseCloudLibRepo. The collect calls return the repo response
 * unchanged, leave success checks to the caller, and change no state here.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.zz.martin.bean.AnyDataResp
import com.zz.martin.bean.CaseCloudLibDetail
import com.zz.martin.repo.CaseCloudLibRepo

class CaseCloudLibDetailViewModel : ViewModel() {

    val uiState = UIState()

    class UIState {
        /**
         * 病例云库详情数据
         */
        var caseCloudLibDetail: CaseCloudLibDetail? by mutableStateOf(null)
    }

    private val caseCloudLibRepo = CaseCloudLibRepo()

    suspend fun requestCaseCloudLibDetail(id: String) {
        val res = caseCloudLibRepo.getCaseCloudLibDetail(id)
        res?.let {
            // A null or unsuccessful response leaves the previous detail, or the initial null, on
            // screen.
            if (it.success()) {
                uiState.caseCloudLibDetail = it.data
            }
        }
    }

    /**
     * 收藏病例云库
     */
    suspend fun collectCaseCloudLib(id: Int): AnyDataResp? {
        return caseCloudLibRepo.collectCaseCloudLib(id)
    }

    /**
     * 取消收藏病例云库
     */
    suspend fun cancelCollectCaseCloudLib(id: Int): AnyDataResp? {
        return caseCloudLibRepo.cancelCollectCaseCloudLib(id)
    }
}
