package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.base.activity.BaseComposeActivity

class CaseCloudLibDetailActivity :
    BaseComposeActivity(contentLayoutId = R.layout.activity_compose_view) {

    @Composable
    private fun PhotosItem(title:String,photos:MutableList<String>,remarks:String, photoHeight: Dp = 142.dp){
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A fixed 95dp width with end alignment keeps titles of different lengths lined up
            // against the photo column.
            Text(text = title, modifier = Modifier.width(95.dp), style = TextStyle(color = Color.Black, fontSize = 16.sp, textAlign = TextAlign.End))
            val rows = photos.chunked(4).map { row ->
                // 如果当前行不足4个，补充空值或默认值
                if (row.size < 4) row + List(4 - row.size) { null } else row // 空值占位
            }
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                HorizontalImageSlider(photos, photoHeight)
                CXVerticalSpacer(12.dp)
                AppRemarkItem(remarks)
            }
        }
    }

    @Composable
    fun HorizontalImageSlider(images: List<String>, photoHeight: Dp) {
        // The fixed height bounds the row so it can sit inside the Column; each photo gets the
        // same height.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(photoHeight),
        ) {
            // Photos are placed by position, so duplicate URLs each get their own item.
            items(images) { imageUrl ->
                PhotoItem(imageUrl, photoHeight)  // 自定义图片项
            }
        }
    }

    @Composable
    fun PatientInfoView(title:String,content:String?){
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = title,
                style = TextStyle(color = Color(0xFF272D2E), fontSize = 14.sp, lineHeight = 16.sp)
            )
            // weight(1f) gives the content whatever width the title leaves, so long text wraps
            // instead of pushing past the row; null content shows as an empty string.
            Text(text = content?:"",modifier = Modifier.weight(1f),
                style = TextStyle(color = Color(0xFF272D2E), fontSize = 14.sp, lineHeight = 16.sp)
            )
        }
    }
}
