/*
 * Shows the details of an informed consent form template as a Compose screen hosted inside a
 * view-binding activity. On first composition a LaunchedEffect turns on loading and asks the
 * presenter for the template detail, using the "id" intent extra. The result comes back through
 * onSuccess or onError, which write Compose-backed state, so the page title and the list recompose
 * on their own. The list has a consent card built from the template's fields, followed by a card
 * that embeds a RecyclerView grid fed by one shared MultiTypeAdapter. Another list layout with
 * wider padding, two tile styles and a label composable are also defined.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.InformedConsentFormTemplateBean
import com.ralmeno.infinity.app.bean.VideoListBean
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksPhotosDetailsBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import me.drakeet.multitype.MultiTypeAdapter

/**
 * initPresenter hands this view to the presenter together with the model, and results for requests
 * made in getData arrive through onSuccess or onError, told apart by the request path string
 * passed as code.
 */
class SettingBooksPhotosTemplateDetailsActivity :
    BaseMvpActivity<ActivitySettingGetBooksPhotosDetailsBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    /**
     * Compose state read by the CXPage title and by the list, so assigning it in onSuccess
     * triggers recomposition; while it stays null the title is empty and the consent card is
     * hidden.
     */
    private var details: InformedConsentFormTemplateBean? by mutableStateOf(null)
    /**
     * Drives CXPage's loading display; it is set true right before the request, and each callback
     * clears it whatever the code, so a success for an unrelated path also ends loading.
     */
    private var loading by mutableStateOf(false)

    private var videoItems: List<VideoListBean>? = null
    /**
     * Held by the activity rather than created in composition, so every RecyclerView built by an
     * AndroidView factory attaches this same instance and keeps its items across recompositions.
     */
    private var videoAdapter = MultiTypeAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar { }
        // The safe calls mean that when mBinding or its composeView is null, setContent is skipped
        // and no Compose content is shown.
        mBinding?.composeView?.setContent {
            // Keyed on Unit, so the request starts once when this content enters composition, not
            // again on the recompositions caused by details or loading changing.
            LaunchedEffect(Unit) {
                loading = true
                // A missing "id" extra gives null here, which getData sends as an empty string.
                getData(intent.getStringExtra("id"))
            }

            // The title falls back to an empty string until details arrive, and the back action is
            // delegated to the activity's back-press dispatcher.
            CXPage(
                title = details?.templateName ?: "",
                topBarModifier = Modifier.statusBarsPadding(),
                onBackPressedDispatcher::onBackPressed,
                loading = loading
            ) {
                // AppContent reads details directly, so storing a new bean in onSuccess redraws
                // the card without any explicit refresh.
                AppContent()
            }
        }
    }

    override fun initClick(v: View?) {}

    override fun initBinding(): ActivitySettingGetBooksPhotosDetailsBinding =
        ActivitySettingGetBooksPhotosDetailsBinding.inflate(layoutInflater)

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    /**
     * Only the template detail path parses the payload; for any other code, details keep their
     * value while loading is still cleared below.
     */
    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorUser/getInformedConsentFormTemplateDetail") {
            // The payload is cast to a fastjson JSONObject and converted into the bean by
            // CJSON.getResults; the assignment then recomposes the title and list.
            details = CJSON.getResults(json as JSONObject, InformedConsentFormTemplateBean::class.java)
        }
        loading = false
    }

    /**
     * The message and code are ignored, so details keep their previous value, which on first load
     * is null and leaves the consent card hidden.
     */
    override fun onError(msg: String, code: String) {
        loading = false
    }

    /**
     * The second argument must stay identical to the path compared in onSuccess, or the response
     * will never be stored; a null id goes out as an empty informedConsentFormTemplateId
     * parameter.
     */
    private fun getData(id: String?) {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet("informedConsentFormTemplateId", id ?: ""),
            "business/doctorUser/getInformedConsentFormTemplateDetail"
        )
    }

    private fun onVideoClick(video: VideoListBean) {}

    /**
     * Lays out a spacer, the optional consent card, another spacer, the grid card and a bottom
     * spacer as separate lazy items. For example, informedName "" and content "abc" still show the
     * card, with the name line skipped and "abc" as the body.
     */
    @Composable
    private fun AppContent() {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF7F8FA)),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // These values are read each time the LazyColumn content lambda runs, so they follow
            // the latest details.
            val informedName = details?.informedName
            val templateName = details?.templateName
            val content = details?.content
            // The consent card is only shown when the template has an informed name or content
            if (!(informedName.isNullOrEmpty() && content.isNullOrEmpty())) {
                item {
                    CXVerticalSpacer(12.dp)
                }

                item {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        backgroundColor = Color.White
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            CXVerticalSpacer(18.dp)
                            // The heading does not affect whether the card shows: with
                            // templateName null and informedName "X", the card appears with an
                            // empty heading.
                            Text(
                                text = templateName ?: "",
                                color = Color(0xFF3d4361),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )

                            CXVerticalSpacer(16.dp)
                            Surface(
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White,
                                elevation = 0.5.dp
                            ) {
                                Column(modifier = Modifier.padding(15.dp)) {
                                    // takeIf turns an empty name into null so no blank Text is
                                    // emitted, while the 10dp spacer after it is emitted either
                                    // way.
                                    informedName?.takeIf(String::isNotEmpty)?.let { name ->
                                        Text(
                                            text = name,
                                            color = Color(0xFF3d4361),
                                            fontSize = 16.sp,
                                            textAlign = TextAlign.Center
                                        )
                                    }

                                    CXVerticalSpacer(10.dp)
                                    Text(
                                        text = content
                                            ?: "", color = Color(0xFF3d4361), fontSize = 16.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }

            item {
                CXVerticalSpacer(12.dp)
            }

            item {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = Color.White
                ) {
                    // The factory builds the RecyclerView once for this AndroidView instance, and
                    // update calls notifyDataSetChanged on the shared adapter so the grid redraws
                    // whatever items the adapter holds when update runs.
                    AndroidView(
                        factory = { context ->
                            RecyclerView(context).apply {
                                adapter = videoAdapter
                                // Two columns, vertical, not reversed: with 5 items the grid fills
                                // three rows, the last holding one cell.
                                layoutManager = GridLayoutManager(
                                    context,
                                    2,
                                    RecyclerView.VERTICAL,
                                    false
                                )
                                // With no item animator, refreshes from notifyDataSetChanged
                                // redraw cells without change animations.
                                itemAnimator = null
                            }
                        },
                        modifier = Modifier.padding(12.dp),
                        update = {
                            videoAdapter.notifyDataSetChanged()
                        }
                    )
                }
            }

            item {
                CXVerticalSpacer(24.dp)
            }
        }
    }

    /**
     * Same item structure and state reads as AppContent, but with 30dp horizontal content padding
     * instead of 16dp; its grid also attaches the shared videoAdapter.
     */
    @Composable
    private fun PadContent() {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF7F8FA)),
            contentPadding = PaddingValues(horizontal = 30.dp)
        ) {
            val informedName = details?.informedName
            val templateName = details?.templateName
            val content = details?.content
            // The consent card is only shown when the template has an informed name or content
            if (!(informedName.isNullOrEmpty() && content.isNullOrEmpty())) {
                item {
                    CXVerticalSpacer(12.dp)
                }

                item {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        backgroundColor = Color.White
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            CXVerticalSpacer(18.dp)
                            Text(
                                text = templateName ?: "",
                                color = Color(0xFF3d4361),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )

                            CXVerticalSpacer(16.dp)
                            Surface(
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White,
                                elevation = 0.5.dp
                            ) {
                                Column(modifier = Modifier.padding(15.dp)) {
                                    informedName?.takeIf(String::isNotEmpty)?.let { name ->
                                        Text(
                                            text = name,
                                            color = Color(0xFF3d4361),
                                            fontSize = 16.sp,
                                            textAlign = TextAlign.Center
                                        )
                                    }

                                    CXVerticalSpacer(10.dp)
                                    Text(
                                        text = content
                                            ?: "", color = Color(0xFF3d4361), fontSize = 16.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }

            item {
                CXVerticalSpacer(12.dp)
            }

            item {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = Color.White
                ) {
                    // This factory creates its own RecyclerView but attaches the same videoAdapter
                    // instance used by AppContent's grid.
                    AndroidView(
                        factory = { context ->
                            RecyclerView(context).apply {
                                adapter = videoAdapter
                                layoutManager = GridLayoutManager(
                                    context,
                                    2,
                                    RecyclerView.VERTICAL,
                                    false
                                )
                                itemAnimator = null
                            }
                        },
                        modifier = Modifier.padding(12.dp),
                        update = {
                            videoAdapter.notifyDataSetChanged()
                        }
                    )
                }
            }

            item {
                CXVerticalSpacer(24.dp)
            }
        }
    }

    /**
     * Stacks a cover image, title and viewing-situation line in one column whose whole area calls
     * onClick; null title or viewingSituation show as empty text.
     */
    @Composable
    private fun AppVideoItem(
        cover: String?,
        title: String?,
        viewingSituation: String?,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        Column(
            modifier = modifier
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Coil loads the cover into a 96dp-high band cropped to the full width and clipped to
            // 4dp corners, and shows the default_imgs mipmap when the load fails.
            AsyncImage(
                model = ImageRequest.Builder(this@SettingBooksPhotosTemplateDetailsActivity)
                    .data(cover)
                    .error(R.mipmap.default_imgs)
                    .build(),
                contentDescription = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
            CXVerticalSpacer(8.dp)
            Text(
                text = title ?: "",
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFF272D2E),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            CXVerticalSpacer(8.dp)
            Text(
                text = viewingSituation ?: "",
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFF8CA0B6),
                    fontSize = 12.sp,
                )
            )
        }
    }

    /**
     * A fixed 200dp card with 6dp elevation: the 126dp image and two 8dp spacers leave 200 - 126 -
     * 8 - 8 = 58dp for the 16sp title and the 14sp viewing line.
     */
    @Composable
    private fun PadVideoItem(
        cover: String?,
        title: String?,
        viewingSituation: String?,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        Card(
            modifier = modifier
                .height(200.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 6.dp
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // No clip is applied here, so the image's corners follow the card's 8dp rounded
                // shape instead.
                AsyncImage(
                    model = ImageRequest.Builder(this@SettingBooksPhotosTemplateDetailsActivity)
                        .data(cover)
                        .error(R.mipmap.default_imgs)
                        .build(),
                    contentDescription = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(126.dp),
                    contentScale = ContentScale.Crop
                )
                CXVerticalSpacer(8.dp)
                // The padding comes before fillMaxWidth, so the text fills the card width minus
                // 13dp on each side.
                Text(
                    text = title ?: "",
                    modifier = Modifier
                        .padding(horizontal = 13.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = Color(0xFF333333),
                        fontSize = 16.sp
                    )
                )
                CXVerticalSpacer(8.dp)
                Text(
                    text = viewingSituation ?: "",
                    modifier = Modifier
                        .padding(horizontal = 13.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = Color(0xFF262B3A),
                        fontSize = 14.sp
                    )
                )
            }
        }
    }

    /**
     * Draws white 12sp text on a colored pill that is square on the left and rounded 12dp on the
     * right; the background comes before the padding in the modifier chain, so the color also
     * covers the 8dp by 4dp padding around the text.
     */
    @Composable
    fun RoundedCornersText(text: String) {
        val shape = RoundedCornerShape(topStart = 0.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 0.dp)
        Box(
            modifier = Modifier
                .background(
                    Color(0xFF6FC6DD),
                    shape = shape
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }

}
