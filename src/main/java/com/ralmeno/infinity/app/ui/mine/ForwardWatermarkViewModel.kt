/*
 * Holds Compose-observable state for the forward-watermark screen and fills it from the
 * repositories. requestForwardWatermarkData fetches the description and the current watermark at
 * the same time, then copies successful results into uiState. uploadFile swaps in the uploaded
 * image URL. setForwardWatermark submits the current text and image, and marks the watermark as
 * auditing on success. Every write goes to the one shared uiState, so a later call overwrites what
 * an earlier one set.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zz.martin.app.BaseApp
import com.zz.martin.bean.AnyDataResp
import com.zz.martin.ext.logv
import com.zz.martin.ext.toJson
import com.zz.martin.repo.FileRepo
import com.zz.martin.repo.MineRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okio.Path.Companion.toPath

//转发水印处理的VM
class ForwardWatermarkViewModel : ViewModel() {

    /**
     * Each field is snapshot state, so Compose readers recompose when any of them is reassigned.
     */
    class UIState {
        var watermarkIllustrateTitle by mutableStateOf("")//转发水印说明标题
        var watermarkIllustrate by mutableStateOf("")//转发水印说明

        var watermarkText by mutableStateOf("")
        /**
         * Null means no image watermark; it is filled from the server response or replaced by
         * uploadFile.
         */
        var watermarkImage by mutableStateOf<String?>(null)


        /**
         * Stays not-submitted until a server response or a successful submit changes it.
         */
        var watermarkAuditStatus by mutableStateOf<WatermarkAuditStatus>(WatermarkAuditStatus.NoSubmitAudit())
        var watermarkRejectReason by mutableStateOf("")

        var loading by mutableStateOf(false)
    }

    val mineRepo = MineRepo()
    private val fileRepo = FileRepo()

    val uiState = UIState()

    //请求一次转发水印附加数据
    fun requestForwardWatermarkData() = viewModelScope.launch {

        // Both requests start before either await, so they run concurrently and the wait is
        // roughly the slower one.
        val watermarkIllustrateDeferred = async {
            mineRepo.getForwardWatermarkIllustrate()
        }
        val watermarkDetailDeferred = async {
            mineRepo.getForwardWatermarkContent()
        }

        val watermarkIllustrateResp = watermarkIllustrateDeferred.await()
        val watermarkDetailResp = watermarkDetailDeferred.await()

        // A null or unsuccessful response leaves the existing fields as they were instead of
        // clearing them.
        if (watermarkIllustrateResp != null) {
            logv("获取转发水印说明：${watermarkIllustrateResp.toJson()}")
            if (watermarkIllustrateResp.success()) {
                watermarkIllustrateResp.data?.let {
                    uiState.watermarkIllustrateTitle = it.copywritingApplicationModule
                    // Pads get the web description and other devices the app one; a missing one
                    // becomes an empty string.
                    uiState.watermarkIllustrate =
                        if (BaseApp.isPad()) {
                            it.data.watermarkDescriptionWeb ?: ""
                        } else {
                            it.data.watermarkDescriptionApp ?: ""
                        }
                }
            }
        }

        if (watermarkDetailResp != null) {
            logv("获取转发水印内容：${watermarkDetailResp.toJson()}")
            if (watermarkDetailResp.success()) {

                watermarkDetailResp.data?.let {
                    uiState.watermarkText = it.textWatermark ?: ""
                    uiState.watermarkImage = it.imageWatermark
                    uiState.watermarkAuditStatus = WatermarkAuditStatus.parse(it.auditStatus)
                    uiState.watermarkRejectReason = it.rejectionReason ?: ""
                }
            }
        }
    }


    fun uploadFile(path: String) {
        viewModelScope.launch {
            val file = path.toPath().toFile()
            val resp = fileRepo.uploadFile(file)
            resp?.let {
                if (it.success()) {
                    uiState.watermarkImage = it.url
                }
            }
        }
    }


    /**
     * Suspends instead of launching so the caller gets the response; it sends whatever text and
     * image uiState holds at call time.
     */
    suspend fun setForwardWatermark(): AnyDataResp? {
        val resp = mineRepo.setForwardWatermark(uiState.watermarkText, uiState.watermarkImage)
        return resp?.apply {
            if (this.success()) {
                uiState.watermarkAuditStatus = WatermarkAuditStatus.Auditing()
            }
        }
    }
}
