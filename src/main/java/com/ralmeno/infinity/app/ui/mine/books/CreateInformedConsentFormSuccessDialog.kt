/*
 * Draws a Compose dialog holding a column: two lines of text, the QR image loaded by Coil, and a
 * pill-shaped confirm button. The dialog never closes itself: it stays on screen as long as the
 * caller keeps composing it, so onConfirm has to drop it from composition.
 */
package com.ralmeno.infinity.app.ui.mine.books

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage

/**
 * Shown after a consent form was created: the form's QR code (the image at [qrCodeUrl]) for the
 * patient to scan and sign. The confirm button and a dismiss (back, tap outside) both call
 * [onConfirm].
 */
@Composable
fun CreateInformedConsentFormSuccessDialog(qrCodeUrl: String, onConfirm: () -> Unit) {
    Dialog(onDismissRequest = onConfirm) {
        // Background comes before padding, so the white rounded card also covers the 20dp padding
        // around the content.
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("知情书创建成功", color = Color(0xFF272D2E), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(8.dp))
            Text("请患者扫码签署", color = Color(0xFF8CA0B6), fontSize = 14.sp)
            Spacer(Modifier.height(16.dp))
            // The fixed 200dp size keeps the layout the same while loading, after success and
            // after failure; on failure the box is filled light grey.
            AsyncImage(
                model = qrCodeUrl,
                contentDescription = "知情书二维码",
                modifier = Modifier.size(200.dp),
                contentScale = ContentScale.Fit,
                error = ColorPainter(Color(0xFFE4E8EE)),
            )
            Spacer(Modifier.height(20.dp))
            // Clip comes before background and clickable, so both the fill and the ripple follow
            // the pill. RoundedCornerShape(50) means 50 percent, so at 44dp high each end has a
            // 22dp radius.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(50))
                    .background(Color(0xFF48C9DF))
                    .clickable(onClick = onConfirm),
                contentAlignment = Alignment.Center,
            ) {
                Text("确定", color = Color.White, fontSize = 16.sp)
            }
        }
    }
}
