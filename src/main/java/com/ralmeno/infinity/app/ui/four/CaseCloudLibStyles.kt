package com.ralmeno.infinity.app.ui.four

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Colours of the case detail screen. */
object CXColors {
    val WHITE = Color(0xFFFFFFFF)
}

/** Text styles of the case detail screen. */
object TextComposeStyle {
    /** The blue of the screen's links and secondary buttons. */
    val BlueText = TextStyle(color = Color(0xFF29BAD3), fontSize = 15.sp)
}
