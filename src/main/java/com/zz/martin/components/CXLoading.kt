package com.zz.martin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Loading overlay: dims the whole area it is drawn over, takes the taps so the content below
 * can't be used, and spins in the middle.
 */
@Composable
fun CXLoading() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x33000000))
            .pointerInput(Unit) { detectTapGestures() },
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = Color(0xFF48C9DF))
    }
}
