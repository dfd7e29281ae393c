/*
 * Binds GetDoctorRotatingAlbumList rows in a view mode or an edit mode, chosen by the shared
 * isEdit flow, and tracks checked album ids across rows in selectedPositions. The shared
 * clickPosition flow drives a bulk select or clear on the next bind pass. A checkbox tap sets
 * clickPosition to "2", so later binds follow the per-id set. Callbacks receive the item, its
 * adapter position, and 2 for the edit area or 3 for a row tap.
 */
package com.ralmeno.infinity.app.ui.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.module.databinding.ActivitySettingFlowMyVideoAblumItemBinding
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.ItemViewBinder
import androidx.recyclerview.widget.RecyclerView
import android.view.View

class SettingFlowMyVideoAlbumItemBody(
    private var clickPosition:MutableStateFlow<String>,
    private var isEdit:MutableStateFlow<Boolean>,
    private var onItemClick:((item:GetDoctorRotatingAlbumList,position:Int,type:Int)->Int?)?=null
):ItemViewBinder<GetDoctorRotatingAlbumList,SettingFlowMyVideoAlbumItemBody.ViewHolder>(){

    /**
     * This set holds album ids rather than adapter positions; duplicates collapse and its order is
     * unspecified.
     */
    private var selectedPositions: MutableSet<Int> = HashSet()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view=ActivitySettingFlowMyVideoAblumItemBinding.inflate(inflater, parent, false)
        return  ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GetDoctorRotatingAlbumList){

        if (isEdit.value){
            holder.binding.selectedText.visibility=View.VISIBLE
            holder.binding.editLayout.visibility=View.VISIBLE
            // Removes the row-tap listener left from view mode, since a holder can be recycled
            // between modes.
            holder.binding.root.setOnClickListener(null)
            // "0" selects every item of the adapter, "-1" clears the selection, anything else keeps it
            if (clickPosition.value=="0") {
                holder.binding.selectedText.isSelected=true
                // Each row bound in this state adds every id again, and the set keeps the result
                // unchanged.
                adapter.items.forEach { if (it is GetDoctorRotatingAlbumList) selectedPositions.add(it.id) }
            }else if (clickPosition.value=="-1") {
                selectedPositions.clear()
                holder.binding.selectedText.isSelected=false
            }else{
                holder.binding.selectedText.isSelected=selectedPositions.contains(item.id)
            }
            holder.binding.selectedText.setOnClickListener {
                clickPosition.value="2"
                if (selectedPositions.contains(item.id)) {
                    selectedPositions.remove(item.id)
                } else {
                    selectedPositions.add(item.id)
                }
                // Rebinding this row refreshes its check mark from the updated set.
                adapter.notifyItemChanged(holder.adapterPosition)
            }


            holder.binding.editLayout.setOnClickListener {
                onItemClick?.invoke(item,holder.adapterPosition,2)
            }

        }else{
            holder.binding.selectedText.visibility=View.GONE
            holder.binding.editLayout.visibility=View.GONE
            holder.binding.root.setOnClickListener {
                onItemClick?.invoke(item,holder.adapterPosition,3)
            }
        }
        holder.binding.name.text=item.rotationAlbumName

    }

    class ViewHolder(val binding: ActivitySettingFlowMyVideoAblumItemBinding):RecyclerView.ViewHolder(binding.root)

    fun getSelectedPositions(): String {
        /**
         * For example, selected ids 5 and 9 give "5,9" or "9,5", because the set has no fixed
         * order.
         */
        return TextUtils.join(",", selectedPositions.toSet())
    }
}
