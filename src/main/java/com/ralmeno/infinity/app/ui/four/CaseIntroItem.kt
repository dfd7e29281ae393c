/*
 * Renders the case introduction card as a composable function object whose shape, item scope plus
 * index, matches lazy list item content. The constructor captures five optional text fields and
 * the hosting CaseCloudLibDetailActivity. invoke stacks them top to bottom in one rounded, padded
 * column, and each labeled row is drawn by the activity's CXCaseResumeItem, so the card depends on
 * that activity for all its rows.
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

class CaseIntroItem(
    private val activity: CaseCloudLibDetailActivity,
    private val characteristic: String?,
    private val clinicalExamination: String?,
    private val clinicalDiagnosis: String?,
    private val designFeatures: String?,
    private val treatmentEffect: String?
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // Background is applied before padding, so the rounded 8 dp fill spans the whole card
        // while the text sits 20 dp in from the sides and 16 dp from top and bottom.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(Color(0xFFF3FBFE), RoundedCornerShape(8.dp))
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null field becomes an empty string, so all five labeled rows are always drawn in
            // this fixed order, even when data is missing.
            activity.CXCaseResumeItem(
                title = "病例概述：",
                description = characteristic ?: ""
            )
            activity.CXCaseResumeItem(
                title = "问题列表：",
                description = clinicalExamination ?: ""
            )
            activity.CXCaseResumeItem(
                title = "治疗计划：",
                description = clinicalDiagnosis ?: ""
            )
            activity.CXCaseResumeItem(
                title = "设计特征：",
                description = designFeatures ?: ""
            )
            activity.CXCaseResumeItem(
                title = "治疗效果：",
                description = treatmentEffect ?: ""
            )
        }
    }
}
