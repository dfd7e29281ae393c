package com.ralmeno.infinity.app.ui.privacy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmeno.infinity.app.components.CXHorizontalSpacer

/**
 * One settings row. The whole full-width, 48 dp row is the click target, not just the text or the
 * arrow.
 */
@Composable
fun CXCell(text: String, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp) // 单元格高度为48 dp
            .clickable(onClick = onClick)
    ) {
        CXHorizontalSpacer(16.dp) // 左边距16 dp
        // Taking the leftover width keeps the arrow pinned to the right edge however long the text
        // is.
        Text(
            text = text,
            color = Color.Black,
            fontSize = 16.sp,
            modifier = Modifier.weight(1f) // 占用剩余空间
        )
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        ) // 图标尺寸为20 dp
        CXHorizontalSpacer(16.dp) // 右边距与图标之间的16 dp空间
    }
}
