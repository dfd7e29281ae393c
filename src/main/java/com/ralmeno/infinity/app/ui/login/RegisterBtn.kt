package com.ralmeno.infinity.app.ui.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The pill-shaped confirm button of the login pages: 48dp high, 68dp in from each side, with a
 * white 17sp label.
 */
@Composable
fun RegisterBtn(text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 68.dp)
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(50),
    ) {
        Text(text = text, color = Color(0xFFFFFFFF), fontSize = 17.sp, fontWeight = FontWeight.Medium)
    }
}
