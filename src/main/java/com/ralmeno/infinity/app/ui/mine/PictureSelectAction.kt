/*
 * A no-argument callback that opens the picture picker with cropping for the watermark fragment.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.fragment.app.Fragment

import com.zz.martin.utils.PictureSelectorUtils

internal class PictureSelectAction(
    private val uiState: ForwardWatermarkViewModel.UIState,
    private val fragment: ForwardWatermarkFragment
) : Function0<Unit> {
    override fun invoke() {
        // Picking is ignored while the watermark is under audit.
        if(uiState.watermarkAuditStatus !is WatermarkAuditStatus.Auditing){
            PictureSelectorUtils.pictureSelectorAndCrop(fragment as Fragment)
        }
    }
}
