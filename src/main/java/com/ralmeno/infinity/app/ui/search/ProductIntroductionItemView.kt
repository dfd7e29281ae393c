/*
 * Renders one HomeProjectBean as a clickable product tile inside a list adapter, with a card
 * layout on tablets and an image-over-title column on phones. ComposeContent reads the icon and
 * name, builds a single click handler that both layouts share, and hands all three to PadContent
 * or AppContent. The handler reads the adapter's items when it is clicked, not when it is
 * composed, so the ids and index it passes match the list as it stands at click time.
 */
package com.ralmeno.infinity.app.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.ralmeno.infinity.app.ui.first.ProjectInfoActivity
import com.zz.martin.app.BaseApp
import com.zz.martin.base.BaseItemViewBinder
import com.zz.martin.bean.HomeProjectBean

class ProductIntroductionItemView : BaseItemViewBinder<HomeProjectBean>() {
    @Composable
    override fun ComposeContent(data: HomeProjectBean) {
        val icon = data.icon
        // The handler below matches ids as strings. With duplicate ids it picks the first match,
        // and if this bean's id is not in the list it passes -1.
        val productName = data.productName
        // Opens the details page with the ids of all products in the list, positioned at this one
        val onClick: () -> Unit = {
            val dataList = adapter.items.filterIsInstance<HomeProjectBean>()
            ProjectInfoActivity.toProductDetails(
                dataList.map { it.id.toString() }.toTypedArray(),
                dataList.map { it.id.toString() }.toTypedArray().indexOf(
                    data.id.toString()
                )
            )
        }
        // BaseApp.isPad() is read on every composition, and both branches receive the same icon,
        // name and handler.
        if (BaseApp.isPad()) {
            PadContent(icon, productName, onClick)
        }else{
            AppContent(icon, productName, onClick)
        }
    }

    @Composable
    private fun PadContent(
        image: Any?,
        title: String?,
        onClick: () -> Unit
    ) {
        // The tablet tile has a fixed height of 168dp. The 20dp end and bottom padding leaves the
        // gap between neighbouring tiles.
        Card(
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
                .fillMaxWidth()
                .height(168.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color.White,
            elevation = 7.dp
        ) {
            // The click target fills the whole card content, covering both the image and the
            // title.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = onClick)
            ) {
                // weight(1f) gives the image whatever height the title row leaves. The title
                // therefore stays visible, and Crop fills that space without letterboxing.
                AsyncImage(
                    model = image,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentScale = ContentScale.Crop
                )
                // A null title shows as empty text, kept to one ellipsized line.
                Text(
                    text = title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
    @Composable
    private fun AppContent(
        image: Any?,
        title: String?,
        onClick: () -> Unit
    ) {
        // Padding comes before clickable, so the 20dp gap lies outside the touch area.
        Column(
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
                .fillMaxWidth()
                .clickable(
                    onClick = onClick
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The phone image sits in a fixed 96dp card. No background colour is set, so the
            // card's default is used.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp),
                shape = RoundedCornerShape(4.dp),
                elevation = 7.dp
            ) {
                AsyncImage(
                    model = image,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // The phone title uses a fixed 14sp dark grey style, while the tablet title keeps the
            // default text style.
            Text(
                text = title ?: "",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                style = TextStyle.Default.copy(
                    fontSize = 14.sp,
                    color = Color(0xFF272D2E)
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis)
        }
    }
}
