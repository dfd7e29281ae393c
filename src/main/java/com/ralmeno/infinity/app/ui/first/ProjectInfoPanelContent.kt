package com.ralmeno.infinity.app.ui.first

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.ralmeno.infinity.app.bean.GetProductDetailBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.openProcessAtlas
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.R
import kotlinx.coroutines.CoroutineScope

/** Titles of the product panel's pages: introduction, related videos, related atlases. */
private val panelTabTitles = listOf(R.string.chairside_tab_intro, R.string.chairside_tab_videos, R.string.chairside_tab_atlases)

/**
 * Underline of the current page's tab. The tabs share the row's width equally, so the line is one
 * tab wide and moved along by the current page.
 */
@Composable
fun PadComposeContentIndicator(state: PagerState) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val tabWidth = maxWidth / state.pageCount
        TabRowDefaults.Indicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .offset(x = tabWidth * state.currentPage)
                .width(tabWidth),
            color = Color(0xFF48C9DF)
        )
    }
}

/** One tab per page; a tap turns the pager to that page. */
@Composable
fun PadComposeContentTabs(pagerState: PagerState, scope: CoroutineScope, fontSize: TextUnit = 14.sp) {
    panelTabTitles.forEachIndexed { index, title ->
        val selected = pagerState.currentPage == index
        Tab(
            selected = selected,
            onClick = ProjectInfoActivityPadComposeTabClick(scope, pagerState, index),
            text = {
                Text(
                    text = stringResource(title),
                    style = TextStyle.Default.copy(
                        color = if (selected) Color(0xFF48C9DF) else Color(0xFFDDDDDD),
                        fontSize = fontSize
                    )
                )
            }
        )
    }
}

/** The tabs of the phone panel: the same tabs in the panel's small type. */
class ProjectInfoActivityAppComposeTabs(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PadComposeContentTabs(pagerState, scope, 8.sp)
    }
}

/** The product's related videos; a tap opens the video. */
fun LazyListScope.PageContent(activity: ProjectInfoActivity) {
    val list = activity.productDetail?.relevantVideoList ?: emptyList()
    items(list, key = { item -> "PadComposeContent-VideoKey-${item.id}" }) { item ->
        PanelRow(item.videoTitle) {
            val bundle = Bundle()
            bundle.putString("id", item.id.toString())
            JGPushUtils.startNewActivity(StartNewActivityBean(10031, bundle))
        }
    }
}

/** One related process atlas; a tap opens it. */
@Composable
fun ItemContent(item: GetProductDetailBean.RelevantProcessAtlasListBean) {
    PanelRow(item.atlasName) { openProcessAtlas(item) }
}

@Composable
private fun PanelRow(name: String?, onClick: () -> Unit) {
    Text(
        text = "${name ?: ""}  >",
        style = TextStyle.Default.copy(color = Color.White, fontSize = 14.sp),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    )
}
