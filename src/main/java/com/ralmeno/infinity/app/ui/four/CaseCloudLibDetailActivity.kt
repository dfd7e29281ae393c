/*
 * Shows the detail of one case library entry whose id comes from the launching intent, and
 * finishes at once if there is none. ComposeContent loads the detail through the view model inside
 * a LaunchedEffect keyed on a UUID state. The collect handler is given that same state, so it can
 * force a reload by replacing the UUID. The loaded detail goes to a pad or a phone layout, chosen
 * by BaseApp.isPad(), which draw it with the section composables below: titles, text rows, photo
 * grids, before/after pairs and video thumbnails. An image tap calls onPreviewImage, which fills
 * zoomImages so ComposeContent opens a full-screen zoom dialog that empties the list again when
 * dismissed; a video tap opens VideoPlayerActivity.
 */
package com.ralmeno.infinity.app.ui.four

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.huawei.secure.android.common.util.LogsUtil
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.app.ui.video.VideoPlayerActivity
import com.ralmeno.infinity.module.R
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseComposeActivity
import com.zz.martin.bean.CaseCloudLibDetail
import com.zz.martin.bean.PhotographBean
import com.zz.martin.widgets.AnyPopDialog
import java.util.UUID
import kotlinx.coroutines.delay

class CaseCloudLibDetailActivity : BaseComposeActivity() {

    /**
     * Compose state, so a write from onPreviewImage recomposes ComposeContent. While the list is
     * non-empty the zoom dialog is shown; an empty list means no dialog.
     */
    private var zoomImages by mutableStateOf(listOf<String>())
    /**
     * Plain var, not state: it only takes effect because onPreviewImage sets it in the same call
     * as zoomImages, whose change triggers the recomposition. The dialog reads
     * zoomImages[zoomPosition], so it must be a valid index into that list. Every caller in this
     * class passes a one-element list with the default 0.
     */
    private var zoomPosition = 0

    /**
     * Runs on each recomposition: reads the id, starts the load, picks the layout for the device,
     * then overlays the zoom dialog when an image is being previewed.
     */
    @Composable
    override fun ComposeContent() {
        // The activity itself, handed to CollectClick as its Context.
        val mContext = this

        // viewModel() ties the instance to this activity's ViewModelStore, so the same view model
        // and its uiState survive recompositions.
        val caseCloudLibDetailViewModel = viewModel<CaseCloudLibDetailViewModel>()

        // Read from the intent extras on every recomposition, so it stays the same for the
        // activity's lifetime.
        val id: String? = intent.extras?.getString("id")
        // A new UUID triggers a reload of the detail
        val refreshCount = remember { mutableStateOf(UUID.randomUUID()) }

        // With no id the activity finishes and composition returns here, so no request is made and
        // nothing is drawn.
        id ?: run {
            finish()
            return
        }

        // Null until the request fills uiState; both layouts and the collect handler must accept a
        // null detail.
        val caseCloudLibDetail = caseCloudLibDetailViewModel.uiState.caseCloudLibDetail

        // Keyed on the UUID, so it runs once on first composition and again each time refreshCount
        // gets a new value; a key change cancels any run still in progress. The loading indicator
        // is turned on only after the 200 ms delay and is turned off once the request returns.
        LaunchedEffect(refreshCount.value) {
            delay(200)
            loading(true)
            caseCloudLibDetailViewModel.requestCaseCloudLibDetail(id)
            loading(false)
        }

        // False both when the detail has not loaded yet and when its flag is not true.
        val isCollect = caseCloudLibDetail?.isCollect == true
        // Rebuilt whenever the detail, the view model or the collect flag changes, so the handler
        // never acts on a stale isCollect. refreshCount is not a key because it is the same
        // remembered object on every recomposition.
        val caseLibCollect = remember(
            caseCloudLibDetail,
            caseCloudLibDetailViewModel,
            isCollect
        ) {
            CollectClick(
                caseCloudLibDetail,
                mContext,
                isCollect,
                caseCloudLibDetailViewModel,
                refreshCount
            )
        }

        // Both layouts get the same detail, flag and handler; only the arrangement differs.
        if (BaseApp.isPad()) {
            PadContent(
                caseCloudLibDetail,
                isCollect,
                caseLibCollect
            )
        } else {
            AppContent(
                caseCloudLibDetail,
                isCollect,
                caseLibCollect
            )
        }

        // The dialog is composed only while there is something to preview.
        if (zoomImages.isNotEmpty()) {
            // Remembered inside the if, so the state is dropped when zoomImages empties and starts
            // again as true on the next preview. Each preview therefore opens visible, even though
            // the previous one was closed by setting this to false.
            val zoomImageVisible = remember { mutableStateOf(true) }
            // Clearing zoomImages on dismiss removes this whole block from composition, which also
            // discards zoomImageVisible.
            AnyPopDialog(
                modifier = Modifier.fillMaxSize(),
                isShow = zoomImageVisible.value,
                onDismissListener = { zoomImages = listOf() }) {
                // Logs the URL being shown, at error level, each time this dialog content
                // composes.
                LogsUtil.e("=========", "zoomImages[zoomPosition] = ${zoomImages[zoomPosition]}")
                // Only the single URL at zoomPosition is shown, not the whole list.
                ComposePhotoView(
                    data = zoomImages[zoomPosition],
                    modifier = Modifier.fillMaxSize(),
                    onClick = remember { closeZoomAction(zoomImageVisible) }
                )
            }
        }
    }

    /**
     * Hosts a classic Android view inside Compose. The factory lambda is remembered per onClick,
     * so the view is built with the current close action. AndroidView calls update after creation
     * and again on recomposition, passing a PhotoViewLoader built from this composable's coroutine
     * scope and the data.
     */
    @Composable
    private fun ComposePhotoView(
        data: Any?,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        // This scope is cancelled when ComposePhotoView leaves composition, so work launched
        // through the loader stops when the dialog goes away.
        val coroutineScope = rememberCoroutineScope()
        AndroidView(
            factory = remember(onClick) { PhotoViewFactory(onClick) },
            modifier = modifier,
            update = PhotoViewLoader(coroutineScope, data)
        )
    }

    /**
     * Tapping the zoomed photo hides the dialog; once it has slid out, its dismiss listener
     * empties zoomImages.
     */
    private fun closeZoomAction(visible: MutableState<Boolean>): () -> Unit = { visible.value = false }

    // Phone layout: the case detail as one list under a title bar
    @Composable
    private fun AppContent(detail: CaseCloudLibDetail?, isCollect: Boolean, onCollect: () -> Unit) {
        // The title stays empty until the detail loads. Only the phone layout adds status bar
        // padding to the top bar.
        CXPage(
            title = detail?.illnessCaseName ?: "",
            topBarModifier = Modifier.statusBarsPadding(),
            onBack = CaseCloudLibDetailActivityAppBackAction(onBackPressedDispatcher)
        ) {
            // CxPageContent returns a lambda that is invoked at once with the page's content scope
            // as receiver. Unlike the pad layout it is built even while the detail or its content
            // is null, so it must cope with both.
            CxPageContent(detail, detail?.illnessCaseConentVO, this@CaseCloudLibDetailActivity, onCollect, isCollect)(this)
        }
    }

    // Pad layout: the list waits for the detail and its content, and ends with the bottom bar
    @Composable
    private fun PadContent(detail: CaseCloudLibDetail?, isCollect: Boolean, onCollect: () -> Unit) {
        // The back action wraps the activity's onBackPressedDispatcher; no status bar padding is
        // applied on pads.
        CXPage(title = detail?.illnessCaseName ?: "", onBack = BackPressedFunctionRef(onBackPressedDispatcher)) {
            val content = detail?.illnessCaseConentVO
            // Nothing is drawn inside the page until both the detail and its content are present,
            // so the page shows only its title bar while loading.
            if (detail != null && content != null) {
                // The content is passed already null-checked, with the detail, the activity, the
                // flag and the handler; the returned lambda runs in the page's content scope.
                PadContentColumnLambda(content, detail, this@CaseCloudLibDetailActivity, isCollect, onCollect).invoke(this)
            }
        }
    }


    // Bottom bar on pads: a back button and the collect toggle
    @Composable
    fun PadBottom(isCollect: Boolean, onCollect: () -> Unit) {
        // Two 80 by 34 dp buttons, 12 dp apart, centered horizontally.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The Box supplies the border and white background; the TextButton inside has the same
            // size, so the whole bordered area is clickable.
            Box(
                modifier = Modifier
                    .size(80.dp, 34.dp)
                    .border(BorderStroke(1.dp, Color(0xFFE2E2E2)), RoundedCornerShape(6.dp))
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // Finishes the activity directly, rather than going through
                // onBackPressedDispatcher as the title bar back action does.
                TextButton(
                    onClick = {
                        finish()
                    },
                    modifier = Modifier
                        .height(34.dp)
                        .width(80.dp),
                    content = {
                        Text(
                            text = "返回",
                            style = TextComposeStyle.BlueText,
                            lineHeight = 22.sp,
                        )
                    },
                )
            }
            CXHorizontalSpacer(12.dp)
            // Tapping runs onCollect, which in this screen is the CollectClick handler remembered
            // in ComposeContent. Its background is the darker color when isCollect is true and the
            // lighter one otherwise.
            TextButton(
                onClick = onCollect,
                modifier = Modifier
                    .height(34.dp)
                    .width(80.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (isCollect) {
                        Color(0xFF2ABDD8)
                    } else {
                        Color(0xFFA3E6F3)
                    }
                ),
                content = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The label switches between its two texts on isCollect, while the color
                        // stays white in both states.
                        Text(
                            text = if (isCollect) "取消" else "收藏",
                            color = CXColors.WHITE,
                            style = TextStyle(
                                fontSize = 15.sp,
                                lineHeight = 22.sp,
                                fontFamily = FontFamily(Font(R.font.pingfangsc)),
                                fontWeight = FontWeight(590),
                                color = CXColors.WHITE,
                                letterSpacing = 0.6.sp,
                            )
                        )
                    }
                },
            )
        }
    }


    // Collect toggle button; its background color reflects the current collect state.
    @Composable
    fun CollectBtn(isCollect: Boolean, onCollect: () -> Unit) {
        // A smaller 52 by 30 dp version of the pad collect button with the same two background
        // colors. Its label comes from CollectBtnContent(isCollect), whose Content() is called
        // inside that object's scope.
        Box(contentAlignment = Alignment.Center) {
            TextButton(
                onClick = onCollect,
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(30.dp)
                    .width(52.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (isCollect) {
                        Color(0xFF2ABDD8)
                    } else {
                        Color(0xFFA3E6F3)
                    }
                ),
                content = { with(CollectBtnContent(isCollect)) { Content() } }
            )
        }
    }


    /**
     * Section heading with a colored bar before the text. On pads the bar is 6 by 19 dp with a 12
     * dp gap and 20 sp text; on phones it is 2 by 16 dp with an 8 dp gap and 16 sp text.
     */
    @Composable
    fun CXItemTitle(title: String) {
        if (BaseApp.isPad()) Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // RoundedCornerShape(50) means 50 percent corners, so the 6 dp wide bar gets fully
            // round ends; the phone bar has square ends.
            Box(
                modifier = Modifier
                    .size(6.dp, 19.dp)
                    .background(Color(0xFF48C9DF), RoundedCornerShape(50))
            )
            CXHorizontalSpacer(12.dp)
            Text(
                text = title,
                style = TextStyle.Default.copy(
                    color = Color(0xFF333333),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W500
                )
            )
        } else Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(2.dp, 16.dp)
                    .background(Color(0xFF48C9DF))
            )
            CXHorizontalSpacer(8.dp)
            Text(
                text = title,
                style = TextStyle.Default.copy(
                    color = Color(0xFF272D2E),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500
                )
            )
        }
    }




    /**
     * A label and value pair. The value takes the remaining width through weight(1f) and wraps
     * under itself, not under the label. An empty description returns before anything is drawn,
     * including the trailing spacer.
     */
    @Composable
    fun CXCaseResumeItem(title: String, description: String) {
        if (TextUtils.isEmpty(description)) return
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Pads use black 16 sp text for both label and value. Phones use 14 sp with a
            // semi-transparent label color.
            if (BaseApp.isPad()) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        title,
                        style = TextStyle(color = Color(0xFF000000), fontSize = 16.sp)
                    )
                    Text(
                        description,
                        modifier = Modifier.weight(1f),
                        style = TextStyle(color = Color(0xFF000000), fontSize = 16.sp, lineHeight = 30.sp)
                    )
                }
            } else {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        title,
                        style = TextStyle(color = Color(0x99272D2E), fontSize = 14.sp)
                    )
                    Text(
                        description,
                        modifier = Modifier.weight(1f),
                        style = TextStyle(color = Color(0xFF272D2E), fontSize = 14.sp, lineHeight = 30.sp)
                    )
                }
            }
        }
        // Adds 12 dp below each shown item; it is skipped for empty descriptions because of the
        // early return.
        CXVerticalSpacer(size = 12.dp)
    }

    /**
     * Draws nothing for a null or empty list; otherwise hands off to PhotosItem, where maxHeight
     * becomes the slider height.
     */
    @Composable
    fun PretreatmentInfoItem(
        title: String,
        images: List<String>?,
        remark: String?,
        maxHeight: Dp = 142.dp
    ) {
        if (images != null && images.isNotEmpty()) {
            PhotosItem(title, images, remark, maxHeight)
        }
    }



    /**
     * Draws a titled grid of photos, split into rows of spanCount items.
     */
    @Composable
    fun AppPhotosItem(
        title: String,
        photos: List<String>?,
        spanCount: Int,
        photoHeight: Dp,
        isVideo: Boolean = false,
    ) {
        // A null list skips the whole block, and the return on an empty list draws nothing, not
        // even the title.
        photos?.run {
            if (photos.isEmpty()) return
            Column(
                modifier = Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start
            ) {
                Text(text = title, style = TextStyle(Color(0x99272D2E), fontSize = 14.sp))
                CXVerticalSpacer(size = 16.dp)
                // chunked requires spanCount greater than zero. For example, 5 photos with
                // spanCount 3 give [a, b, c] and [d, e], and the second row is padded to [d, e,
                // null].
                photos.chunked(spanCount).map {
                    // Pad a short last row with empty cells so every row has spanCount cells
                    val array = mutableListOf<String?>()
                    array.addAll(it)
                    if (it.size < spanCount) {
                        for (idx in 0 until spanCount - it.size) array.add(null)
                    }
                    array
                }.forEach {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        Arrangement.Start,
                        Alignment.Top
                    ) {
                        // Every cell has weight 1f and an 8 dp gap follows each cell except the
                        // last, so with 3 cells there are two gaps and three equal columns.
                        it.forEachIndexed { idx, photo ->
                            if (photo == null) {
                                // A weighted empty cell keeps the columns of a short last row
                                // aligned with the full rows above it.
                                CXHorizontalSpacer(weight = 1f)
                            } else {
                                Column(
                                    Modifier.weight(1f),
                                    Arrangement.Top,
                                    Alignment.Start
                                ) {
                                    // Each image fills its column's width at the given height,
                                    // cropped to fit. Its click handler comes from
                                    // AppPhotosItemClick, built from isVideo, this activity and
                                    // that photo.
                                    AsyncImage(
                                        model = photo,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(photoHeight)
                                            .clickable(onClick = AppPhotosItemClick(isVideo, this@CaseCloudLibDetailActivity, photo)),
                                        contentScale = ContentScale.Crop
                                    )
                                    // The 8 dp gap below each image is added only in filled cells.
                                    CXVerticalSpacer(size = 8.dp)
                                }
                            }
                            if (idx != it.lastIndex) CXHorizontalSpacer(size = 8.dp)
                        }
                    }
                }
            }
        }
    }


    // Shows a single treatment info entry: a text row, a photo block or a video block,
    // depending on which of content, photos and videos is given first.
    @Composable
    fun TreatmentInfoItem(
        title: String,
        content: String? = null,
        remarks: String?,
        photos: List<String>? = null,
        videos: List<String>? = null
    ) {
        // The branches are tried in order, so content wins over photos and photos win over videos.
        // Only one block is drawn, and nothing at all when all three are null. A non-null but
        // empty photos list still goes to PhotosItem, which draws the title and an empty slider.
        when {
            // 如果 content 不为 null，则显示标题和文本内容
            content != null -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The 95 dp right-aligned label matches the label width used by PhotosItem,
                    // VideoItem and BeforeAfterComparisonItem, so values in all these rows start
                    // at the same x.
                    Text(
                        text = title,
                        modifier = Modifier.width(95.dp),
                        style = TextStyle.Default.copy(
                            color = Color(0xFF000000),
                            fontSize = 16.sp,
                            textAlign = TextAlign.End
                        )
                    )
                    Text(
                        text = content,
                        modifier = Modifier.weight(1f),
                        style = TextStyle.Default.copy(
                            color = Color(0xFF4D4D4D),
                            fontSize = 16.sp,
                        )
                    )
                }
            }
            // 如果 photos 不为 null，则显示图片
            photos != null -> {
                // Remarks are only used in this branch; the text and video branches ignore them.
                PhotosItem(title, photos, remarks)
            }
            // 如果 videos 不为 null，则显示视频
            videos != null -> {
                VideoItem(title, videos)
            }
        }
    }

    /**
     * Same rule as PretreatmentInfoItem: a null or empty list draws nothing, otherwise PhotosItem
     * with photoHeight as the slider height.
     */
    @Composable
    fun AfterTreatmentInfoItem(
        title: String,
        photos: List<String>?,
        remarks: String?,
        photoHeight: Dp = 142.dp
    ) {
        if (photos != null && photos.isNotEmpty()) {
            PhotosItem(title, photos, remarks, photoHeight)
        }
    }


  
    /**
     * Pad version of the before/after list: a 95 dp label column, then one block per comparison. A
     * null or empty list returns before the label is drawn.
     */
    @Composable
    fun BeforeAfterComparisonItem(title: String,comparisons: List<PhotographBean>?) {
       if (comparisons.isNullOrEmpty())
           return
        // The fixed height shared by every image in this item; each image is also 252 dp wide.
        val imageHeight = 142.dp
        Row(Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier.width(95.dp),
                style = TextStyle(Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.End
                )
            )
            Column {
                // Each comparison falls into one of four cases. With both images it shows them
                // side by side with headers and a transition icon. With only one image it shows
                // that image alone, followed by its matching remark. With neither it adds only a 2
                // dp spacer.
                comparisons.forEach { comparison ->
                    if (!TextUtils.isEmpty(comparison.preoperative) && !TextUtils.isEmpty(comparison.postoperative)) {
                        Column {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Column(
                                    modifier = Modifier.width(252.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Image(
                                            ImageBitmap.imageResource(R.mipmap.ic_before_tips),
                                            contentDescription = "治疗前图示",
                                            modifier = Modifier.size(39.dp, 36.dp)
                                        )
                                        Text(" 手术前")
                                    }
                                    CXVerticalSpacer(12.dp)
                                    AsyncImage(
                                        model = comparison.preoperative,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .height(imageHeight)
                                            .width(252.dp)
                                            .clickable {
                                                // The !! holds because TextUtils.isEmpty treats null
                                                // as empty, so this branch only runs when
                                                // preoperative is non-null and non-empty. The
                                                // preview shows this single image.
                                                onPreviewImage(listOf(comparison.preoperative!!))
                                            },
                                        contentScale = ContentScale.Crop
                                    )
                                }


                                // The transition icon sits between the two 252 dp columns,
                                // centered vertically by the row.
                                Image(
                                    ImageBitmap.imageResource(R.mipmap.ic_guodu),
                                    contentDescription = "过度",
                                    modifier = Modifier.size(26.dp, 26.dp)
                                )

                                Column(
                                    modifier = Modifier.width(252.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Image(
                                            ImageBitmap.imageResource(R.mipmap.ic_after_tips),
                                            contentDescription = "治疗后图示",
                                            modifier = Modifier.size(39.dp, 36.dp)
                                        )
                                        Text(" 手术后")
                                    }
                                    CXVerticalSpacer(12.dp)
                                    AsyncImage(
                                        model = comparison.postoperative,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .height(imageHeight)
                                            .width(252.dp)
                                            .clickable {
                                                onPreviewImage(listOf(comparison.postoperative!!))
                                            },
                                        contentScale = ContentScale.Crop
                                    )
                                }
                            }
                            // In the paired case only preoperativeRemark is shown under the two
                            // images; postoperativeRemark is not drawn.
                            AppRemarkItem(comparison.preoperativeRemark)
                            CXVerticalSpacer(12.dp)
                        }
                    } else if (!TextUtils.isEmpty(comparison.preoperative)) {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            AsyncImage(
                                model = comparison.preoperative,
                                contentDescription = "",
                                modifier = Modifier
                                    .height(imageHeight)
                                    .width(252.dp)
                                    .clickable {
                                        onPreviewImage(listOf(comparison.preoperative!!))
                                    },
                                contentScale = ContentScale.Crop
                            )
                            // A single preoperative image gets no header or icon, just the image
                            // and its remark.
                            AppRemarkItem(comparison.preoperativeRemark)
                        }
                    }
                    else if (!TextUtils.isEmpty(comparison.postoperative)) {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            AsyncImage(
                                model = comparison.postoperative,
                                contentDescription = "",
                                modifier = Modifier
                                    .height(imageHeight)
                                    .width(252.dp)
                                    .clickable {
                                        onPreviewImage(listOf(comparison.postoperative!!))
                                    },
                                contentScale = ContentScale.Crop
                            )
                            // A single postoperative image is shown with postoperativeRemark,
                            // unlike the paired case.
                            AppRemarkItem(comparison.postoperativeRemark)
                        }
                    } else {
                       // An entry with no images still adds 2 dp of height.
                       CXVerticalSpacer(2.dp)
                    }
                }
            }
        }

    }



    
    
    // Titled list of pre- and post-treatment photo pairs; an empty list shows nothing,
    // a missing list still shows the title.
    @Composable
    fun AppBeforeAfterComparisonItem(
        title:String,
        comparisons:List<PhotographBean>?,
        spanCount:Int = 3,
        photoHeight:Dp = 160.dp
    ){
        // An empty list draws nothing at all.
        if (comparisons != null && comparisons.isEmpty()){
            return
        }
        // A null list becomes empty, so the result is the title followed only by the final 16 dp
        // spacer.
        val list = comparisons ?: emptyList()
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = Color(0x99272D2E),
                    fontSize = 14.sp,
                )
            )
            list.forEach {
                when{
                    // Same four cases as the pad version, in the same order, but the images share
                    // the row width by weight instead of a fixed 252 dp.
                    !TextUtils.isEmpty(it.preoperative) && !TextUtils.isEmpty(it.postoperative)->{
                        Column {
                            CXVerticalSpacer(16.dp)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {

                                // Weighted spacers at both ends center the header group of icon,
                                // label, transition icon, icon and label.
                                CXHorizontalSpacer(weight = 1f)
                                Image(bitmap = ImageBitmap.imageResource(R.mipmap.ic_before_tips), contentDescription = "治疗前图示",
                                    modifier = Modifier
                                        .size(26.dp, 26.dp))
                                Text(text = " 手术前")

                                CXHorizontalSpacer(16.dp)

                                Image(bitmap = ImageBitmap.imageResource(R.mipmap.ic_guodu), contentDescription = "过度",
                                    modifier = Modifier
                                        .size(26.dp, 26.dp))

                                CXHorizontalSpacer(16.dp)

                                Image(bitmap = ImageBitmap.imageResource(R.mipmap.ic_after_tips), contentDescription = "治疗后图示",
                                    modifier = Modifier
                                        .size(26.dp, 26.dp))


                                Text(text = " 手术后")
                                CXHorizontalSpacer(weight = 1f)
                            }
                            CXVerticalSpacer(12.dp)
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {

                                // Both images have weight 1f with a 12 dp gap between them, so
                                // each takes half of the width left after the gap.
                                AsyncImage(
                                    model = it.preoperative, contentDescription = "",
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(photoHeight)
                                        .clickable {
                                            onPreviewImage(listOf(it.preoperative!!))
                                        },
                                    contentScale = ContentScale.Crop
                                )
                                CXHorizontalSpacer(12.dp)
                                AsyncImage(
                                    model = it.postoperative, contentDescription = "",
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(photoHeight)
                                        .clickable {
                                            onPreviewImage(listOf(it.postoperative!!))
                                        },
                                    contentScale = ContentScale.Crop
                                )

                            }

                            // As on pads, only the preoperative remark follows a paired entry.
                            AppRemarkItem(it.preoperativeRemark)
                        }
                    }
                    !TextUtils.isEmpty(it.preoperative) ->{
                        Column {
                            CXVerticalSpacer(16.dp)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {

                                AsyncImage(
                                    model = it.preoperative, contentDescription = "",
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(photoHeight)
                                        .clickable {
                                            onPreviewImage(listOf(it.preoperative!!))
                                        },
                                    contentScale = ContentScale.Crop
                                )
                                CXHorizontalSpacer(12.dp)
                                // The empty weighted Text fills the right half, so a lone image
                                // keeps the same width it would have in a paired row.
                                Text(
                                    text = "", modifier = Modifier.weight(1f),
                                )
                            }

                            AppRemarkItem(it.preoperativeRemark)
                        }

                    }
                    !TextUtils.isEmpty(it.postoperative) ->{
                        Column {
                            CXVerticalSpacer(16.dp)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {

                                AsyncImage(
                                    model = it.postoperative, contentDescription = "",
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(photoHeight)
                                        .clickable {
                                            onPreviewImage(listOf(it.postoperative!!))
                                        },
                                    contentScale = ContentScale.Crop
                                )
                                CXHorizontalSpacer(12.dp)
                                Text(
                                    text = "", modifier = Modifier.weight(1f),
                                )
                            }

                            AppRemarkItem(it.postoperativeRemark)
                        }

                    }
                    else ->{
                        // An entry with no images adds only 2 dp.
                        CXVerticalSpacer(2.dp)
                    }
                }
            }
            // Closes the section with 16 dp, also drawn when the list was null.
            CXVerticalSpacer(16.dp)
        }
    }


    /**
     * A 95 dp right-aligned label, then a column with a horizontal slider of all photos and an
     * optional remark beneath.
     */
    @Composable
    private fun PhotosItem(title:String,photos:List<String>,remarks:String?, photoHeight: Dp = 142.dp){
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = title, modifier = Modifier.width(95.dp), style = TextStyle(color = Color.Black, fontSize = 16.sp, textAlign = TextAlign.End))
            val rows = photos.chunked(4).map { row ->
                // 如果当前行不足4个，补充空值或默认值
                if (row.size < 4) row + List(4 - row.size) { null } else row // 空值占位
            }
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The slider gets the full photo list and scrolls horizontally within photoHeight.
                HorizontalImageSlider(photos, photoHeight)
                CXVerticalSpacer(12.dp)
                // AppRemarkItem adds its own 12 dp spacer, so a non-empty remark sits 24 dp below
                // the slider (12 + 12); with no remark only 12 dp follows.
                AppRemarkItem(remarks)
            }
        }
    }

    @Composable
    fun HorizontalImageSlider(images: List<String>, photoHeight: Dp) {
        // The row's height is fixed at photoHeight. HorizontalImageSliderContent returns a lambda
        // that is invoked with the LazyListScope as receiver to add the items, together with the
        // height and this activity.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(photoHeight),
        ) {
            HorizontalImageSliderContent(images, photoHeight, this@CaseCloudLibDetailActivity)(this)
        }
    }

    @Composable
    fun PatientInfoView(title:String,content:String?){
        // A null content is drawn as an empty string, so the row and its label still appear. The
        // value takes the remaining width through weight(1f).
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = title,
                style = TextStyle(color = Color(0xFF272D2E), fontSize = 14.sp, lineHeight = 16.sp)
            )
            Text(text = content?:"",modifier = Modifier.weight(1f),
                style = TextStyle(color = Color(0xFF272D2E), fontSize = 14.sp, lineHeight = 16.sp)
            )
        }
    }

    @Composable
    fun AppRemarkItem(remark: String?) {
        // Null and empty remarks both draw nothing; a shown remark gets a 12 dp spacer above it
        // and the full width.
        remark?.let { if (!it.isNullOrEmpty()) {
            CXVerticalSpacer(12.dp)
            Text(text = it, style = TextStyle.Default.copy(color = Color(0xFF272D2E), fontSize = 14.sp), modifier = Modifier.fillMaxWidth())
        }
        }
    }

    @Composable
    private fun VideoItem(title: String, videos: List<String>) {
        // A 95 dp right-aligned label followed by thumbnail rows of three videos each.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(text = title, style = TextStyle.Default.copy(color = Color.Black, fontSize = 16.sp, textAlign = TextAlign.End), modifier = Modifier.width(95.dp))

            // Rows of three; the last row is padded with nulls that become empty cells
            videos.chunked(3)
                .map { list ->
                    if (list.size < 3) {
                        // For example, 4 videos give [a, b, c] and [d, null, null]; each null
                        // becomes a weighted empty cell so the thumbnails keep the same width.
                        list + List(3 - list.size) { null }
                    } else {
                        list
                    }
                }
                .forEach { itemList: List<String?> ->
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        itemList.forEachIndexed { index, item ->
                            if (item == null) {
                                CXHorizontalSpacer(weight = 1f)
                            } else {
                                // Each thumbnail loads from the video string itself, is 240 dp
                                // tall, and is clipped to 4 dp rounded corners before clickable,
                                // so the tap feedback stays inside the rounded shape.
                                AsyncImage(model = item,
                                    contentDescription = "",
                                    contentScale = ContentScale.Crop,
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(240.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .clickable {
                                            // The same string used as the thumbnail model is
                                            // passed to the player.
                                            onPlayVideo(item)
                                        })
                            }
                            // 16 dp between cells, none after the last; a further 16 dp follows
                            // each row.
                            if (index != itemList.lastIndex) CXHorizontalSpacer(16.dp)
                        }
                    }
                    CXVerticalSpacer(16.dp)
                }
        }

    }

    /**
     * Starts a zoom preview: setting zoomImages recomposes ComposeContent, which opens the dialog.
     * position must be a valid index into images, because the dialog reads images[position].
     */
    fun onPreviewImage(images: List<@JvmSuppressWildcards String>, position: Int = 0) {
        zoomImages = images
        zoomPosition = position
        // Logs the first URL and the position at error level; getOrNull avoids an exception when
        // the list is empty.
        LogsUtil.e("========", "zoomImages = ${zoomImages.getOrNull(0)}      zoomPosition = $zoomPosition")
    }

    fun onPlayVideo(video: String) {
        // Wraps the one URL in an array and opens the player with this activity as the context.
        VideoPlayerActivity.enter(this, arrayOf(video))
    }
}
