/*
 * Renders the pre-treatment materials card as a lazy list item. It holds three image groups, each
 * a list of image strings with an optional remark, stacked in one rounded, padded column. Each
 * group is drawn by the activity's PretreatmentInfoItem, with 16 dp spacers between groups.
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
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TreatmentBeforeItem(
    private val activity: CaseCloudLibDetailActivity,
    private val intraoralPhotograph: List<String>?,
    private val intraoralPhotographRemark: String?,
    private val imagingMaterials: List<String>?,
    private val imagingMaterialsRemark: String?,
    private val facialPhotos: List<String>?,
    private val facialPhotosRemark: String?
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(Color(0xFFF3FBFE), RoundedCornerShape(8.dp))
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null image list becomes an empty one, so the group's title still shows. The remark
            // is passed on unchanged, null included, and PretreatmentInfoItem decides what to do
            // with it.
            activity.PretreatmentInfoItem(
                title = "口内照片：",
                images = intraoralPhotograph ?: emptyList(),
                remark = intraoralPhotographRemark
            )
            CXVerticalSpacer(16.dp)
            activity.PretreatmentInfoItem(
                title = "影像学资料：",
                images = imagingMaterials ?: emptyList(),
                remark = imagingMaterialsRemark
            )
            CXVerticalSpacer(16.dp)
            // Only this last group passes maxHeight, capping it at 142 dp. The other two groups
            // use PretreatmentInfoItem's default.
            activity.PretreatmentInfoItem(
                title = "面相照片：",
                images = facialPhotos ?: emptyList(),
                remark = facialPhotosRemark,
                maxHeight = 142.dp
            )
        }
    }
}
