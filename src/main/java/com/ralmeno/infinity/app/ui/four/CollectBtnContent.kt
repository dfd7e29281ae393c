/*
 * Draws the collect button's icon and label inside a Row, picking the icon drawable and colors
 * from the isCollect flag fixed at construction.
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
import com.ralmeno.infinity.module.R

class CollectBtnContent(private val isCollect: Boolean) {

    /**
     * Declared as a RowScope extension, so it can only be called from a Row-like content lambda,
     * such as a Button's content.
     */
    @Composable
    fun RowScope.Content() {
        Icon(
            painter = painterResource(if (isCollect) R.mipmap.ic_collect_selected else R.mipmap.ic_collect_unselected),
            contentDescription = "收藏",
            modifier = Modifier.size(12.dp, 12.dp),
            tint = if (isCollect) Color.White else Color(0xFF272D2E)
        )
        // Text color mirrors the icon tint so both switch together.
        Text(
            text = "收藏",
            style = TextStyle(
                color = if (isCollect) Color.White else Color(0xFF272D2E),
                fontSize = 12.sp
            )
        )
    }

}
