package com.ralmeno.infinity.app.ui.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData

/**
 * The phone case card's content: the cover filling the card. The name sits under the card and the
 * tap is handled by the column around both.
 */
@Composable
fun AppItemView(data: IllnessCaseLibraryZoneData) {
    AsyncImage(
        model = data.coverImage,
        contentDescription = data.illnessCaseName,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
