/*
 * Renders the pre-treatment section of a case detail as a full-width column inside a lazy list
 * item. Three photo groups each go through the activity's AppPhotosItem and then their remark
 * through AppRemarkItem, with 20 dp spacers between groups.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Photo lists may be null, but the remarks are non-null strings passed unchanged to AppRemarkItem.
 */
class TreatmentBeforeContent(
    private val activity: CaseCloudLibDetailActivity,
    private val treatmentBeforeIntraoralPhotograph: List<String>?,
    private val treatmentBeforeIntraoralPhotographRemark: String,

    private val treatmentBeforeImagingMaterials: List<String>?,
    private val treatmentBeforeImagingMaterialsRemark: String,

    private val treatmentBeforeFacialPhotos: List<String>?,
    private val treatmentBeforeFacialPhotosRemark: String,
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null list becomes empty here, so AppPhotosItem always gets a list; its two
            // trailing arguments differ per group.
            activity.AppPhotosItem(
                "口内照片：",
                treatmentBeforeIntraoralPhotograph ?: emptyList(),
                4,
                80.dp
            )
            activity.AppRemarkItem(treatmentBeforeIntraoralPhotographRemark)
            CXVerticalSpacer(20.dp)
            activity.AppPhotosItem(
                "影像学资料：",
                treatmentBeforeImagingMaterials ?: emptyList(),
                2,
                126.dp
            )
            activity.AppRemarkItem(treatmentBeforeImagingMaterialsRemark)
            CXVerticalSpacer(20.dp)
            activity.AppPhotosItem(
                "面相照片：",
                treatmentBeforeFacialPhotos ?: emptyList(),
                3,
                146.dp
            )
            activity.AppRemarkItem(treatmentBeforeFacialPhotosRemark)
        }
    }
}
