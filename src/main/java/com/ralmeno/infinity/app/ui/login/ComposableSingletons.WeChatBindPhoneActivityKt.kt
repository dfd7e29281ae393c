/*
 * Holds one reusable composable lambda for a RowScope button body. It draws the white text 绑定手机号
 * at 17sp in medium weight.
 */
package com.ralmeno.infinity.app.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 绑定手机号按钮文字
 */
internal object ComposableSingletonsWeChatBindPhoneActivityKt {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = "绑定手机号",
            color = Color(0xFFFFFFFF),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
