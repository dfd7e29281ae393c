package com.ralmeno.infinity.app.ui.four

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseComposeActivity

// Compose helpers for the case detail screen: a title and content row, and a
// pretreatment section that shows photos and remarks.
class CaseCloudLibDetailActivity : BaseComposeActivity() {

    @Composable
    fun CXCaseResumeItem(title: String, content: String) {
        // Empty content renders nothing at all, not even the trailing 12dp spacer, so rows with no
        // value leave no gap.
        if (TextUtils.isEmpty(content)) return
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (BaseApp.isPad()) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        title,
                        style = TextStyle(color = Color(0xFF000000), fontSize = 16.sp)
                    )
                    // weight(1f) gives the content only the width left after the title, so long
                    // text wraps beside it instead of pushing it off-screen.
                    Text(
                        content,
                        modifier = Modifier.weight(1f),
                        style = TextStyle(color = Color(0xFF000000), fontSize = 16.sp, lineHeight = 30.sp)
                    )
                }
            } else {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Alpha 0x99 is 153/255, about 60% opacity, which dims the title against the
                    // full-opacity content.
                    Text(
                        title,
                        style = TextStyle(color = Color(0x99272D2E), fontSize = 14.sp)
                    )
                    Text(
                        content,
                        modifier = Modifier.weight(1f),
                        style = TextStyle(color = Color(0xFF272D2E), fontSize = 14.sp, lineHeight = 30.sp)
                    )
                }
            }
        }
        // The spacer sits outside the Column, so it follows every shown row and gives 12dp between
        // stacked items.
        CXVerticalSpacer(size = 12.dp)
    }

    @Composable
    private fun PretreatmentInfoItem(
        title: String,
        photos: List<String>?,
        remarks: String,
        photoHeight: Dp = 142.dp
    ) {
        // A null or empty photo list hides the whole section, even when remarks are non-empty.
        if (photos != null && photos.isNotEmpty()) {
            PhotosItem(title, photos, remarks, photoHeight)
        }
    }

}
