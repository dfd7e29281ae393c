/*
 * Builds a three-column lazy grid from a UI state: a full-width banner, then, for each zone, a
 * full-width header followed by its record cells or a full-width placeholder, then a collection
 * title followed by collected items or a placeholder. The class holds the state and fragment and
 * is called as a composable. Item bodies come from helper content objects that receive the
 * fragment. Every row gets a key, and Compose requires keys in one grid to be unique.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zz.martin.bean.CaseCloudLibRecord
import com.zz.martin.bean.MyCollectItem

/**
 * Holds one state snapshot plus the fragment passed to each item's content.
 */
class CaseCloudLibContentSection(
    private val uiState: CaseCloudLibViewModel.UIState,
    private val fragment: CaseCloudLibFragment
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The constraints scope is handed to the banner as itemSize so it can size itself against
        // the measured space.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            val sidePadding = 30.dp
            // Items without a span take one of the three fixed columns. Full-span items take the
            // whole row.
            LazyVerticalGrid(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF7F8FA)),
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(horizontal = sidePadding),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {

                item(
                    key = "banner-top",
                    span = CaseCloudLibFullSpan,
                    content = BannerTopItem(
                        uiState = uiState,
                        itemSize = this@BoxWithConstraints,
                        fragment = fragment
                    )
                )

                // Zones appear in list order. A header key joins zoneName and id, so zone "A" with
                // id 5 gives "A-5".
                uiState.caseCloudLibData.forEach { caseCloudLib ->

                    item(
                        key = caseCloudLib.zoneName + "-" + caseCloudLib.id,
                        span = CaseCloudLibFullSpan,
                        content = ZoneItem(
                            fragment = fragment,
                            caseCloudLib = caseCloudLib
                        )
                    )
                    val illnessCaseRecordList = caseCloudLib.illnessCaseRecordList
                    // A null list and an empty list both take the placeholder branch.
                    if (illnessCaseRecordList?.isNotEmpty() == true) {
                        // The key function is built once per zone, not once per cell.
                        val recordKey: (CaseCloudLibRecord) -> Any = IllnessRecordKey(caseCloudLib)
                        // These cells have no span, so records fill rows of three, for example
                        // seven records make two full rows and one partial row.
                        items(
                            illnessCaseRecordList.size,
                            key = { index -> recordKey(illnessCaseRecordList[index]) },
                            itemContent = { CaseCloudLibRecordItemContent(illnessCaseRecordList, fragment)(this, it) }
                        )
                    } else {
                        // The "-empty" suffix keeps this key distinct from the same zone's header
                        // key.
                        item(
                            key = caseCloudLib.zoneName + "-" + caseCloudLib.id + "-empty",
                            span = CaseCloudLibFullSpan,
                            content = EmptyZoneItem
                        )
                    }
                }

                item(
                    key = "我的收藏-title",
                    span = CaseCloudLibFullSpan,
                    content = MyCollectTitleItem(fragment)
                )

                val myCollectCaseCloudLibData = uiState.myCollectCaseCloudLibData

                // An empty collection shows one full-width placeholder instead of cells.
                if(myCollectCaseCloudLibData.isEmpty()){

                    item(
                        key = "我的收藏-empty",
                        span = CaseCloudLibFullSpan,
                        content = EmptyCollectItem
                    )
                }else{

                    // CaseCloudLibMyCollectTitle itself serves as the key function for collected
                    // items.
                    val collectKey: (MyCollectItem) -> Any = CaseCloudLibMyCollectTitle
                    items(
                        myCollectCaseCloudLibData.size,
                        key = { index -> collectKey(myCollectCaseCloudLibData[index]) },
                        itemContent = { CaseCloudLibMyCollectItemContent(myCollectCaseCloudLibData, fragment)(this, it) }
                    )
                }

            }
        }
    }
}
