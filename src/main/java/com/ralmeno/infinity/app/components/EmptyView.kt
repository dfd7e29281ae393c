/*
 * Draws a full-width placeholder for an empty list: a fixed-size image above a centered grey
 * caption, with both showing the same description string and 24 dp spacers around them.
 */
package com.ralmeno.infinity.app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralmeno.infinity.module.R

@Composable
fun EmptyView(desc:String) {
    Column (modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
        ){
        CXVerticalSpacer(size = 24.dp)
        // The drawable resource id is passed as the model, so Coil loads a local image, and desc
        // also serves as its accessibility description.
        AsyncImage(
            model = R.drawable.empty_list,
            contentDescription = desc,
            modifier = Modifier.size(width = 288.dp,height = 240.dp)
        )
        CXVerticalSpacer(size = 24.dp)
        // Padding comes before fillMaxWidth, so the caption fills the column's width minus 24 dp
        // on each side and wraps within that.
        Text(
            text = desc,
            modifier = Modifier.padding(24.dp).fillMaxWidth(),
            style = TextStyle.Default.copy(
                color = Color(0xFF666666),
                fontSize = 14.sp,
                textAlign =  TextAlign.Center
            )

        )

        CXVerticalSpacer(size = 24.dp)

    }
}
