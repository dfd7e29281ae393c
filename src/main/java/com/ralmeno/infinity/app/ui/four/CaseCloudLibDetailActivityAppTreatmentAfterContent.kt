/*
 * Renders the after-treatment section as one rounded, tinted column of three photo groups, each
 * followed by its remark. Each group takes a nullable list from the constructor and falls back to
 * an empty list. It then passes that list, a label and two layout values to the activity's
 * AppPhotosItem, and the matching nullable remark to AppRemarkItem. The activity supplies every
 * rendering helper, so this class holds only the data and fixes the order.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

internal class CaseCloudLibDetailActivityAppTreatmentAfterContent(
    private val activity: CaseCloudLibDetailActivity,
    private val treatmentAfterPhoto: List<String>?,
    private val treatmentAfterPhotoRemark: String?,
    private val treatmentAfterImagingMaterials: List<String>?,
    private val treatmentAfterImagingMaterialsRemark: String?,
    private val treatmentAfterFacialPhotos: List<String>?,
    private val treatmentAfterFacialPhotosRemark: String?
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Background comes before padding, so the tint and rounded corners cover the padded area
        // too. Reversing the order would shrink the coloured box to the content.
        val modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3FBFE), RoundedCornerShape(8.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp)
        Column(modifier = modifier) {
            // Null becomes an empty list, so AppPhotosItem always receives a non-null list.
            // Remarks are passed on still nullable.
            val tvItemOralList: List<String> = treatmentAfterPhoto ?: emptyList()
            activity.AppPhotosItem("口内照片：", tvItemOralList, 4, 80.dp)
            activity.AppRemarkItem(treatmentAfterPhotoRemark)
            // A 20.dp gap separates consecutive groups, and none follows the last remark.
            CXVerticalSpacer(20.dp)
            val tvItemImagingMaterialsList2: List<String> = treatmentAfterImagingMaterials ?: emptyList()
            // Each group passes its own pair of values, 4/80.dp, 2/126.dp and 3/146.dp, to the
            // same helper.
            activity.AppPhotosItem(
                "影像学资料：",
                tvItemImagingMaterialsList2,
                2,
                126.dp
            )
            activity.AppRemarkItem(treatmentAfterImagingMaterialsRemark)
            CXVerticalSpacer(20.dp)
            val tvItemFacialPhotosList2: List<String> = treatmentAfterFacialPhotos ?: emptyList()
            activity.AppPhotosItem(
                "面相照片：",
                tvItemFacialPhotosList2,
                3,
                146.dp
            )
            activity.AppRemarkItem(treatmentAfterFacialPhotosRemark)
        }
    }
}
