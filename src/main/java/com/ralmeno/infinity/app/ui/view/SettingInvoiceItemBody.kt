/*
 * Binds rows of un-invoiced orders and tracks which ones are selected by record id, in a set that
 * all rows of this binder share. While binding, a row reads two caller-owned flows: select-all
 * adds its id, and thisSelection decides whether an id survives select-all being turned off. A tap
 * toggles the id, asks the adapter to rebind that row so it redraws, then reports to onItemClick.
 * Callers read the chosen ids through the getters as a comma-joined string or as a set copy.
 */
package com.ralmeno.infinity.app.ui.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetDoctorUninvoicedOrderPageBean.RecordsBean
import com.ralmeno.infinity.module.databinding.ActivitySettingInvoiceItemBinding
import com.zz.martin.utils.DateUtils
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.ItemViewBinder

class SettingInvoiceItemBody(
    private var allIsSelection:MutableStateFlow<Boolean>,
    private var thisSelection:MutableStateFlow<Boolean>,
    private var onItemClick: ((RecordsBean, Int, Int) -> Int)? = null
) : ItemViewBinder<RecordsBean, SettingInvoiceItemBody.ViewHolder>() {
    /**
     * Holds record ids, not adapter positions, so a selection stays with its order when rows move.
     * Adding an id twice leaves one entry.
     */
    private var selectedPositions = HashSet<Int>()
    private var selectedPositionsList = mutableListOf<RecordsBean>()

    override fun onBindViewHolder(holder: ViewHolder, item: RecordsBean) {
        holder.binding.invoicePrice.text = item.paymentAmount.toString()
        holder.binding.invoiceTime.text = DateUtils.getDate(item.purchaseTime)
        holder.binding.invoiceVipType.text = item.vipName
        // Ids enter the set only when their row is bound, so under select-all a row that was never
        // bound stays out of the set.
        if (allIsSelection.value) {
            holder.binding.selectedTv.isSelected = true
            selectedPositions.add(item.id)
        } else {
            // Select-all just turned off (thisSelection false) drops the row; while rows are
            // picked by hand (thisSelection true) each keeps its choice.
            if (selectedPositions.contains(item.id) && !thisSelection.value) {
                    selectedPositions.remove(item.id)
                holder.binding.selectedTv.isSelected = false
            }else{
                holder.binding.selectedTv.isSelected = selectedPositions.contains(item.id)
            }
        }
        // The toggle changes only the set; the checked look is redrawn by the rebind that follows.
        holder.binding.root.setOnClickListener {
            if (selectedPositions.contains(item.id)) {
                selectedPositions.remove(item.id)
            } else {
                selectedPositions.add(item.id)
            }
            // notifyItemChanged makes the adapter call onBindViewHolder for this row, which sets
            // selectedTv from the updated set.
            adapter.notifyItemChanged(holder.adapterPosition)
            // The item, its current adapter position and a fixed 3 are passed to the callback, and
            // the Int it returns is not used here.
            onItemClick?.invoke(item, holder.adapterPosition, 3)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = ActivitySettingInvoiceItemBinding.inflate(inflater, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(binding: ActivitySettingInvoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }
    // 获取选中项的 id
    fun getSelectedPositions(): String {
        // The order follows HashSet iteration, not list order: ids 12 and 7 may come out as "12,7"
        // or "7,12".
        return TextUtils.join(",", selectedPositions.toSet()) // 以逗号拼接返回
    }

    // 获取选中项的 id
    fun getSelectedPositionsSet(): Set<Int> {
        // Returns a copy, so the caller cannot change the tracked selection through it.
        return selectedPositions.toSet() // 返回一个选中 id 的集合
    }

    // 获取选中项列表
    fun getSelectedPositionsList(): MutableList<RecordsBean> {
        return selectedPositionsList
    }

}
