package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.components.CXBanner
import com.ralmeno.infinity.app.components.EmptyView
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.ui.view.jump
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.zz.martin.bean.Banner
import com.zz.martin.bean.CaseCloudLib
import com.zz.martin.bean.CaseCloudLibRecord

// The cells of the pad case cloud grid (CaseCloudLibContentSection).

private const val EMPTY_CASES = "暂无病例，快去新增吧~"

/** The banner row across the grid; a tap opens what the banner links to. */
internal fun BannerTopItem(
    uiState: CaseCloudLibViewModel.UIState,
    itemSize: BoxWithConstraintsScope,
    fragment: CaseCloudLibFragment
): @Composable LazyGridItemScope.() -> Unit = {
    // The grid pads 30dp on each side, so the banner takes the rest of the width.
    CXBanner(
        data = uiState.bannerList,
        modifier = Modifier.width(itemSize.maxWidth - 60.dp).padding(vertical = 20.dp),
        onClick = { banner, _ -> openBanner(fragment, banner) }
    )
}

/**
 * Opens a banner's target by its rotationChartJumpType: 1 a video, 2 a case, 3 a product, 4 a
 * brand zone, 5 a web page, 6 an in-app route. General users get the upgrade dialog instead.
 */
private fun openBanner(fragment: CaseCloudLibFragment, banner: Banner) {
    val context = fragment.requireContext()
    if (MineViewModel.isGeneralUser()) {
        context.showUpgradeVIPLevelDialog()
        return
    }
    val id = banner.jumpBusinessId.toString()
    when (banner.rotationChartJumpType) {
        1 -> JGPushUtils.startNewActivity(StartNewActivityBean(10031, bundleOf("id" to banner.jumpBusinessId)))
        2 -> JGPushUtils.startNewActivity(StartNewActivityBean(10022, bundleOf("id" to id)))
        3 -> JGPushUtils.startNewActivity(StartNewActivityBean(10012, bundleOf("productIds" to arrayOf(id), "index" to 0)))
        4 -> JGPushUtils.startNewActivity(StartNewActivityBean(10011, bundleOf("id" to id)))
        5 -> if (banner.jumpUrl.isNotEmpty()) JGPushUtils.startNewActivity(
            StartNewActivityBean(10010, bundleOf("title" to banner.rotationChartName, "url" to banner.jumpUrl))
        )
        6 -> banner.jumpUrl.jump(context)
    }
}

/** A zone's title row; "查看更多" opens the filtered case list. */
internal fun ZoneItem(fragment: CaseCloudLibFragment, caseCloudLib: CaseCloudLib): @Composable LazyGridItemScope.() -> Unit = {
    fragment.CaseCloudLibTitle(caseCloudLib.zoneName ?: "") {
        JGPushUtils.startNewActivity(StartNewActivityBean(11114))
    }
}

internal val EmptyZoneItem: @Composable LazyGridItemScope.() -> Unit = { EmptyView(EMPTY_CASES) }

/** The title row of the collection; "查看更多" opens all collected items. */
internal fun MyCollectTitleItem(fragment: CaseCloudLibFragment): @Composable LazyGridItemScope.() -> Unit = {
    fragment.CaseCloudLibTitle("我的收藏") {
        JGPushUtils.startNewActivity(StartNewActivityBean(50017))
    }
}

internal val EmptyCollectItem: @Composable LazyGridItemScope.() -> Unit = { EmptyView(EMPTY_CASES) }

/** A record's grid key: the same case may stand in two zones, so the zone is part of it. */
internal class IllnessRecordKey(private val zone: CaseCloudLib) : (CaseCloudLibRecord) -> Any {
    override fun invoke(record: CaseCloudLibRecord): Any = "${zone.zoneName}-${zone.id}-${record.id}"
}

/** Opens a case's detail page; general users get the upgrade dialog instead. */
internal class RecordClickAction(
    private val fragment: CaseCloudLibFragment,
    private val record: CaseCloudLibRecord
) : () -> Unit {
    override fun invoke() {
        if (MineViewModel.isGeneralUser()) {
            fragment.requireContext().showUpgradeVIPLevelDialog()
            return
        }
        JGPushUtils.startNewActivity(StartNewActivityBean(10022, bundleOf("id" to record.id.toString())))
    }
}

/** The inside of a case card: the cover over the case name and the doctor's name. */
@Composable
internal fun RecordItemContent(coverImage: String?, illnessCaseName: String?, doctorName: String?) {
    Column(Modifier.fillMaxWidth()) {
        AsyncImage(
            model = coverImage,
            contentDescription = illnessCaseName,
            modifier = Modifier.fillMaxWidth().height(112.dp),
            contentScale = ContentScale.Crop
        )
        Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            Text(
                text = illnessCaseName ?: "",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(Color(0xFF272D2E), 16.sp, FontWeight.Medium)
            )
            Text(
                text = doctorName ?: "",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(Color(0x99272D2E), 13.sp)
            )
        }
    }
}
