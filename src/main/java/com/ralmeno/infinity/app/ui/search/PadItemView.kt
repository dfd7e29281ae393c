/*
 * Lays out one pad case card as a column: the cover image takes whatever height the name row
 * leaves, and the name sits below on one line. Tapping anywhere in the column asks JGPushUtils to
 * start a new screen, passing a StartNewActivityBean with a bundle.
 */
package com.ralmeno.infinity.app.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils

/**
 * The pad case card's content: the cover over the case name, both inside the card. A tap opens
 * the case (code 10022, the id as a String), as the phone card does.
 */
@Composable
fun PadItemView(data: IllnessCaseLibraryZoneData) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                JGPushUtils.startNewActivity(StartNewActivityBean(10022, bundleOf("id" to data.id.toString())))
            }
    ) {
        // weight(1f) gives the image the height left over after the name row has been measured, so
        // a long name never pushes the cover out of the card; Crop fills that box and trims any
        // overflow.
        AsyncImage(
            model = data.coverImage,
            contentDescription = data.illnessCaseName,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentScale = ContentScale.Crop
        )
        // A missing name becomes an empty line that still keeps its padded row, so the cover's
        // height does not depend on whether a name is present.
        Text(
            text = data.illnessCaseName ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(color = Color(0xFF272D2E), fontSize = 14.sp)
        )
    }
}
