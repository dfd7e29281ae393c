/*
 * A no-argument callback that submits the text watermark through the fragment's view model and
 * shows the result as a toast, setting the shared UI state's loading flag around the request.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.lifecycle.lifecycleScope

import com.zz.martin.utils.ToastUtil

import kotlinx.coroutines.launch

internal class SubmitWatermarkAction(
    private val uiState: ForwardWatermarkViewModel.UIState,
    private val fragment: ForwardWatermarkFragment
) : Function0<Unit> {
    override fun invoke() {
        // Empty watermark text shows a toast and returns before any request is launched.
        if(uiState.watermarkText.isEmpty()){
            ToastUtil.show("文字水印为空")
            return
        }
        fragment.lifecycleScope.launch {
            uiState.loading = true
            val resp = fragment.forwardWatermarkViewModel.setForwardWatermark()
            uiState.loading = false
            // A null response skips this block and is reported as a failure.
            if(resp == null){
                ToastUtil.show("设置失败")
            }
            resp?.let {
                // A response whose success() is false gets the same failure toast as a null
                // response.
                if(it.success()){
                    ToastUtil.show("设置成功")
                }else{
                    ToastUtil.show("设置失败")
                }
            }
        }
    }
}
