/*
 * Provides one shared Row-scoped composable body that draws a back icon, an 8 dp horizontal gap
 * and a text label in one line; the object holds a single lambda instance, so every caller
 * receives the same body.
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

internal object CaseCloudLibDetailActivityBackButtonContent {
    /**
     * The icon is drawn at 16 by 16 dp, with f supplying both width and height. The same string
     * literal serves as the icon's content description and as the visible label. The icon tint and
     * the text color use the same value, so changing one without the other would make them
     * mismatch.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        val painter = painterResource(R.mipmap.ic_btn_back)
        val modifier = Modifier
        val f = 16
        Icon(
            painter,
            "返回",
            modifier.size(f.dp, f.dp),
            Color(0xFF272D2E)
        )
        CXHorizontalSpacer(8.dp)
        Text(
            text = "返回",
            style = TextStyle.Default.copy(
                color = Color(0xFF272D2E),
                fontSize = 14.sp
            )
        )
    }
}
