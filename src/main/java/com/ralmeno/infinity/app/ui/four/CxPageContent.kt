/*
 * Builds the case detail screen as one scrolling column of items. The column sits inside a
 * full-size box whose scope goes to the top and bottom band sections. Fixed header items come
 * first. Then come optional groups, each a title, a spacer, a body and an end item, and each is
 * added only when its data is present. The page ends with fixed doctor summary, collect button and
 * bottom band items. All inputs come through the constructor and stay fixed for the instance, so
 * the layout only changes when the instance is built with new values.
 */
package com.ralmeno.infinity.app.ui.four

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zz.martin.bean.CaseCloudLibDetail
import com.zz.martin.bean.IllnessCaseContent
import com.zz.martin.bean.IllnessCaseContentVOBean
import com.zz.martin.ext.gson
import com.zz.martin.ext.loge

/**
 * Page body shown inside the CXPage column scope of the case detail screen.
 */
internal class CxPageContent(
    private val caseCloudLibDetail: CaseCloudLibDetail?,
    private val caseCloudLibDetailContent: IllnessCaseContentVOBean?,
    private val activity: CaseCloudLibDetailActivity,
    private val onCollect: () -> Unit,
    private val isCollect: Boolean,
) {

    /**
     * Because this is an operator, an instance is called like a function, for example
     * content(scope). Every item below is chosen from the constructor values each time this lambda
     * runs.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // BoxWithConstraints is needed because its scope, which holds the box's measured
        // constraints, is passed to TopBandSection and BottomBandSection.
        BoxWithConstraints(Modifier.fillMaxSize().background(Color(0xFFF7F8FA)),) {
            // The 16dp horizontal content padding applies to every item in the list, bands and
            // spacers included. There is no vertical padding, so the first and last items sit
            // flush with the list's edges.
            LazyColumn(
                modifier = Modifier.fillMaxSize().background(Color(0xFFFFFFFF)),
                contentPadding = PaddingValues(vertical = 0.dp, horizontal = 16.dp)
            ) {
                item {
                    // This passes the BoxWithConstraints scope so that TopBandSection can read the
                    // box's constraints. BottomBandSection receives the same scope.
                    TopBandSection(this@BoxWithConstraints)
                }

                item {
                    CaseNameSection(activity, caseCloudLibDetail, onCollect, isCollect)
                }

                item {
                    DoctorInfoSection(caseCloudLibDetail)
                }

                item { CaseCloudLibDetailActivityDoctorInfoEndSpacer() }

                item {
                    ExpertCommentsSection(activity, caseCloudLibDetail)
                }

                // The patient items are skipped when patientInfo is null or empty, since
                // TextUtils.isEmpty treats null as empty, or when it is exactly "{}". For example,
                // "{}" hides the pair, but "{ }" with a space is neither empty nor equal to "{}",
                // so the pair still shows.
                val condition =
                    TextUtils.isEmpty(caseCloudLibDetail?.patientInfo)
                            || caseCloudLibDetail?.patientInfo == "{}"
                if (!condition) {
                    // This lambda_2 item is added only together with PatientInfoSection, so the two
                    // always show or hide as a pair.
                    item { CaseCloudLibDetailActivityPatientInfoTopSpacer() }

                    item {
                        PatientInfoSection(caseCloudLibDetail, activity)
                    }
                }



                // The spacer object is cast to the item content lambda type. Kotlin's as is
                // checked at runtime, so this line needs that object to be that function type.
                item(content = CaseCloudLibDetailHeaderEndSpacer as @Composable LazyItemScope.() -> Unit)


                // Without a content object, every optional group below is skipped. The trailing
                // items from DoctorSummaryTitleSection onward still show.
                if (caseCloudLibDetailContent != null) {
                    // Each componentN call reads the data class property in that position of its
                    // declaration order. Component1 and component8 are not read here. If the
                    // properties of IllnessCaseContentVOBean are reordered or inserted, these
                    // locals silently take different values.
                    val caseClinicalInfo = caseCloudLibDetailContent.component2()
                    val imagingDiagnosisList = caseCloudLibDetailContent.component3()
                    val treatmentProcessTitle = caseCloudLibDetailContent.component4()
                    val treatmentProcess = caseCloudLibDetailContent.component5()
                    val prognosis = caseCloudLibDetailContent.component6()
                    val otherRemark = caseCloudLibDetailContent.component7()
                    val followUpRemarkImageList = caseCloudLibDetailContent.component9()
                    val followUpRemark1 = caseCloudLibDetailContent.component10()
                    val followUpRemarkImageList1 = caseCloudLibDetailContent.component11()
                    val followUpRemark2 = caseCloudLibDetailContent.component12()
                    val followUpRemarkImageList2 = caseCloudLibDetailContent.component13()
                    val followUpRemark3 = caseCloudLibDetailContent.component14()
                    val followUpRemarkImageList3 = caseCloudLibDetailContent.component15()
                    val afterProcedureImageList = caseCloudLibDetailContent.component16()
                    val afterProcedureImageList1 = caseCloudLibDetailContent.component17()
                    val afterProcedureImageRemark = caseCloudLibDetailContent.component18()
                    val afterProcedureImageRemarkList =
                        caseCloudLibDetailContent.component19()
                    val afterProcedureImageRemark2 = caseCloudLibDetailContent.component20()
                    val afterProcedureImageRemarkList2 =
                        caseCloudLibDetailContent.component21()
                    val afterProcedureImageRemark3 = caseCloudLibDetailContent.component22()
                    val photographDataBeans = caseCloudLibDetailContent.component23()
                    val complicationsImageRemarkList =
                        caseCloudLibDetailContent.component24()
                    val complicationsImageRemarkList2 =
                        caseCloudLibDetailContent.component25()
                    val caseCloudLibDetailOtherRemarks =
                        caseCloudLibDetailContent.component26()

                    // Any one non-null value shows the intro group, and an empty string counts as
                    // non-null. For example, prognosis = "" with everything else null still adds
                    // the title and the intro items. imagingDiagnosisList counts toward this check
                    // but is not passed to CaseIntroSection.
                    if (
                        caseClinicalInfo != null
                        || imagingDiagnosisList != null
                        || treatmentProcessTitle != null
                        || treatmentProcess != null
                        || prognosis != null
                        || otherRemark != null
                    ) {
                        item {
                            CaseIntroTitleSection(activity)
                        }

                        // This spacer is passed through its lambda property rather than called
                        // inside an item block.
                        item(content = CaseCloudLibDetailActivityCaseIntroTitleSpacer.lambda)

                        item {
                            CaseIntroSection(
                                activity,
                                caseClinicalInfo,
                                treatmentProcessTitle,
                                treatmentProcess,
                                prognosis,
                                otherRemark
                            )
                        }

                        // This closing spacer is added only with the intro group, so the next
                        // group starts directly after it.
                        item(content = caseCloudLibCaseIntroEndSpacer)
                    }

                    // Only the three image lists decide whether this group shows. The
                    // followUpRemark texts alone never show it, even though TreatmentBeforeSection receives
                    // them.
                    if (
                        followUpRemarkImageList.isNullOrEmpty().not()
                        || followUpRemarkImageList1.isNullOrEmpty().not()
                        || followUpRemarkImageList2.isNullOrEmpty().not()
                    ) {
                        item {
                            TreatmentBeforeTitleSection(activity)
                        }

                        item(content = caseCloudLibTreatmentBeforeTitleSpacer)

                        item {
                            TreatmentBeforeSection(
                                activity,
                                followUpRemarkImageList,
                                followUpRemark1,
                                followUpRemarkImageList1,
                                followUpRemark2,
                                followUpRemarkImageList2,
                                followUpRemark3
                            )
                        }

                        item(content = caseCloudLibTreatmentBeforeEndSpacer)
                    }

                    // The fourth follow-up image list is grouped with the after-procedure images
                    // under TreatmentDuringTitleSection, not with the follow-ups above.
                    if (
                        followUpRemarkImageList3.isNullOrEmpty().not()
                        ||  afterProcedureImageList.isNullOrEmpty().not()
                    ) {
                        item {
                            TreatmentDuringTitleSection(activity)
                        }

                        item(content = caseCloudLibTreatmentDuringTitleSpacer)

                        item {
                            TreatmentDuringSection(
                                followUpRemarkImageList3,
                                activity,
                                afterProcedureImageList
                            )
                        }

                        item(content = caseCloudLibTreatmentDuringEndSpacer)
                    }

                    // The after-procedure image list or either remark list shows this group. The
                    // three afterProcedureImageRemark texts are passed in but cannot show the
                    // group on their own.
                    if (
                        afterProcedureImageList1.isNullOrEmpty().not()
                        || afterProcedureImageRemarkList.isNullOrEmpty().not()
                        || afterProcedureImageRemarkList2.isNullOrEmpty().not()
                    ) {
                        item {
                            TreatmentAfterTitleSection(activity)
                        }

                        item { CaseCloudLibDetailActivityTreatmentAfterTitleSpacer() }

                        item {
                            TreatmentAfterSection(
                                activity,
                                afterProcedureImageList1,
                                afterProcedureImageRemark,
                                afterProcedureImageRemarkList,
                                afterProcedureImageRemark2,
                                afterProcedureImageRemarkList2,
                                afterProcedureImageRemark3
                            )
                        }

                        item { CaseCloudLibDetailActivityTreatmentAfterEndSpacer() }
                    }

                    // The photograph list or either complications list shows this group. Unlike
                    // the other groups, it ends with a line item instead of a spacer.
                    if (
                        photographDataBeans.isNullOrEmpty().not()
                        || complicationsImageRemarkList.isNullOrEmpty().not()
                        || complicationsImageRemarkList2.isNullOrEmpty().not()
                    ) {
                        item {
                            BeforeAfterTitleSection(activity)
                        }

                        item { CaseCloudLibDetailActivityBeforeAfterTitleSpacer() }

                        item {
                            BeforeAfterSection(
                                activity,
                                photographDataBeans,
                                complicationsImageRemarkList,
                                complicationsImageRemarkList2
                            )
                        }

                        item { CaseCloudLibDetailActivityBeforeAfterEndLine() }
                    }

                    // This group depends on a single list. Null and empty both hide all four of
                    // its items.
                    if (caseCloudLibDetailOtherRemarks.isNullOrEmpty().not()) {
                        item {
                            OtherPhotosTitleSection(activity)
                        }

                        item { CaseCloudLibDetailActivityOtherPhotosTitleSpacer() }

                        item {
                            OtherPhotosSection(caseCloudLibDetailOtherRemarks, activity)
                        }
                        item { CaseCloudLibDetailActivityOtherPhotosEndSpacer() }
                    }
                }



                // If caseCloudLibDetail is null, the safe-call chain yields null, isNullOrEmpty
                // returns true and not() makes it false. So a missing detail object skips the JSON
                // step just as an empty string does.
                if (caseCloudLibDetail?.illnessCaseConentJson.isNullOrEmpty().not()) {
                    // The JSON is parsed again every time this item builder runs, not cached.
                    val content = caseCloudLibDetail?.illnessCaseConentJson?.let {
                        // Any exception from Gson is logged with its stack trace and turned into
                        // null. A string that cannot be parsed therefore hides the case content
                        // group instead of failing composition.
                        try {
                            gson.fromJson(it, IllnessCaseContent::class.java)
                        } catch (e: Exception) {
                            loge(e.stackTraceToString())
                            null
                        }
                    }
                    // The group needs a parsed object whose freeLayoutEditor is non-null. Since
                    // content is a local val, passing this check lets the compiler treat content
                    // as non-null in the item below.
                    if (content?.freeLayoutEditor != null){
                        item {
                            CaseContentTitleSection(activity)
                        }

                        item { CaseCloudLibDetailActivityCaseContentTitleSpacer() }

                        item {
                            CaseContentSection(content = content)
                        }

                        item { CaseCloudLibDetailActivityCaseContentEndSpacer() }
                    }

                }

                // From here on, the items do not depend on any condition. Every page ends with the
                // summary title, the summary, the collect button and the bottom band, whatever
                // data was present above.
                item {
                    DoctorSummaryTitleSection(activity)
                }

                item { CaseCloudLibDetailActivityDoctorSummaryTitleSpacer() }

                item {
                    // DoctorSummarySection receives the content as it arrives and may get null. Its items
                    // are added whether or not the content exists.
                    DoctorSummarySection(caseCloudLibDetailContent)
                }


                item { CaseCloudLibDetailActivityDoctorSummaryEndSpacer() }

                // This uses the same runtime cast pattern as the header end spacer, so it carries
                // the same requirement on the object's type.
                item(content = CaseCloudLibDetailCollectButtonTopSpacer as @Composable LazyItemScope.() -> Unit)

                item {
                    // This is the same collect callback and state passed to CaseNameSection.
                    // isCollect is fixed for this instance, so a new CxPageContent is needed to
                    // reflect a change.
                    CollectButtonSection(onCollect, isCollect)
                }

                item {
                    // BottomBandSection gets the same box scope as TopBandSection. Both bands are
                    // sized against the same outer box constraints, not against the list item's
                    // own width.
                    BottomBandSection(this@BoxWithConstraints)
                }
            }
        }
    }
}
