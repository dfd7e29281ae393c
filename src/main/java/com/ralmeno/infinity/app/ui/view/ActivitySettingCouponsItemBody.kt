/*
 * Binds a RecordsBean into a numbered row with the subordinate user's nickname and a status label.
 * The holder keeps its view binding, so rebinding only sets text.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.RecordsBean
import com.ralmeno.infinity.module.databinding.ActivitySettingCouponsItemBinding
import me.drakeet.multitype.ItemViewBinder

class ActivitySettingCouponsItemBody:
    ItemViewBinder<RecordsBean, ActivitySettingCouponsItemBody.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, item: RecordsBean) {
        val binding = holder.binding
        // The number comes from the holder's zero-based layout position, so the first row shows
        // "0". The number follows the row's place in the layout, not the item.
        binding.index.text = "${holder.layoutPosition}"
        binding.userName.text = item.subordinateUser.nickName
        // This text marks an ordinary user when vipType is null, and is cleared otherwise.
        if (item.vipType == null){
            binding.userTypeTime.text = "普通用户"
        } else {
            binding.userTypeTime.text = ""
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return  ViewHolder(ActivitySettingCouponsItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ActivitySettingCouponsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
