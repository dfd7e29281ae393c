/*
 * Renders the during-treatment section as one block per treatment phase, followed by a single
 * related-videos group. Each phase block shows the phase name, the stage photos and their remark
 * through the activity's helpers, with 16.dp gaps.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.bean.UnderTreatmentListBean

internal class CaseCloudLibDetailActivityAppTreatmentDuringContent(
    private val underTreatmentList: List<UnderTreatmentListBean>?,
    private val activity: CaseCloudLibDetailActivity,
    private val underTreatmentRelatedVideos: List<String>?
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        val list = underTreatmentList
        Column(modifier = Modifier.fillMaxWidth()) {
            // A null phase list skips every phase block, but the videos group below is still
            // drawn.
            if (list != null) {
                for (unTreatmentearItem in list) {
                    // A missing phase name is shown as an empty string beside the label.
                    val underTreatmentphaseName = unTreatmentearItem.underTreatmentphaseName ?: ""
                    activity.CXCaseResumeItem("治疗效果：", underTreatmentphaseName)
                    CXVerticalSpacer(16.dp)
                    val underTreatmentPhoto = unTreatmentearItem.underTreatmentPhoto ?: emptyList()
                    activity.AppPhotosItem("阶段照片：", underTreatmentPhoto, 4, 80.dp)
                    activity.AppRemarkItem(unTreatmentearItem.underTreatmentPhotoRemark)
                    CXVerticalSpacer(16.dp)
                }
            }
            // The videos call alone passes a trailing true to AppPhotosItem. A null video list
            // becomes empty.
            val tvVideoList: List<String> = underTreatmentRelatedVideos ?: emptyList()
            activity.AppPhotosItem(
                "相关视频：",
                tvVideoList,
                2,
                126.dp,
                true
            )
        }
    }
}
