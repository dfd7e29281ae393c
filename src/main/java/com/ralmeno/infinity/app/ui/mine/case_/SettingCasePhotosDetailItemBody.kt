/*
 * Binds image strings as cells that load through Glide and, in edit mode, toggle membership in a
 * selection set kept by this binder. isEdit and clickPosition are read only at bind time, so a
 * change to either shows only after the adapter rebinds. The selection is read back through
 * getSelectedPositions or getSelectedPositionList.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.module.databinding.SettingCasePhotosDetailItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import kotlinx.coroutines.flow.MutableStateFlow

import me.drakeet.multitype.ItemViewBinder

/**
 * clickPosition works as a mode. "0" selects every item of the adapter, "-1" clears the selection,
 * and any other value shows the stored selection.
 */
class SettingCasePhotosDetailItemBody(private var isEdit: MutableStateFlow<Boolean>, private var clickPosition: MutableStateFlow<String>, private var onItemClick: ((String, Int, Int) -> Unit)? = null) :
    ItemViewBinder<String, SettingCasePhotosDetailItemBody.ViewHolder>() {
    /**
     * Holds the selected item strings, not indexes. Because it is a set, duplicate strings in the
     * adapter count only once.
     */
    private var selectedPositions: MutableSet<String> = HashSet()

    class ViewHolder(val binding: SettingCasePhotosDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        GlideUtils.loadImage(AppUtils.getContext(), item, holder.binding.img)
        if(isEdit.value) {
            holder.binding.isSelection.visibility = View.VISIBLE
            if (clickPosition.value == "0") {
                holder.binding.isSelection.isSelected = true
                // Every bind in this mode adds all String items again, so the set is full after
                // any single bind.
                adapter.items.forEach { if (it is String) selectedPositions.add(it) }

            } else if (clickPosition.value == "-1") {
                selectedPositions.clear()
                holder.binding.isSelection.isSelected = false
            } else {
                holder.binding.isSelection.isSelected = selectedPositions.contains(item)
            }
            holder.binding.img.setOnClickListener {
                // Leaving the "0" and "-1" modes first keeps the next bind from refilling or
                // clearing the set and undoing this toggle.
                clickPosition.value = "2"

                if (selectedPositions.contains(item)) {
                    selectedPositions.remove(item)
                } else {
                    selectedPositions.add(item)
                }
                // Rebinding only this row redraws its mark from the updated set.
                adapter.notifyItemChanged(holder.adapterPosition)
            }
        }else{
            holder.binding.isSelection.visibility = View.GONE
            holder.binding.img.setOnClickListener {
                // Outside edit mode, a tap reports the item and its adapter position, with 5 as
                // the third argument.
                onItemClick?.invoke(item, holder.adapterPosition, 5)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = SettingCasePhotosDetailItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
    fun getSelectedPositions(): String{
        // Returns the selected strings joined by commas, in HashSet iteration order.
        return TextUtils.join(",", selectedPositions.toSet())
    }

    fun getSelectedPositionList(): List<String>{
        return selectedPositions.toMutableList()
    }
}
