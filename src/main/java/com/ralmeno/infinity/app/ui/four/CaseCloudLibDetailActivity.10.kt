package com.ralmeno.infinity.app.ui.four

import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.app.ui.video.VideoPlayerActivity
import com.huawei.secure.android.common.util.LogsUtil
import com.zz.martin.base.activity.BaseComposeActivity
import java.util.UUID

/**
 * 病例网盘详情
 */
class CaseCloudLibDetailActivity : BaseComposeActivity() {
    private var uuid: UUID? = null
    private val mvvm by viewModels<CaseCloudDetailMvvm>()
    private var mCaseEntry: CaseCloudlistEntry? = null

    private var zoomPosition = 0

    override fun initWidgetActions() {
        super.initWidgetActions()
        this.uuid = UUID.fromString(intent.getStringExtra(KeyCons.ID))
    }

    override fun initViewObservable() {
        mvvm.state.observe(this) {
            // The entry is stored and the patient is loaded only on refresh states; error states
            // just show a toast.
            if (it.isRefresh) {
                mCaseEntry = it.caseInfo
                // A missing token or agent user uuid is sent as an empty string rather than
                // skipping the call.
                CaseCloudManager.loadPatient(CaseCloudHelper.getToken() ?: "", GlobalParams.data.agent_user_uuid ?: "", it.caseInfo?.patient_uuid)
            }
            if (it.isAppError) MyToast.invoke(this, it.appErrorMessage)

            if (it.isPeopleError) MyToast.invoke(this, it.peopleErrorMessage)
        }
    }

    override fun initData() {
        // Without an id there is nothing to load, so the screen closes before any request.
        if (uuid == null) {
            MyToast.invoke(this, "病例信息出错")
            finish()
            return
        }

        mvvm.loadCaseCloudDetail(uuid?.toString())
    }

    @Composable
    fun AppRemarkItem(remark: String?) {
        // For a null or empty remark nothing is drawn, not even the leading spacer.
        remark?.let { if (!it.isNullOrEmpty()) {
            CXVerticalSpacer(12.dp)
            Text(text = it, style = TextStyle.Default.copy(color = Color(0xFF272D2E), fontSize = 14.sp), modifier = Modifier.fillMaxWidth())
        }
        }
    }

    @Composable
    private fun VideoItem(title: String, videos: List<String>) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(text = title, style = TextStyle.Default.copy(color = Color.Black, fontSize = 16.sp, textAlign = TextAlign.End), modifier = Modifier.width(95.dp))

            // Rows of three; the last row is padded with nulls that become empty cells
            videos.chunked(3)
                .map { list ->
                    if (list.size < 3) {
                        // With five videos, chunked(3) gives [a, b, c] and [d, e], and the second
                        // row becomes [d, e, null].
                        list + List(3 - list.size) { null }
                    } else {
                        list
                    }
                }
                .forEach { itemList: List<String?> ->
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        itemList.forEachIndexed { index, item ->
                            if (item == null) {
                                // An empty cell takes weight 1f like an image, so every cell in a
                                // row has the same width, even in a short last row.
                                CXHorizontalSpacer(weight = 1f)
                            } else {
                                AsyncImage(model = item,
                                    contentDescription = "",
                                    contentScale = ContentScale.Crop,
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(240.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .clickable {
                                            onPlayVideo(item)
                                        })
                            }
                            // Gaps go only between cells, so a three-cell row has two 16dp gaps
                            // and none after the last cell.
                            if (index != itemList.lastIndex) CXHorizontalSpacer(16.dp)
                        }
                    }
                    CXVerticalSpacer(16.dp)
                }
        }

    }

    /**
     * The position defaults to the first image.
     */
    fun onPreviewImage(images: List<@JvmSuppressWildcards String>, position: Int = 0) {
        zoomImages = images
        zoomPosition = position
        LogsUtil.e("========", "zoomImages = ${zoomImages.getOrNull(0)}      zoomPosition = $zoomPosition")
    }

    fun onPlayVideo(video: String) {
        // The player receives a one-element array holding just the tapped video.
        VideoPlayerActivity.enter(this, arrayOf(video))
    }
}
