package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zz.martin.base.activity.BaseComposeActivity

class CaseCloudLibDetailActivity : BaseComposeActivity() {

    // Shows a single treatment info entry: a text row, a photo block or a video block,
    // depending on which of content, photos and videos is given first.
    @Composable
    fun TreatmentInfoItem(
        title: String,
        content: String? = null,
        remarks: String,
        photos: List<String>? = null,
        videos: List<String>? = null
    ) {
        // Only the first non-null of content, photos and videos is shown, so an empty string or
        // empty list still wins over later ones. If all three are null, nothing is drawn.
        when {
            // 如果 content 不为 null，则显示标题和文本内容
            content != null -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The fixed 95.dp width with end alignment lines up the value column of
                    // stacked rows, whatever the title length.
                    Text(
                        text = title,
                        modifier = Modifier.width(95.dp),
                        style = TextStyle.Default.copy(
                            color = Color(0xFF000000),
                            fontSize = 16.sp,
                            textAlign = TextAlign.End
                        )
                    )
                    // weight(1f) gives the text all width left after the title, so long content
                    // wraps instead of pushing past the row.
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
                PhotosItem(title, photos, remarks)
            }
            // 如果 videos 不为 null，则显示视频
            videos != null -> {
                // The remarks are not passed on for videos.
                VideoItem(title, videos)
            }
        }
    }

    @Composable
    private fun AfterTreatmentInfoItem(
        title: String,
        photos: List<String>?,
        remarks: String,
        photoHeight: Dp = 142.dp
    ) {
        // A null or empty list draws nothing at all, title included, unlike TreatmentInfoItem,
        // which passes an empty photo list through.
        if (photos != null && photos.isNotEmpty()) {
            PhotosItem(title, photos, remarks, photoHeight)
        }
    }
}
