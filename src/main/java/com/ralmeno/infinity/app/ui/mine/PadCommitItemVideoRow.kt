/*
 * Emits, into an enclosing Row, a 16dp video icon and the video name in 12sp dark grey text.
 * Horizontal spacing is 16dp before, 8dp between and 20dp after.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.module.R

/**
 * Its layout and styling match AppCommitItemVideoRow exactly, so a change to one leaves pad and
 * phone rows different unless the other is edited too.
 */
@Composable
internal fun RowScope.PadCommitItemVideoRow(
    videoName: String,
) {
    CXHorizontalSpacer(16.dp)
    Icon(
        painter = painterResource(id = R.drawable.ic_video),
        contentDescription = "视频图标",
        modifier = Modifier.size(16.dp)
    )
    CXHorizontalSpacer(8.dp)
    Text(videoName, style = TextStyle.Default.copy(fontSize = 12.sp, color = Color(0xFF272D2E)))
    CXHorizontalSpacer(20.dp)
}
