/*
 * Shows one brand-zone entry as a card filled edge to edge by the brand logo, and the whole image
 * is the tap target. BaseItemViewBinder hands each BrandZoneItemDetailsBean to ComposeContent. On
 * a tap, a user for whom MineViewModel.isGeneralUser() is true gets the upgrade dialog and goes no
 * further. Any other user leads to JGPushUtils.startNewActivity with a StartNewActivityBean of
 * type 10011, whose bundle carries the item's id as a string.
 */
package com.ralmeno.infinity.app.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import com.ralmeno.infinity.app.bean.BrandZoneListBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.zz.martin.app.BaseApp
import com.zz.martin.base.BaseItemViewBinder

class BrandZoneItemView : BaseItemViewBinder<BrandZoneListBean.BrandZoneItemDetailsBean>() {
    @Composable
    override fun ComposeContent(data: BrandZoneListBean.BrandZoneItemDetailsBean) {
        // LocalContext.current can only be read during composition, not inside the click lambda,
        // so the context is captured here for the dialog call.
        val context = LocalContext.current
            // Padding comes before height in the chain, so the 20dp bottom and end gaps lie
            // outside the card: the drawn card is 68dp tall and takes 88dp in all. Corners are 8dp
            // on a pad and 4dp elsewhere.
            Card(
                modifier = Modifier
                    .padding(bottom = 20.dp, end = 20.dp)
                    .fillMaxWidth()
                    .height(68.dp),
                shape = RoundedCornerShape(if (BaseApp.isPad()) 8.dp else 4.dp),
                elevation = 7.dp,
                content = {
                    AsyncImage(
                        model = data?.brandLogo,
                        contentDescription = data?.brandName,
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                //普通用户提示升级VIP
                                if (MineViewModel.isGeneralUser()) {
                                    showUpgradeVIPLevelDialog(context)
                                    // Returns from the click lambda only, so the navigation below
                                    // never runs for a general user.
                                    return@clickable
                                }
                                // Any?.toString() turns a null data or id into the text "null", so
                                // the bundle always holds a string under "id".
                                JGPushUtils.startNewActivity(
                                    StartNewActivityBean(
                                        type = 10011,
                                        bundle = bundleOf("id" to data?.id.toString())
                                    )
                                )
                            },
                    )
                }
            )
    }
}
