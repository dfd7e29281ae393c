/*
 * Draws one cell of the case-record grid. The record at the index supplies the cover, doctor
 * photo, doctor name and case name to the fragment's CaseCloudLibRecordItem. Clicks go to a
 * RecordClickAction built from that fragment and record.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zz.martin.bean.CaseCloudLibRecord

/** 病例列表的网格项内容，持 [items] 与 [fragment]。 */
class CaseCloudLibRecordItemContent(
    private val items: List<CaseCloudLibRecord>,
    private val fragment: CaseCloudLibFragment
) : @Composable (LazyGridItemScope, Int) -> Unit {
        @Composable
        override fun invoke(
            lazyGridItemScope: LazyGridItemScope,
            i: Int
        ) {
            // Throws if i is outside items.
            val item = items[i]
            fragment.CaseCloudLibRecordItem(
                illnessCaseUrl = item.coverImage,
                userImg = item.doctorPhoto,
                userName = item.doctorName,
                caseName = item.illnessCaseName,
                onRecordClick = RecordClickAction(fragment, item)
            )
        }
    }
