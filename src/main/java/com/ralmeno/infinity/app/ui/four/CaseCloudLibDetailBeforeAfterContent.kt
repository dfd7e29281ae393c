/*
 * Draws the before/after treatment materials as one rounded, tinted panel with three labelled
 * comparison rows: intraoral photos, imaging materials and facial photos, always in that order.
 * Each instance holds its three photo lists and is invoked like a function wherever a
 * LazyItemScope is available. The rows are drawn through helpers reached via the activity.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.bean.PhotographBean

class CaseCloudLibDetailBeforeAfterContent(
    private val activity: CaseCloudLibDetailActivity,
    private val intraoralPhotographs: List<PhotographBean>,
    private val imagingMaterials: List<PhotographBean>,
    private val facialPhotos: List<PhotographBean>) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Makes the activity the receiver so that BeforeAfterComparisonItem can be resolved
        // through it.
        with(activity) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color(0xFFF3FBFE),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BeforeAfterComparisonItem("口内照片：", intraoralPhotographs)
                // The 16dp gaps sit only between the three rows, never before the first row or
                // after the last.
                CXVerticalSpacer(16.dp)
                BeforeAfterComparisonItem("影像学资料：", imagingMaterials)
                CXVerticalSpacer(16.dp)
                BeforeAfterComparisonItem("面相照片：", facialPhotos)
            }
        }
    }

}
