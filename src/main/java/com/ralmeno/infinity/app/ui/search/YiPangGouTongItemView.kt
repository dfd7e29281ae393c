/*
 * Renders one classified message as a clickable card with a cover image above a one-line title,
 * for use as an item in a list adapter. ComposeContent picks the image model, the title and the
 * click action from whichever nested record matches data.conentType. It then hands those three
 * values to PadContent or AppContent, depending on BaseApp.isPad(). Both layouts load the image
 * with Coil's AsyncImage, crop it into a fixed-height card, and make the whole column clickable.
 * The dialog helpers at the end build a CommonDialog on the bound activity and run a callback from
 * its affirm listener.
 */
package com.ralmeno.infinity.app.ui.search

import android.content.Intent
import android.os.Parcelable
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
import com.ralmeno.infinity.app.bean.YiPangClassifyMessage
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.first.ProjectInfoActivity
import com.ralmeno.infinity.app.ui.mine.SettingDoctorCertificationPadActivity
import com.ralmeno.infinity.app.ui.rich.RichActivity
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.zz.martin.app.BaseApp
import com.zz.martin.base.BaseItemViewBinder
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.bean.HomeProjectBean
import com.zz.martin.widgets.utiils.FlowBus

class YiPangGouTongItemView(val activity: BaseActivity<*>) : BaseItemViewBinder<YiPangClassifyMessage>() {

    @Composable
    override fun ComposeContent(data: YiPangClassifyMessage) {
        val isPad = BaseApp.isPad()
        // These are declared without initializers, so Kotlin requires every branch of the when
        // below to assign all three exactly once; any new content type must set an image, a title
        // and a click action.
        val imageAny: Any?
        val title: String?
        val onClick: () -> Unit
        // Only the nested record that matches conentType is read. Its fields are reached with safe
        // calls, so a missing record gives a null image and title instead of an exception.
        when (data.conentType) {
            2 -> {//视频
                imageAny = data.videoRecord?.coverImage
                title = data.videoRecord?.videoTitle
                onClick = {
                }
            }

            3 -> {//图集
                imageAny = data.processAtlasRecord?.coverImage
                title = data.processAtlasRecord?.atlasName
                onClick = {
                }

            }

            4 -> {//产品
                imageAny = data.product?.icon
                title = data.product?.productName
                // Collects the ids of the adapter's HomeProjectBean items as strings and passes
                // this item's position among them to the detail screen. indexOf yields -1 when the
                // id is not in that list.
                onClick = {
                    val allProduct =
                        adapter.items.filterIsInstance<HomeProjectBean>().map { it.id.toString() }
                            .toTypedArray()
                    val index = allProduct.indexOf(data.id.toString())
                    ProjectInfoActivity.toProductDetails(allProduct, index)
                }

            }

            5 -> {//文章
                imageAny = data.richTextContent?.icon
                title = data.richTextContent?.title
                // Puts the richTextContent record into the intent under a fixed extra key. The
                // cast to Parcelable? lets a null record through as a null extra, but it throws at
                // runtime if a non-null record is not Parcelable.
                onClick = {
                    //富文本跳转
                    val intent = Intent(activity, RichActivity::class.java)
                    intent.putExtra("RICH_ACTIVITY_INTENT_CONTENT_KEY", data.richTextContent as Parcelable?)
                    activity.startActivity(intent)
                }

            }

            else -> {
                imageAny = null
                title = null
                onClick = {
                }
            }
        }

        // Choosing the layout after the when block means both layouts share the same data mapping
        // and click handling.
        if (isPad) {
            PadContent(imageAny, title, onClick)
        } else {
            AppContent(imageAny, title, onClick)
        }
    }

    @Composable
    private fun PadContent(imageAny: Any?, title: String?, onClick: () -> Unit) {
        // In the tablet layout, the outer white card is 168dp high and holds a 120dp image card.
        // That leaves 48dp for the 8dp top padding and the 20sp title.
        Card(
            modifier = Modifier
                .padding(end = 20.dp, bottom = 20.dp)
                .fillMaxWidth()
                .height(168.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color.White,
            elevation = 7.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The transparent background and content colors let only the image and the
                // elevation shadow show inside the outer card.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    shape = RoundedCornerShape(6.dp),
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    elevation = 7.dp
                ) {
                    // Crop scales the image to cover the full card and trims whatever overflows
                    // the fixed height.
                    AsyncImage(
                        model = imageAny, contentDescription = "", modifier = Modifier
                            .fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // A null title shows as empty text. softWrap false together with maxLines 1 keeps
                // a long title on one line that ends in an ellipsis.
                Text(
                    text = title ?: "",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    style = TextStyle(color = Color(0xFF2E2E2E), fontSize = 20.sp),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }

    @Composable
    private fun AppContent(imageAny: Any?, title: String?, onClick: () -> Unit) {
        // The phone layout has no outer card. Because padding comes before clickable, the touch
        // area stops inside the 20dp end and bottom padding.
        Column(
            modifier = Modifier
                .padding(end = 20.dp, bottom = 20.dp)
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The phone image card is 96dp high with 4dp corners, against 120dp and 6dp on tablet.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp),
                shape = RoundedCornerShape(4.dp),
                elevation = 7.dp
            ) {
                AsyncImage(
                    model = imageAny, contentDescription = "", modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // The title here is 14sp against 20sp on tablet. maxLines 1 still cuts it to a single
            // ellipsized line even though softWrap keeps its default.
            Text(
                text = title ?: "",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                style = TextStyle(color = Color(0xFF272D2E), fontSize = 14.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    /**
     * 显示权限弹窗
     */
    fun showAuthDialog(msgStr: String, confirmStr: String, confirmClick: () -> Unit) {
        // The dialog uses the bound activity as its context and is shown as soon as it is built.
        CommonDialog(activity, "提示", msgStr, confirmStr)
            .setListener(object : CommonDialog.listener {
                // Only affirm is overridden, so confirmClick is wired to that listener method
                // alone.
                override fun affirm() {
                    confirmClick()
                }
            })
            .show()
    }

    /**
     * 提示购买VIP
     */
    fun goToBuy(msgStr: String) {
        showAuthDialog(msgStr, "购买VIP") {
        }
    }

    /**
     * 跳转到认证页面
     */
    fun goAuth(msgStr: String) {
        showAuthDialog(msgStr, "去认证") {
            // On a tablet the certification page is started directly. On a phone a
            // StartNewActivityBean with code 50004 is posted on FlowBus for whatever listens
            // there to open it.
            if (BaseApp.isPad()) {
                activity.startNewActivity(SettingDoctorCertificationPadActivity::class.java)
            } else {
                FlowBus.post(StartNewActivityBean(50004, null))
            }
        }
    }
}
