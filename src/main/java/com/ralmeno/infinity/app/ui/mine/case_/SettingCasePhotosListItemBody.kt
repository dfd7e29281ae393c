/*
 * Shows one row of a case photo grid and tracks which rows are ticked for batch actions. In edit
 * mode, each bind reads the shared `clickPosition` flow: it either ticks every row, clears every
 * row, or restores the tick from `selectedPositions`. Taps toggle an id in that set, then rebind
 * the row. Outside edit mode, taps call `onItemClick` with a code picked from `caseAtlasType`. The
 * host reads the result through the two getters.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.VideoCasePhotosBean
import com.ralmeno.infinity.module.databinding.SettingCasePhotosItemBinding
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import java.util.HashSet

import kotlinx.coroutines.flow.MutableStateFlow

import me.drakeet.multitype.ItemViewBinder

class SettingCasePhotosListItemBody(
    private val isEdit: MutableStateFlow<Boolean>,
    private val clickPosition: MutableStateFlow<String>,
    private val onItemClick: ((VideoCasePhotosBean.RecordsBean, Int, Int) -> Int)? = null,
) : ItemViewBinder<VideoCasePhotosBean.RecordsBean, SettingCasePhotosListItemBody.ViewHolder>() {

    /**
     * Holds item ids, not adapter positions, and one set serves every row bound by this binder;
     * the getters return copies of it.
     */
    private val selectedPositions: MutableSet<Int> = HashSet<Int>()

    override fun onBindViewHolder(holder: ViewHolder, item: VideoCasePhotosBean.RecordsBean) {
        // `pdfCoverImage` wins over `picUrl`, and either may list several URLs joined by commas.
        val imageUrls: String? = item.pdfCoverImage ?: item.picUrl

        // Only the first URL is loaded, so "a.jpg,b.jpg" gives "a.jpg"; if both fields are null
        // this stays null.
        val firstImageUrl = imageUrls?.let {
            if (it.contains(",")) {
                it.split(",")[0]
            } else {
                it
            }
        }

        GlideUtils.loadImage(AppUtils.getContext(), firstImageUrl, holder.binding.img)
        ViseLog.e("案例图册用户url ===  $firstImageUrl")

        // Only type 1 shows `folderName`; other types set empty text so a recycled view keeps no
        // stale name.
        if (item.caseAtlasType == 1) {
            holder.binding.name.text = item.folderName
        } else {
            holder.binding.name.text = ""
        }

        if (isEdit.value) {
            // 编辑模式下处理多选逻辑
            holder.binding.isSelection.visibility = View.VISIBLE

            // "0" selects every item in the list, "-1" deselects every item in the list, and any
            // other value restores the box from the set.
            if (clickPosition.value == "0") {
                holder.binding.isSelection.isSelected = true
                // Adds the id of every `RecordsBean` in the adapter, including rows not yet bound,
                // so the getters report the full list before it is scrolled.
                adapter.items.forEach { if (it is VideoCasePhotosBean.RecordsBean) selectedPositions.add(it.id) }
            } else if (clickPosition.value == "-1") {
                // Runs on each bind while the flow is "-1", emptying the whole set again, not just
                // this row's id.
                selectedPositions.clear()
                holder.binding.isSelection.isSelected = false
            } else {
                holder.binding.isSelection.isSelected = selectedPositions.contains(item.id)
            }

            holder.binding.img.setOnClickListener {
                // Moves the flow off "0"/"-1" so that the rebind below, and later binds, read the
                // tick from the set instead of forcing all or none.
                clickPosition.value = "2"
                if (selectedPositions.contains(item.id)) {
                    selectedPositions.remove(item.id)
                } else {
                    selectedPositions.add(item.id)
                }
                // The rebind redraws this box from the updated set.
                adapter.notifyItemChanged(holder.adapterPosition)
            }

            holder.binding.renameName.visibility = View.GONE
            holder.binding.name.setOnClickListener {
                clickPosition.value = "2"
                if (selectedPositions.contains(item.id)) {
                    selectedPositions.remove(item.id)
                } else {
                    selectedPositions.add(item.id)
                }
                adapter.notifyItemChanged(holder.adapterPosition)
            }
        } else {
            // 非编辑模式下允许重命名
            holder.binding.renameName.visibility = View.VISIBLE
            holder.binding.isSelection.visibility = View.GONE

            // Leaving edit mode drops the id of each row bound here, so it starts unticked when
            // edit mode returns.
            if (selectedPositions.contains(item.id)) {
                selectedPositions.remove(item.id)
                holder.binding.isSelection.isSelected = false
            }

            // The third argument is a code from view and type: name taps send 7 for type 3, 3 for
            // type 1, else 8. The callback's return value is ignored.
            holder.binding.name.setOnClickListener {
                if (item.caseAtlasType == 3) {
                    onItemClick?.invoke(item, holder.adapterPosition, 7)
                } else {
                    if (item.caseAtlasType == 1) {
                        onItemClick?.invoke(item, holder.adapterPosition, 3)
                    } else {
                        onItemClick?.invoke(item, holder.adapterPosition, 8)
                    }
                }
            }
            // Image taps send 5 for type 3, 4 for type 1, else 6.
            holder.binding.img.setOnClickListener {
                if (item.caseAtlasType == 3) {
                    onItemClick?.invoke(item, holder.adapterPosition, 5)
                } else {
                    if (item.caseAtlasType == 1) {
                        onItemClick?.invoke(item, holder.adapterPosition, 4)
                    } else {
                        onItemClick?.invoke(item, holder.adapterPosition, 6)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = SettingCasePhotosItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    fun getSelectedPositions(): String {
        // For ids {4, 9} this gives "4,9"; the order follows the hash set, not the order the rows
        // were ticked, and an empty set gives an empty string.
        return selectedPositions.toSet().joinToString(",")
    }

    fun getSelectedPositionsList(): Set<Int> {
        return selectedPositions.toSet()
    }

    class ViewHolder(
        val binding: SettingCasePhotosItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
