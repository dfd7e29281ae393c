/*
 * Builds the case cloud library page as a Compose view. The view model is obtained during
 * composition, and three coroutines start from it: one requests the banners and zones, one
 * requests the doctor's collected cases, and one reloads that collection on later resumes. The
 * view model's state then goes to the content section inside a titled page. The section title row,
 * with its "see more" link, and the fixed-height record card are defined here as member
 * composables.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.ui.res.ImageRes
import com.zz.martin.base.afragment.BaseComposeFragment
import com.zz.martin.ext.newComposeContent

class CaseCloudLibFragment : BaseComposeFragment() {
    override fun content(): ComposeView = newComposeContent {
        // viewModel() returns the same instance across recompositions for the same owner, so the
        // requests below share one state holder.
        val vm = viewModel<CaseCloudLibViewModel>()

        val uiState = vm.uiState
        
        // 加载病例列表
        LaunchedEffect(Unit) {
            loadCases(vm)
        }
        
        // 加载医生列表
        LaunchedEffect(Unit) {
            loadDoctors(vm)
        }
        
        // 监听事件
        LaunchedEffect(Unit) {
            observeEvents(vm)
        }

        CXPage(title = "病例云库") {
            CaseCloudLibContentSection(
                uiState = uiState,
                fragment = this@CaseCloudLibFragment
            )(this)
        }
    }

    fun getData() {
    }

    // The banners over the grid, then the zones with their cases
    private suspend fun loadCases(vm: CaseCloudLibViewModel) {
        // Both calls run one after the other in this coroutine, so the zone request is made only
        // after the banner call returns.
        vm.requestCaseCloudLibBanner()
        vm.requestCaseCloudLibData()
    }

    // The cases that the doctor has collected
    private suspend fun loadDoctors(vm: CaseCloudLibViewModel) {
        vm.requestMyCollectCaseCloudLibData()
    }

    /**
     * Each time the tab comes back to the front after its first start, e.g. from a case page where
     * the case was collected or uncollected, the collection is loaded again.
     */
    private suspend fun observeEvents(vm: CaseCloudLibViewModel) {
        // The flag is captured by the block and survives between repeats. It skips the first
        // resume because loadDoctors already requests the collection at start.
        var first = true
        // repeatOnLifecycle suspends until the view lifecycle is destroyed. It reruns the block on
        // each return to RESUMED and cancels it when the lifecycle drops below that state.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (first) first = false else vm.requestMyCollectCaseCloudLibData()
        }
    }

    @Composable
    fun CaseCloudLibTitle(title: String, onClick: () -> Unit) {
        // The clickable covers the whole row, so tapping the title works the same as tapping "see
        // more".
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.Companion
                .padding(bottom = 12.dp)
                .fillMaxSize()
                .clickable(onClick = onClick)
        ) {
            // The bar is 6 dp wide with 3 dp corners, half its width, so its short ends are fully
            // round.
            Box(
                modifier = Modifier.Companion
                    .width(6.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(Color(0xFF48C9DF))
            )

            Spacer(modifier = Modifier.width(12.dp))

            Text(
                text = title,
                style = TextStyle.Default.copy(
                    color = Color(0xFF272D2E),
                    fontSize = 18.sp
                )
            )


            // The weight takes all the width left in the row, which pushes the "see more" text and
            // arrow to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = "查看更多",
                style = TextStyle.Default.copy(
                    color = Color(0xFF29BAD3),
                    fontSize = 14.sp
                )
            )

            Spacer(modifier = Modifier.width(4.dp))

            Icon(
                painter = ImageRes.RightArrowIcon().painter(),
                contentDescription = "",
                modifier = Modifier.Companion.size(14.dp),
                tint = Color(0xFF29BAD3)
            )
        }
    }

    /**
     * 医生病例记录项
     */
    @Composable
    fun CaseCloudLibRecordItem(
        illnessCaseUrl: String?,
        userImg: String?,
        userName: String?,
        caseName: String?,
        onRecordClick: () -> Unit
    ) {
        // The padding is applied before the height and click, so the card takes 194 dp in total: a
        // 174 dp clickable area plus a 20 dp gap below that does not react to taps.
        Card(
            shape = RoundedCornerShape(8.dp),
            elevation = 0.dp,
            modifier = Modifier.Companion
                .padding(bottom = 20.dp)
                .height(174.dp)
                .clickable(onClick = onRecordClick)
        ) {
            RecordItemContent(illnessCaseUrl, caseName, userName)
        }
    }


    companion object {
        /**
         * Creates the fragment without arguments, since all its data comes from the view model
         * requests.
         */
        fun newInstance(): Fragment {
            return CaseCloudLibFragment()
        }
    }
}
