/*
 * Renders one share option label inside a row as 14 sp text, using a fixed ARGB color parsed from
 * a hex string.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.zz.martin.ext.toColor

@Composable
fun RowScope.ShareCellText(text: String) {
    Text(
        text = text,
        color = "#FF272D2E".toColor(),
        fontSize = 14.sp
    )
}
