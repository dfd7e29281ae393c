/*
 * Shows the extra post-treatment photos as a vertical stack of images inside a rounded, tinted
 * panel, loading each URL string with Coil's AsyncImage. The activity is held so that a tap on any
 * image is passed to its onPreviewImage callback along with the full list. The stack is invoked
 * like a function wherever a LazyItemScope is available.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ralmeno.infinity.app.components.CXVerticalSpacer

class CaseCloudLibDetailOtherPhotos(
    private val otherPhotos: List<String>,
    private val activity: CaseCloudLibDetailActivity) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        with(activity) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color(0xFFF3FBFE),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each URL string becomes one full-width, 344dp-high image cropped to fill its
                // box. An empty list leaves only the padded background panel.
                otherPhotos.forEachIndexed {index,item->
                    AsyncImage(
                        model = item,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(344.dp)
                            .clickable {
                                // Passes the whole list and the tapped position, so tapping the
                                // second image calls onPreviewImage(otherPhotos, 1).
                                activity.onPreviewImage(otherPhotos,index)
                            },
                        contentScale = ContentScale.Crop
                    )
                    // Adds a 12dp gap only between images: three photos give two gaps, and a
                    // single photo gives none.
                    if(index != otherPhotos.lastIndex)
                        CXVerticalSpacer(12.dp)
                }
            }
        }
    }

}
