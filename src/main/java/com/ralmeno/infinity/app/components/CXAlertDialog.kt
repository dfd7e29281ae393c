/*
 * Builds a modal message dialog with the platform Dialog: a centred column holding a rounded card
 * with the title and body text, then a gap and a button below the card, both paths ending in the
 * same onDismiss.
 */
package com.ralmeno.infinity.app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * A message dialog: a white card with the title and the content, and the white close button
 * below it. Closing it, by that button, back or a tap outside, runs onDismiss; the caller hides it.
 */
@Composable
fun CXAlertDialog(title: String, content: String, onDismiss: () -> Unit) {
    // Dialog only reports a dismiss request; it stays shown until the caller stops composing it.
    Dialog(onDismissRequest = onDismiss) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // fillMaxWidth takes the width the dialog window allows, so long content wraps instead
            // of widening the card.
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), backgroundColor = Color.White) {
                Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = title, color = Color(0xFF333333), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    CXVerticalSpacer(16.dp)
                    // The full-width modifier lets TextAlign.Center centre every wrapped line
                    // across the card's inner width.
                    Text(
                        text = content,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFF666666),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            CXVerticalSpacer(24.dp)
            // The button sits outside the card, on the dialog's background below it.
            IconButton(onClick = onDismiss, content = ComposableSingletonsCXAlertDialogKt.lambda1)
        }
    }
}
