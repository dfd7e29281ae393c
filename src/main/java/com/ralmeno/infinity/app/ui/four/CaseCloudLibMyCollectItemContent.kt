/*
 * Draws one cell of the favourites grid, taking the item at the given index from items. General
 * users get no card. For other users, the item's collectType decides whether the fields come from
 * videoRecord or illnessCaseRecord, and the fragment's CaseCloudLibRecordItem renders them. A
 * click builds an id bundle and passes it to JGPushUtils.startNewActivity with a code that differs
 * by branch.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.zz.martin.bean.MyCollectItem

/** 我的收藏列表的网格项内容，持 [items] 与 [fragment]。 */
class CaseCloudLibMyCollectItemContent(
    private val items: List<MyCollectItem>,
    private val fragment: CaseCloudLibFragment
) : @Composable (LazyGridItemScope, Int) -> Unit {
        @Composable
        override fun invoke(
            lazyGridItemScope: LazyGridItemScope,
            i: Int
        ) {
            // Indexing throws if i is outside items, so the grid's item count must match this
            // list.
            val item = items[i]
            // General users get no card; the first item requests the upgrade dialog once each time
            // it enters composition.
            if (MineViewModel.isGeneralUser()) {
                if (i == 0) {
                    LaunchedEffect(Unit) {
                        // requireContext throws if the fragment is not attached to a context.
                        showUpgradeVIPLevelDialog(fragment.requireContext())
                    }
                }
            } else {
                // Only collectType 1 counts as a video; every other value is read as a case
                // record.
                val isVideo = item.collectType == 1
                val coverImg = if (isVideo) item.videoRecord?.coverImage else item.illnessCaseRecord?.coverImage
                // Videos have no doctor avatar and no case name, and the video title fills the
                // user-name slot.
                val avatarImg = if (isVideo) null else item.illnessCaseRecord?.doctorPhoto
                val userName = if (isVideo) item.videoRecord?.videoTitle else item.illnessCaseRecord?.doctorName
                val caseName = if (isVideo) "" else item.illnessCaseRecord?.illnessCaseName

                fragment.CaseCloudLibRecordItem(
                    illnessCaseUrl = coverImg,
                    userImg = avatarImg,
                    userName = userName,
                    caseName = caseName,
                    onRecordClick = {
                        if (isVideo) {
                            // Videos open by the favourite's own id, while cases below open by the
                            // nested record's id.
                            val bundle = bundleOf("id" to item.id.toString())
                            JGPushUtils.startNewActivity(
                                StartNewActivityBean(10031, bundle)
                            )

                        } else {
                            val bundle = bundleOf("id" to item.illnessCaseRecord?.id.toString())
                            JGPushUtils.startNewActivity(
                                StartNewActivityBean(10022, bundle)
                            )
                        }
                    }
                )
            }
        }
    }
