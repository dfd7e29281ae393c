/*
 * Draws the inside of a collect button within a row: an icon, an 8 dp gap, then a label. The icon
 * resource and the colors of both icon and label switch with the single collected flag given at
 * construction.
 */
package com.ralmeno.infinity.app.ui.four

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

class CollectButtonContent(private val isCollect: Boolean) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The tint here and the label color below repeat the same two colors, white and dark gray,
        // so changing a state's color means editing both places.
        Icon(
            painterResource(if (isCollect) R.mipmap.ic_collect_selected else R.mipmap.ic_collect_unselected),
            "收藏",
            modifier = Modifier.size(16.dp, 16.dp),
            tint = if (isCollect) Color.White else Color(
                0xFF272D2E
            )
        )

        CXHorizontalSpacer(8.dp)

        Text(
            text = "收藏",
            style = TextStyle.Default.copy(
                Color(if (isCollect) 0xFFFFFFFF else 0xFF272D2E),
                fontSize = 14.sp
            )
        )
    }
}
