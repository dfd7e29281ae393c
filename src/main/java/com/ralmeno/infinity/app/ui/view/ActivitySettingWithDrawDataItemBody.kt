/*
 * Binds a WithDrawRecord into a row with three cells, using the coupons data row layout: date,
 * formatted amount and state text. A tap is passed to the constructor callback only for records
 * whose withdrawalState is 3.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.WithDrawRecord
import com.ralmeno.infinity.module.databinding.ActivitySettingCouponsDataItemBinding
import com.zz.martin.ext.formatMoney
import me.drakeet.multitype.ItemViewBinder

class ActivitySettingWithDrawDataItemBody(val onItemClick : (item :WithDrawRecord) ->Unit):
    ItemViewBinder<WithDrawRecord, ActivitySettingWithDrawDataItemBody.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, item: WithDrawRecord) {
        val binding = holder.binding
        // Keeps the text before the first space of withdrawalTime, and a null time leaves null
        // text.
        binding.userName.text = item.withdrawalTime?.split(" ")?.get(0)
        binding.userType.text = item.withdrawalAmount.formatMoney()
        binding.userTime.text = item.stateStr
        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now. Taps on rows in any other state do nothing.
        binding.root.setOnClickListener {
            if (item.withdrawalState == 3){
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return  ViewHolder(ActivitySettingCouponsDataItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ActivitySettingCouponsDataItemBinding) : RecyclerView.ViewHolder(binding.root)
}
