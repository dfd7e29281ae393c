/*
 * Builds the item list for a pad-layout case detail screen. Because the class is a function of
 * LazyListScope, an instance can be handed to a lazy column as its content, and invoke then
 * appends items in the order they should appear. Fixed header rows come first. Optional sections
 * follow, each chosen from fields of the destructured content bean and added as title, spacer,
 * body and end spacer only when its check passes. A free-layout section parsed from stored JSON
 * comes next, and the doctor summary and bottom bar are always added last. The activity goes to
 * most title and body items, and isCollect and onCollect go to both the case name item and the
 * bottom bar.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.bean.CaseCloudLibDetail
import com.zz.martin.bean.IllnessCaseContent
import com.zz.martin.bean.IllnessCaseContentVOBean
import com.zz.martin.ext.gson
import com.zz.martin.ext.loge

/**
 * All constructor values are read-only, so showing a new collect state or new case data needs a
 * new instance, whose invoke then registers a fresh set of items.
 */
internal class CaseCloudLibDetailPadLazyColumnContent(
    private val caseCloudLibDetailContent: IllnessCaseContentVOBean?,
    private val caseCloudLibDetail: CaseCloudLibDetail?,
    private val boxScope: BoxWithConstraintsScope,
    private val activity: CaseCloudLibDetailActivity,
    private val isCollect: Boolean,
    private val onCollect: () -> Unit
) : Function1<LazyListScope, Unit> {

    /**
     * Returns nothing; its only effect is the items registered on lazyColumn. No keys are given,
     * so items are identified by their position in the order added here.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = CaseCloudLibDetailPadTopBandItem(boxScope))
        lazyColumn.item(
            content = CaseCloudLibDetailPadCaseNameItem(
                caseCloudLibDetail,
                activity,
                isCollect,
                onCollect
            )
        )
        // The as cast lets the spacer object serve as item content; later sections get the same
        // content type through a lambda property instead.
        lazyColumn.item(content = CaseCloudLibDetailPadCaseNameEndSpacer as @Composable LazyItemScope.() -> Unit)
        lazyColumn.item(content = CaseCloudLibDetailPadHeaderItem(activity, caseCloudLibDetail))
        lazyColumn.item(content = CaseCloudLibDetailPadHeaderEndSpacer as @Composable LazyItemScope.() -> Unit)

        // When the content bean is null, none of the optional sections from here down to the
        // free-layout block are added.
        caseCloudLibDetailContent?.apply {
            // Destructuring binds by component position, not by name, so the names here match bean
            // fields only while the bean's component order stays the same; the two underscores
            // skip the first and eighth components.
            val (
                _,
                basicInfoVO,
                basicInfoRemark,
                mChiefComplaintPhoto,
                mChiefComplaintVideo,
                mChiefComplaintPhotoSummary,
                mChiefComplaintVideoSummary,
                _,
                mOtherPhoto,
                mOtherPhotoSummary,
                mOtherVideo,
                mOtherVideoSummary,
                mOtherVideoRemark,
                underTreatmentphasePlanDurationVO,
                underTreatmentList,
                underTreatmentRelatedVideos,
                finalDiagnosisVO,
                finalDiagnosisConclusion,
                ddxContextVO,
                ddxFile,
                diagnosticMeasuresVO,
                therapeuticObjective,
                advantagesDisadvantagesVO,
                plan1,
                plan2,
                summaryCommitVO,
            ) = this
            // Only null checks are used here, so an empty string or empty list still shows the
            // intro section, unlike the later sections that use isNullOrEmpty.
            if (basicInfoVO != null || basicInfoRemark != null || mChiefComplaintPhoto != null ||
                mChiefComplaintVideo != null || mChiefComplaintPhotoSummary != null || mChiefComplaintVideoSummary != null
            ) {
                lazyColumn.item(content = CaseCloudLibDetailPadCaseIntroTitleItem(activity))
                lazyColumn.item(content = CaseCloudLibDetailPadCaseIntroTitleSpacer as @Composable LazyItemScope.() -> Unit)
                lazyColumn.item(
                    content = CaseCloudLibDetailPadCaseIntroItem(
                        activity,
                        basicInfoVO,
                        mChiefComplaintPhoto,
                        mChiefComplaintVideo,
                        mChiefComplaintPhotoSummary,
                        mChiefComplaintVideoSummary
                    )
                )
                lazyColumn.item(content = CaseCloudLibDetailPadCaseIntroEndSpacer as @Composable LazyItemScope.() -> Unit)
            }
            // Only the photo, video and video-remark fields decide this section. For example, if
            // only mOtherPhotoSummary is set, nothing is added, even though the summaries and
            // underTreatmentphasePlanDurationVO are passed to the body.
            if (!mOtherPhoto.isNullOrEmpty() || !mOtherVideo.isNullOrEmpty() || !mOtherVideoRemark.isNullOrEmpty()) {
                lazyColumn.item(content = CaseCloudLibDetailPadTreatmentBeforeTitleItem(activity))
                lazyColumn.item(content = CaseCloudLibDetailPadTreatmentBeforeTitleSpacer as @Composable LazyItemScope.() -> Unit)
                lazyColumn.item(
                    content = CaseCloudLibDetailPadTreatmentBeforeItem(
                        activity,
                        mOtherPhoto,
                        mOtherPhotoSummary,
                        mOtherVideo,
                        mOtherVideoSummary,
                        mOtherVideoRemark,
                        underTreatmentphasePlanDurationVO
                    )
                )
                lazyColumn.item(content = CaseCloudLibDetailPadTreatmentBeforeEndSpacer as @Composable LazyItemScope.() -> Unit)
            }
            // && binds tighter than ||, so this reads as (list present and non-empty) or (videos
            // present and non-empty). With an empty list and one video, the section still appears
            // and holds only the videos row.
            if (underTreatmentList != null && underTreatmentList.isNotEmpty() ||
                underTreatmentRelatedVideos != null && underTreatmentRelatedVideos.isNotEmpty()
            ) {
                lazyColumn.item(content = CaseCloudLibDetailPadTreatmentDuringTitleItem(activity))
                lazyColumn.item(content = CaseCloudLibDetailPadTreatmentDuringTitleSpacer as @Composable LazyItemScope.() -> Unit)
                // The whole treatment-phase body is a single item built inline, so all phases are
                // composed together rather than one lazy item per phase.
                lazyColumn.item {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(Color(0xFFF3FBFE), RoundedCornerShape(8.dp))
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each phase adds two rows, each followed by a 16dp spacer, so N phases
                        // give 2N rows before the videos row. Both rows take their remarks from
                        // underTreatmentPhotoRemark, and missing names or photos become an empty
                        // string or empty list.
                        underTreatmentList?.forEach { item ->
                            activity.run {
                                TreatmentInfoItem(
                                    title = "治疗阶段：",
                                    content = item.underTreatmentphaseName ?: "",
                                    remarks = item.underTreatmentPhotoRemark
                                )
                                CXVerticalSpacer(16.dp)
                                TreatmentInfoItem(
                                    title = "阶段照片：",
                                    remarks = item.underTreatmentPhotoRemark,
                                    photos = item.underTreatmentPhoto ?: emptyList()
                                )
                                CXVerticalSpacer(16.dp)
                            }
                        }
                        // The videos row is added inside this item whenever the section shows. For
                        // example, with one phase and null videos, it still appears, with an empty
                        // list and empty remarks.
                        activity.run {
                            TreatmentInfoItem(
                                title = "相关视频：",
                                remarks = "",
                                videos = underTreatmentRelatedVideos ?: emptyList(),
                            )
                        }
                    }
                }
                lazyColumn.item(content = CaseCloudLibDetailPadTreatmentDuringEndSpacer as @Composable LazyItemScope.() -> Unit)
            }
            // The diagnosis, differential-diagnosis and diagnostic-measures fields decide this
            // section. finalDiagnosisConclusion, ddxFile and therapeuticObjective are passed to
            // the body but do not trigger it alone.
            if (!ddxContextVO.isNullOrEmpty() || !finalDiagnosisVO.isNullOrEmpty() || !diagnosticMeasuresVO.isNullOrEmpty()) {
                lazyColumn.item(content = CaseCloudLibDetailPadTreatmentAfterTitleItem(activity))
                lazyColumn.item(content = CaseCloudLibDetailPadTreatmentAfterTitleSpacer as @Composable LazyItemScope.() -> Unit)
                lazyColumn.item(
                    content = CaseCloudLibDetailPadTreatmentAfterItem(
                        activity,
                        finalDiagnosisVO,
                        finalDiagnosisConclusion,
                        ddxContextVO,
                        ddxFile,
                        diagnosticMeasuresVO,
                        therapeuticObjective
                    )
                )
                lazyColumn.item(content = CaseCloudLibDetailPadTreatmentAfterEndSpacer as @Composable LazyItemScope.() -> Unit)
            }
            // From here on, spacers supply their content through each object's lambda property
            // rather than a cast.
            if (!advantagesDisadvantagesVO.isNullOrEmpty() || !plan1.isNullOrEmpty() || !plan2.isNullOrEmpty()) {
                lazyColumn.item(content = CaseCloudLibDetailPadBeforeAfterTitleItem(activity))
                lazyColumn.item(content = CaseCloudLibDetailActivityPadBeforeAfterTitleSpacer.lambda)
                lazyColumn.item(
                    content = CaseCloudLibDetailPadBeforeAfterItem(
                        activity,
                        advantagesDisadvantagesVO,
                        plan1,
                        plan2
                    )
                )
                lazyColumn.item(content = CaseCloudLibDetailActivityPadBeforeAfterEndSpacer.lambda)
            }
            // Only summaryCommitVO decides this section, and it is passed to the body together
            // with the activity.
            if (!summaryCommitVO.isNullOrEmpty()) {
                lazyColumn.item(content = CaseCloudLibDetailPadOtherPhotosTitleItem(activity))
                lazyColumn.item(content = CaseCloudLibDetailActivityPadOtherPhotosTitleSpacer.lambda)
                lazyColumn.item(content = CaseCloudLibDetailPadOtherPhotosItem(summaryCommitVO, activity))
                lazyColumn.item(content = CaseCloudLibDetailActivityPadOtherPhotosEndSpacer.lambda)
            }
        }

        // Free-layout section, shown only when the stored case JSON parses and has editor content
        caseCloudLibDetail?.illnessCaseConentJson?.let {
            // A null JSON value is skipped by let and an empty one here, so parsing is only tried
            // on non-empty text.
            if (it.isNotEmpty()) {
                // Any exception from parsing is logged as a stack trace and becomes null, so
                // malformed JSON drops this section instead of stopping the rest of the list from
                // being built.
                val tempIllnessCaseContent = try {
                    gson.fromJson(
                        it,
                        IllnessCaseContent::class.java
                    )
                } catch (e: Exception) {
                    e.stackTraceToString().loge()
                    null
                }
                // The safe call covers both a failed parse and a parsed object without editor
                // content; in either case no free-layout items are added.
                if (tempIllnessCaseContent?.freeLayoutEditor != null) {
                    lazyColumn.item(content = CaseCloudLibDetailPadCaseContentTitleItem(activity))
                    lazyColumn.item(content = CaseCloudLibDetailActivityPadCaseContentTitleSpacer.lambda)
                    lazyColumn.item(content = CaseCloudLibDetailPadCaseContentItem(tempIllnessCaseContent))
                    lazyColumn.item(content = CaseCloudLibDetailActivityPadCaseContentEndSpacer.lambda)
                }
            }
        }

        // The closing items are always added, even when caseCloudLibDetailContent is null, and
        // CaseCloudLibDetailPadDoctorSummaryItem receives it unchecked.
        lazyColumn.item(content = CaseCloudLibDetailPadDoctorSummaryTitleItem(activity))
        lazyColumn.item(content = CaseCloudLibDetailActivityPadDoctorSummaryTitleSpacer.lambda)
        lazyColumn.item(content = CaseCloudLibDetailPadDoctorSummaryItem(caseCloudLibDetailContent))
        lazyColumn.item(content = CaseCloudLibDetailActivityPadDoctorSummaryEndSpacer.lambda)
        // The bottom bar gets the same isCollect and onCollect as the case name item, so both show
        // the same collect state from this instance.
        lazyColumn.item(content = CaseCloudLibDetailPadBottomBarItem(activity, isCollect, onCollect))
        // This spacer is always the final item, after the bottom bar.
        lazyColumn.item(content = CaseCloudLibDetailActivityPadListEndSpacer.lambda)
    }
}
