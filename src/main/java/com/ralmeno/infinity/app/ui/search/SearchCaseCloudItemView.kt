/*
 * Draws one search result for an IllnessCaseLibraryZoneData entry in Compose and picks a layout by
 * device type. On tablets it shows a 168dp elevated card filled by PadItemView. On phones it shows
 * a clickable column with a 96dp card filled by AppItemView and a one-line title below it. Tapping
 * the phone layout puts the entry's id into a Bundle and passes it to JGPushUtils to open another
 * screen.
 */
package com.ralmeno.infinity.app.ui.search

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.zz.martin.app.BaseApp
import com.zz.martin.base.BaseItemViewBinder

/**
 * Overrides ComposeContent from BaseItemViewBinder, so each bound item is drawn through the branch
 * below.
 */
class SearchCaseCloudItemView : BaseItemViewBinder<IllnessCaseLibraryZoneData>() {

    @Composable
    override fun ComposeContent(data: IllnessCaseLibraryZoneData) {
        // The check runs on every composition, so the same data can render either layout depending
        // on BaseApp.isPad().
        if (BaseApp.isPad()) {
            PadItem(data)
        } else {
            AppItem(data)
        }
    }

    @Composable
    private fun PadItem(data: IllnessCaseLibraryZoneData) {
        // The end and bottom padding of 20dp sits outside the card and spaces it from its
        // neighbours, while the height is fixed at 168dp.
        Card(
            modifier = Modifier.padding(end = 20.dp, bottom = 20.dp)
                .height(168.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 7.dp
        ) {
            PadItemView(data)
        }
    }

    @Composable
    private fun AppItem(data: IllnessCaseLibraryZoneData) {
        val mContext = LocalContext.current
        Column(
            modifier = Modifier.padding(end = 20.dp, bottom = 20.dp).clickable {
                // Opens the screen registered under code 10022 with the case id
                val bundle = Bundle()
                // The id is stored under the key "id" as text via toString(), whatever its
                // declared type.
                bundle.putString("id", data.id.toString())
                JGPushUtils.startNewActivity(StartNewActivityBean(10022,bundle))
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card fills the column width at 96dp high and uses a 4dp corner radius, half the
            // tablet card's 8dp.
            Card(
                modifier = Modifier.fillMaxWidth().height(96.dp),
                shape = RoundedCornerShape(4.dp),
                elevation = 7.dp
            ) {
                AppItemView(data)
            }
            Spacer(modifier = Modifier.height(8.dp))
            // A null name falls back to an empty string, and longer names are cut to one line
            // ending in an ellipsis.
            Text(
                text = data.illnessCaseName ?: "",
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color(0xFF272D2E),
                    fontSize = 14.sp
                )
            )

        }
    }
}
