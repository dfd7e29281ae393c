/*
 * Binds one photo-atlas record per row of a multitype RecyclerView list, showing a cover image and
 * name and switching between a browse mode and a multi-select edit mode. The owner shares two
 * MutableStateFlows with this binder: isEdit picks the mode and clickPosition drives bulk select
 * or clear. Both are read only while a row binds, so a change shows once the owner rebinds the
 * rows. Selected record ids build up in an internal set, which the owner reads with
 * getSelectedPositions and resets with clearSelectedPositions.
 */
package com.ralmeno.infinity.app.ui.mine.process

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.ProcessPhotosBeans
import com.ralmeno.infinity.module.databinding.SettingCasePhotosItemBinding
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import kotlinx.coroutines.flow.MutableStateFlow

import me.drakeet.multitype.ItemViewBinder

/**
 * onItemClick receives the record, its adapter position and an action code (3, 4, 5 or 6); its Int
 * return value is never used here.
 */
class SettingProcessPhotosListItemBody(
    private var isEdit: MutableStateFlow<Boolean>,
    private var clickPosition: MutableStateFlow<String>,
    private var onItemClick: ((ProcessPhotosBeans.RecordsBean, Int, Int) -> Int)? = null
) : ItemViewBinder<ProcessPhotosBeans.RecordsBean, SettingProcessPhotosListItemBody.ViewHolder>() {

    /**
     * Despite the name, this set holds record ids and not adapter positions. One set serves every
     * row, so it lives as long as this binder instance.
     */
    private var selectedPositions: MutableSet<Int> = HashSet()  // 存储选中项的ID
    override fun onBindViewHolder(
        holder: ViewHolder,
        item: ProcessPhotosBeans.RecordsBean
    ) {
        // pdfCoverImage is used when present, otherwise picStr; a comma-separated value keeps only
        // its first entry, e.g. "a.jpg,b.jpg" loads "a.jpg".
        var imgUrl = item.pdfCoverImage ?: item.picStr
        imgUrl?.let {
            if (it.contains(",")) {
                imgUrl = it.split(",")[0]
            }
        }
        GlideUtils.loadImage(AppUtils.getContext(), imgUrl, holder.binding.img)
        // Only atlas types 1 and 3 show a name; the text is blanked for others because recycled
        // holders would otherwise keep an earlier row's name.
        if (item.processAtlasType == 1 || item.processAtlasType == 3) {
            holder.binding.name.text = item.atlasName
        } else {
            holder.binding.name.text = ""
        }

        if (isEdit.value) {
            holder.binding.isSelection.visibility = View.VISIBLE
            holder.binding.renameName.visibility = View.GONE

            // clickPosition works as a mode. "0" selects every row of the adapter (select all),
            // "-1" empties the selection, and any other value just mirrors the set.
            if (clickPosition.value == "0") {
                holder.binding.isSelection.isSelected = true  // 修改选中状态为当前项
                // Each row bound in this mode adds every record id again; being a set, repeats are
                // harmless.
                adapter.items.forEach { if (it is ProcessPhotosBeans.RecordsBean) selectedPositions.add(it.id) }
            } else if (clickPosition.value == "-1") {
                selectedPositions.clear()
                holder.binding.isSelection.isSelected = false
            } else {
                if (selectedPositions.contains(item.id)) {
                    holder.binding.isSelection.isSelected = true
                } else {
                    holder.binding.isSelection.isSelected = false
                }
            }
            // Listeners are set again on every bind so a recycled holder never keeps a click
            // handler from the other mode. Setting "2" first takes the adapter out of select-all
            // or clear mode, so the rebind below mirrors the set.
            holder.binding.img.setOnClickListener {
                clickPosition.value = "2"

                if (selectedPositions.contains(item.id)) {
                    selectedPositions.remove(item.id)
                } else {
                    selectedPositions.add(item.id)  // 将当前项的ID加入到选中列表中
                }
                // Rebinding just this row refreshes its isSelection state from the updated set.
                adapter.notifyItemChanged(holder.adapterPosition)
            }
            holder.binding.name.setOnClickListener {
                clickPosition.value = "2"

                if (selectedPositions.contains(item.id)) {
                    selectedPositions.remove(item.id)
                } else {
                    selectedPositions.add(item.id)  // 将当前项的ID加入到选中列表中
                }
                adapter.notifyItemChanged(holder.adapterPosition)
            }
        } else {
            holder.binding.isSelection.visibility = View.GONE
            // The rename control is shown only for type 1 rows, matching the name click below that
            // fires code 3 for that type only.
            holder.binding.renameName.visibility = if (item.processAtlasType == 1) View.VISIBLE else View.GONE
            holder.binding.name.visibility = View.VISIBLE
            holder.binding.name.setOnClickListener {
                if (item.processAtlasType == 1) {
                    onItemClick?.invoke(item, holder.adapterPosition, 3)
                }
            }
            holder.binding.img.setOnClickListener {
                ViseLog.d("===============${item.processAtlasType}")

                // Image taps map type 3 to code 5, type 1 to code 4 and every other type to code
                // 6.
                if (item.processAtlasType == 3) {
                    onItemClick?.invoke(item, holder.adapterPosition, 5)
                } else if (item.processAtlasType == 1) {
                    onItemClick?.invoke(item, holder.adapterPosition, 4)
                } else {

                    onItemClick?.invoke(item, holder.adapterPosition, 6)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding =
            SettingCasePhotosItemBinding.inflate(
                inflater,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: SettingCasePhotosItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun clearSelectedPositions() {
        selectedPositions.clear()
    }

    /**
     * Ids come out comma-joined in HashSet iteration order, not the order they were picked, e.g.
     * ids 4 and 9 give "4,9" or "9,4".
     */
    fun getSelectedPositions(): String {
        return selectedPositions.joinToString(",")
    }
}
