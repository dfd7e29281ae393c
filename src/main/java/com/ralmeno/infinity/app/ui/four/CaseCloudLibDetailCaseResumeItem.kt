/*
 * Renders the case summary as a full-width, top-aligned column of five labelled rows. Each row is
 * drawn by the activity's CXCaseResumeItem in a fixed order: overview, problem list, treatment
 * plan, design features and treatment effect.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Each nullable text comes from the caller and fills one labelled row, in the order the parameters
 * are declared. A null value is shown as an empty string, so all five rows always appear even when
 * a value is missing.
 */
internal class CaseCloudLibDetailCaseResumeItem(
    private val activity: CaseCloudLibDetailActivity,
    private val illnessCaseIntroductionCharacteristic: String?,
    private val illnessCaseIntroductionClinicalExamination: String?,
    private val illnessCaseIntroductionClinicalDiagnosis: String?,
    private val illnessCaseIntroductionDesignFeatures: String?,
    private val illnessCaseIntroductionTreatmentEffect: String?,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start) {
            // 病例概述
            activity.CXCaseResumeItem("病例概述：", illnessCaseIntroductionCharacteristic ?: "")
            // 问题列表
            activity.CXCaseResumeItem("问题列表：", illnessCaseIntroductionClinicalExamination ?: "")
            // 治疗计划
            activity.CXCaseResumeItem("治疗计划：", illnessCaseIntroductionClinicalDiagnosis ?: "")
            // 设计特征
            activity.CXCaseResumeItem("设计特征：", illnessCaseIntroductionDesignFeatures ?: "")
            // 治疗效果
            activity.CXCaseResumeItem("治疗效果：", illnessCaseIntroductionTreatmentEffect ?: "")
        }
    }
}
