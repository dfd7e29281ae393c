/*
 * Builds each section of the case detail list in two forms that reuse the same private building
 * blocks. The phone forms are composable functions that draw directly or call an item builder of
 * this package. Many builders return a lambda, and the phone form calls it with its own item scope
 * as this. The pad forms are plain factories that return a PadItem lambda holding their arguments,
 * and that lambda is drawn later as one list item. Shared parts use BaseApp.isPad() to pick larger
 * text on pads, and a null detail shows empty strings rather than failing.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.app.BaseApp
import com.zz.martin.bean.CaseCloudLibDetail
import com.zz.martin.bean.IllnessCaseContent
import com.zz.martin.bean.IllnessCaseContentVOBean
import com.zz.martin.bean.PhotographBean
import com.zz.martin.bean.UnderTreatmentListBean

// The items of the case detail list: TopBandSection..BottomBandSection for phones (CxPageContent) and
// CaseCloudLibDetailPad<Part>Item for pads (CaseCloudLibDetailPadLazyColumnContent). Most of them
// hand over to the item classes of this package.

// ---- shared parts ----

/** Case name with the collect toggle beside it. */
@Composable
private fun CaseNameRow(activity: CaseCloudLibDetailActivity, detail: CaseCloudLibDetail?, isCollect: Boolean, onCollect: () -> Unit) {
    // The name takes weight(1f), so it gets the width left after the 12 dp gap and the toggle and
    // wraps instead of pushing the toggle off screen. Text is 22 sp on pads and 18 sp on phones.
    Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), Arrangement.Start, Alignment.CenterVertically) {
        Text(
            text = detail?.illnessCaseName ?: "",
            modifier = Modifier.weight(1f),
            style = TextStyle(Color(0xFF272D2E), if (BaseApp.isPad()) 22.sp else 18.sp, FontWeight.Medium)
        )
        CXHorizontalSpacer(12.dp)
        // The row keeps no collect state of its own: isCollect and onCollect are passed through
        // from the caller.
        activity.CollectBtn(isCollect, onCollect)
    }
}

/** The doctor who filed the case: photo, name, unit and introduction. */
@Composable
private fun DoctorInfo(detail: CaseCloudLibDetail?) {
    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
        // clip comes before background, so the grey fill is drawn only inside the 48 dp circle
        // while the photo loads or when doctorPhoto is null.
        AsyncImage(
            model = detail?.doctorPhoto,
            contentDescription = "",
            modifier = Modifier.size(48.dp).clip(CircleShape).background(Color(0xFFF7F8FA)),
            contentScale = ContentScale.Crop
        )
        CXHorizontalSpacer(12.dp)
        // The name and unit column takes the width left after the 48 dp photo and the 12 dp gap.
        Column(Modifier.weight(1f)) {
            Text(detail?.doctorName ?: "", style = TextStyle(Color(0xFF272D2E), 16.sp, FontWeight.Medium))
            Text(detail?.doctorUnitName ?: "", style = TextStyle(Color(0x99272D2E), 12.sp))
        }
    }
    // A null detail makes doctorBriefIntroduction null, which counts as empty here. The 12 dp gap
    // is then left out along with the text, so no gap is left hanging.
    if (!detail?.doctorBriefIntroduction.isNullOrEmpty()) {
        CXVerticalSpacer(12.dp)
        Text(detail?.doctorBriefIntroduction ?: "", style = TextStyle(Color(0xFF272D2E), 14.sp, lineHeight = 22.sp))
    }
}

/** The expert's comments on the case, under their own title; nothing when there are none. */
@Composable
private fun ExpertComments(activity: CaseCloudLibDetailActivity, detail: CaseCloudLibDetail?) {
    // Reading the field into a local val lets the null check below smart-cast it to String for the
    // Text call.
    val comments = detail?.expertComments
    // Returning early draws nothing at all, title included. Any spacers a caller places around
    // this call still show.
    if (comments.isNullOrEmpty()) return
    Column(Modifier.fillMaxWidth()) {
        // The title is a fixed string drawn by the activity's CXItemTitle, the same helper the
        // doctor summary title uses.
        activity.CXItemTitle("专家点评")
        CXVerticalSpacer(12.dp)
        Text(comments, style = TextStyle(Color(0xFF272D2E), if (BaseApp.isPad()) 16.sp else 14.sp, lineHeight = 24.sp))
    }
}

/** The doctor's summary of the case in the tinted card of the other sections. */
@Composable
private fun DoctorSummary(content: IllnessCaseContentVOBean?) {
    // background is applied before padding, so the tint fills the whole card and the 20/16 dp
    // padding sits inside it. BeforeAfterSection uses the same card style.
    Text(
        text = content?.doctorSummary ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3FBFE), RoundedCornerShape(8.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        style = TextStyle(Color(0xFF272D2E), if (BaseApp.isPad()) 16.sp else 14.sp, lineHeight = 24.sp)
    )
}

// ---- phone: TopBandSection..BottomBandSection ----

@Composable
internal fun LazyItemScope.TopBandSection(box: BoxWithConstraintsScope) = CaseCloudLibDetailActivityAppSeparatorBand(box)(this)

/**
 * The parameter order differs from CaseNameRow's, so the arguments are reordered on the way
 * through.
 */
@Composable
internal fun CaseNameSection(activity: CaseCloudLibDetailActivity, detail: CaseCloudLibDetail?, onCollect: () -> Unit, isCollect: Boolean) =
    CaseNameRow(activity, detail, isCollect, onCollect)

@Composable
internal fun DoctorInfoSection(detail: CaseCloudLibDetail?) = DoctorInfo(detail)

@Composable
internal fun ExpertCommentsSection(activity: CaseCloudLibDetailActivity, detail: CaseCloudLibDetail?) = ExpertComments(activity, detail)

/**
 * with makes the item object the receiver so its invoke is reachable. The label pins the call to
 * this section's lazy item scope rather than to the item object.
 */
@Composable
internal fun LazyItemScope.PatientInfoSection(detail: CaseCloudLibDetail?, activity: CaseCloudLibDetailActivity) =
    with(CaseCloudLibDetailPatientInfoItem(detail, activity)) { this@PatientInfoSection.invoke() }

@Composable
internal fun LazyItemScope.CaseIntroTitleSection(activity: CaseCloudLibDetailActivity) =
    with(CaseCloudLibDetailCaseIntroTitleItem(activity)) { this@CaseIntroTitleSection.invoke() }

@Composable
internal fun LazyItemScope.CaseIntroSection(
    activity: CaseCloudLibDetailActivity, characteristic: String?, clinicalExamination: String?,
    clinicalDiagnosis: String?, designFeatures: String?, treatmentEffect: String?
) = with(
    CaseCloudLibDetailCaseResumeItem(activity, characteristic, clinicalExamination, clinicalDiagnosis, designFeatures, treatmentEffect)
) { this@CaseIntroSection.invoke() }

/**
 * Only the activity is needed, so this title has no data of its own.
 */
@Composable
internal fun LazyItemScope.TreatmentBeforeTitleSection(activity: CaseCloudLibDetailActivity) =
    with(CaseCloudLibDetailTreatmentTitleItem(activity)) { this@TreatmentBeforeTitleSection.invoke() }

/**
 * A null remark becomes "" before it reaches TreatmentBeforeContent, while null lists are passed
 * on unchanged. For example, facialRemark = null arrives as "".
 */
@Composable
internal fun LazyItemScope.TreatmentBeforeSection(
    activity: CaseCloudLibDetailActivity,
    intraoral: List<String>?, intraoralRemark: String?,
    imaging: List<String>?, imagingRemark: String?,
    facial: List<String>?, facialRemark: String?
) = with(
    TreatmentBeforeContent(activity, intraoral, intraoralRemark ?: "", imaging, imagingRemark ?: "", facial, facialRemark ?: "")
) { this@TreatmentBeforeSection.Content() }

/**
 * The builder returns a function of the item scope, which is then applied to this item.
 */
@Composable
internal fun LazyItemScope.TreatmentDuringTitleSection(activity: CaseCloudLibDetailActivity) = CaseCloudLibDetailActivityAppTreatmentDuringTitle(activity)(this)

@Composable
internal fun LazyItemScope.TreatmentDuringSection(
    underTreatmentList: List<UnderTreatmentListBean>?, activity: CaseCloudLibDetailActivity, relatedVideos: List<String>?
) = CaseCloudLibDetailActivityAppTreatmentDuringContent(underTreatmentList, activity, relatedVideos)(this)

@Composable
internal fun LazyItemScope.TreatmentAfterTitleSection(activity: CaseCloudLibDetailActivity) = CaseCloudLibDetailActivityAppTreatmentAfterTitle(activity)(this)

/**
 * Unlike TreatmentBeforeSection, the remarks are passed on as they come, null included.
 */
@Composable
internal fun LazyItemScope.TreatmentAfterSection(
    activity: CaseCloudLibDetailActivity,
    photo: List<String>?, photoRemark: String?,
    imaging: List<String>?, imagingRemark: String?,
    facial: List<String>?, facialRemark: String?
) = CaseCloudLibDetailActivityAppTreatmentAfterContent(activity, photo, photoRemark, imaging, imagingRemark, facial, facialRemark)(this)

@Composable
internal fun LazyItemScope.BeforeAfterTitleSection(activity: CaseCloudLibDetailActivity) = CaseCloudLibDetailBeforeAfterTitle(activity)(this)

/** The three before/after comparison groups in the phone layout. */
@Composable
internal fun BeforeAfterSection(
    activity: CaseCloudLibDetailActivity,
    intraoral: List<PhotographBean>?, imaging: List<PhotographBean>?, facial: List<PhotographBean>?
) {
    // The three groups always appear in the same order: intraoral, then imaging, then facial. Each
    // list is passed unchanged, null included, whereas the pad form replaces null with an empty
    // list.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3FBFE), RoundedCornerShape(8.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        activity.AppBeforeAfterComparisonItem("口内照片：", intraoral)
        activity.AppBeforeAfterComparisonItem("影像学资料：", imaging)
        activity.AppBeforeAfterComparisonItem("面相照片：", facial)
    }
}

@Composable
internal fun LazyItemScope.OtherPhotosTitleSection(activity: CaseCloudLibDetailActivity) = CaseCloudLibDetailOtherPhotosTitle(activity)(this)

/**
 * A null list becomes an empty list here. The pad form instead requires the caller to pass a
 * non-null list.
 */
@Composable
internal fun LazyItemScope.OtherPhotosSection(otherPhotos: List<String>?, activity: CaseCloudLibDetailActivity) =
    CaseCloudLibDetailOtherPhotos(otherPhotos ?: emptyList(), activity)(this)

@Composable
internal fun LazyItemScope.CaseContentTitleSection(activity: CaseCloudLibDetailActivity) = CaseCloudLibDetailCaseContentTitle(activity)(this)

/**
 * The content must not be null, so callers decide whether to show this section at all.
 */
@Composable
internal fun LazyItemScope.CaseContentSection(content: IllnessCaseContent) = CaseCloudLibDetailCaseContentText(content)(this)

/**
 * The same title string and helper as CaseCloudLibDetailPadDoctorSummaryTitleItem.
 */
@Composable
internal fun DoctorSummaryTitleSection(activity: CaseCloudLibDetailActivity) = activity.CXItemTitle("医生小结")

@Composable
internal fun DoctorSummarySection(content: IllnessCaseContentVOBean?) = DoctorSummary(content)

/** The wide collect button at the end of the phone layout. */
@Composable
internal fun CollectButtonSection(onCollect: () -> Unit, isCollect: Boolean) {
    // The button fills the width at 44 dp tall, and its background is one of two colours chosen by
    // isCollect. The label comes from CollectButtonContent, a builder applied to the button's row
    // scope.
    TextButton(
        onClick = onCollect,
        modifier = Modifier.fillMaxWidth().height(44.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = if (isCollect) Color(0xFF2ABDD8) else Color(0xFFA3E6F3)),
        content = { CollectButtonContent(isCollect)(this) }
    )
}

/**
 * The same band builder as TopBandSection, given the same kind of box.
 */
@Composable
internal fun LazyItemScope.BottomBandSection(box: BoxWithConstraintsScope) = CaseCloudLibDetailActivityAppSeparatorBand(box)(this)

// ---- pad: CaseCloudLibDetailPadTopBandItem..CaseCloudLibDetailPadBottomBarItem, each the content of one list item ----

internal typealias PadItem = @Composable LazyItemScope.() -> Unit

/**
 * Pads use PadSpacerContent for this band where phones use the separator band.
 */
internal fun CaseCloudLibDetailPadTopBandItem(box: BoxWithConstraintsScope): PadItem = { PadSpacerContent(box)(this) }

/**
 * This is the same row as on phones; only the wrapping as a PadItem differs.
 */
internal fun CaseCloudLibDetailPadCaseNameItem(
    detail: CaseCloudLibDetail?, activity: CaseCloudLibDetailActivity, isCollect: Boolean, onCollect: () -> Unit
): PadItem = { CaseNameRow(activity, detail, isCollect, onCollect) }

/**
 * On pads the doctor info, expert comments and patient info share one list item. The item@ label
 * lets the nested call below reach this item's scope.
 */
internal fun CaseCloudLibDetailPadHeaderItem(activity: CaseCloudLibDetailActivity, detail: CaseCloudLibDetail?): PadItem = item@{
    Column(Modifier.fillMaxWidth()) {
        DoctorInfo(detail)
        CXVerticalSpacer(20.dp)
        // The 20 dp gap above comes first, so it is present even when ExpertComments draws
        // nothing.
        ExpertComments(activity, detail)
        // Patient info follows when there is any, as on phones.
        if (!detail?.patientInfo.isNullOrEmpty() && detail?.patientInfo != "{}") {
            CXVerticalSpacer(20.dp)
            with(CaseCloudLibDetailPatientInfoItem(detail, activity)) { this@item.invoke() }
        }
    }
}

/**
 * This builder takes the item scope plus an Int, and 0 is passed for the Int. The other pad items
 * called with (this, 0) follow the same pattern.
 */
internal fun CaseCloudLibDetailPadCaseIntroTitleItem(activity: CaseCloudLibDetailActivity): PadItem = { CaseIntroTitleItem(activity)(this, 0) }

internal fun CaseCloudLibDetailPadCaseIntroItem(
    activity: CaseCloudLibDetailActivity, characteristic: String?, clinicalExamination: String?,
    clinicalDiagnosis: String?, designFeatures: String?, treatmentEffect: String?
): PadItem = { CaseIntroItem(activity, characteristic, clinicalExamination, clinicalDiagnosis, designFeatures, treatmentEffect)(this, 0) }

internal fun CaseCloudLibDetailPadTreatmentBeforeTitleItem(activity: CaseCloudLibDetailActivity): PadItem = { TreatmentBeforeTitleItem(activity)(this, 0) }

internal fun CaseCloudLibDetailPadTreatmentBeforeItem(
    activity: CaseCloudLibDetailActivity,
    intraoral: List<String>?, intraoralRemark: String?,
    imaging: List<String>?, imagingRemark: String?,
    facial: List<String>?, facialRemark: String?
): PadItem = { TreatmentBeforeItem(activity, intraoral, intraoralRemark, imaging, imagingRemark, facial, facialRemark)(this, 0) }

internal fun CaseCloudLibDetailPadTreatmentDuringTitleItem(activity: CaseCloudLibDetailActivity): PadItem = { TreatmentDuringTitleItem(activity)(this, 0) }

/**
 * Pads use TreatmentAfterTitleContent here in place of the phone's
 * CaseCloudLibDetailActivityAppTreatmentAfterTitle.
 */
internal fun CaseCloudLibDetailPadTreatmentAfterTitleItem(activity: CaseCloudLibDetailActivity): PadItem = { TreatmentAfterTitleContent(activity)(this) }

/**
 * Remarks and lists are passed unchanged, null included, to TreatmentAfterContent.
 */
internal fun CaseCloudLibDetailPadTreatmentAfterItem(
    activity: CaseCloudLibDetailActivity,
    photo: List<String>?, photoRemark: String?,
    imaging: List<String>?, imagingRemark: String?,
    facial: List<String>?, facialRemark: String?
): PadItem = { TreatmentAfterContent(activity, photo, photoRemark, imaging, imagingRemark, facial, facialRemark)(this) }

internal fun CaseCloudLibDetailPadBeforeAfterTitleItem(activity: CaseCloudLibDetailActivity): PadItem = { CaseCloudLibDetailBeforeAfterTitle(activity)(this) }

/**
 * Each null list becomes an empty list before it reaches the content builder, unlike
 * BeforeAfterSection.
 */
internal fun CaseCloudLibDetailPadBeforeAfterItem(
    activity: CaseCloudLibDetailActivity,
    intraoral: List<PhotographBean>?, imaging: List<PhotographBean>?, facial: List<PhotographBean>?
): PadItem = {
    CaseCloudLibDetailBeforeAfterContent(activity, intraoral ?: emptyList(), imaging ?: emptyList(), facial ?: emptyList())(this)
}

internal fun CaseCloudLibDetailPadOtherPhotosTitleItem(activity: CaseCloudLibDetailActivity): PadItem = { CaseCloudLibDetailOtherPhotosTitle(activity)(this) }

/**
 * The list is non-null by type, so any null must be replaced before this factory is called.
 */
internal fun CaseCloudLibDetailPadOtherPhotosItem(otherPhotos: List<String>, activity: CaseCloudLibDetailActivity): PadItem =
    { CaseCloudLibDetailOtherPhotos(otherPhotos, activity)(this) }

internal fun CaseCloudLibDetailPadCaseContentTitleItem(activity: CaseCloudLibDetailActivity): PadItem = { CaseCloudLibDetailCaseContentTitle(activity)(this) }

internal fun CaseCloudLibDetailPadCaseContentItem(content: IllnessCaseContent): PadItem = { CaseCloudLibDetailCaseContentText(content)(this) }

/**
 * The same title string and helper as DoctorSummaryTitleSection on phones.
 */
internal fun CaseCloudLibDetailPadDoctorSummaryTitleItem(activity: CaseCloudLibDetailActivity): PadItem = { activity.CXItemTitle("医生小结") }

/**
 * The same tinted card as the phone's DoctorSummarySection; a null content shows an empty card.
 */
internal fun CaseCloudLibDetailPadDoctorSummaryItem(content: IllnessCaseContentVOBean?): PadItem = { DoctorSummary(content) }

/**
 * PadBottomItem takes the place of the phone's CollectButtonSection and receives the same collect
 * state and callback.
 */
internal fun CaseCloudLibDetailPadBottomBarItem(activity: CaseCloudLibDetailActivity, isCollect: Boolean, onCollect: () -> Unit): PadItem =
    { PadBottomItem(activity, isCollect, onCollect)(this, 0) }
