/*
 * Builds the submit button's label from the shared UI state's audit status, mapping each
 * WatermarkAuditStatus case to a fixed label shown as white 14sp text inside the caller's row.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

// Button content showing the label for the current watermark audit status
internal class WatermarkStatusText(
    private val uiState: ForwardWatermarkViewModel.UIState,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope){
            Text(
                text = when (uiState.watermarkAuditStatus) {
                    is WatermarkAuditStatus.NoSubmitAudit ->  "提交水印"
                    is WatermarkAuditStatus.Auditing -> "审核中"
                    is WatermarkAuditStatus.Reject ->  "审核驳回"
                    is WatermarkAuditStatus.Approved -> "审核通过"
                },
                style = TextStyle.Default.copy(
                    color = Color.White,
                    fontSize = 14.sp,
                )
            )
        }

    }
}
