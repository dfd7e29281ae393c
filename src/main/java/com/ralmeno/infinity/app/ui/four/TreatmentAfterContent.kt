/*
 * Renders the post-treatment materials card: a rounded light blue column with three sections
 * separated by 16 dp spacers. Each section is drawn by calling the activity's
 * AfterTreatmentInfoItem with a label, an image list and an optional remark. Lists may be null and
 * become empty before they are passed on, while remarks are forwarded unchanged.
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

class TreatmentAfterContent(
    private val activity: CaseCloudLibDetailActivity,
    private val treatmentAfterPhoto: List<String>?,
    private val treatmentAfterPhotoRemark: String?,
    private val treatmentAfterImagingMaterials: List<String>?,
    private val treatmentAfterImagingMaterialsRemark: String?,
    private val treatmentAfterFacialPhotos: List<String>?,
    private val treatmentAfterFacialPhotosRemark: String?
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Background comes before padding, so the rounded fill also covers the 20 dp horizontal
        // and 16 dp vertical insets around the sections.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF3FBFE), RoundedCornerShape(8.dp))
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The elvis fallback means AfterTreatmentInfoItem never receives a null list, although
            // the remark passed beside it may still be null.
            activity.AfterTreatmentInfoItem(
                "口内照片：",
                treatmentAfterPhoto ?: emptyList(),
                treatmentAfterPhotoRemark,
            )

            CXVerticalSpacer(16.dp)

            activity.AfterTreatmentInfoItem(
                "影像学资料：",
                treatmentAfterImagingMaterials ?: emptyList(),
                treatmentAfterImagingMaterialsRemark
            )

            CXVerticalSpacer(16.dp)

            // Only this section passes the 142 dp argument; the two calls above leave out that
            // trailing parameter and rely on its default.
            activity.AfterTreatmentInfoItem(
                "面相照片：",
                treatmentAfterFacialPhotos ?: emptyList(),
                treatmentAfterFacialPhotosRemark,
                142.dp
            )
        }
    }
}
