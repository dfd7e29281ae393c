/*
 * Binds one RecordsBean into a row of a MultiType list with three cells: name, membership and
 * date.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.RecordsBean
import com.ralmeno.infinity.module.databinding.ActivitySettingCouponsDataItemBinding
import me.drakeet.multitype.ItemViewBinder

class ActivitySettingCouponsDataItemBody:
    ItemViewBinder<RecordsBean, ActivitySettingCouponsDataItemBody.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, item: RecordsBean) {
        val binding = holder.binding
        binding.userName.text = item.subordinateUser?.nickName
        // Only vipType "1" shows "VIP", and every other value, null included, shows "SVIP".
        binding.userType.text = if (item.vipType == "1") "VIP" else "SVIP"
        // Keeps the text before the first space, so "day time" becomes "day". A null purchaseTime
        // sets null text.
        binding.userTime.text = item.purchaseTime?.split(" ")?.get(0)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return  ViewHolder(ActivitySettingCouponsDataItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ActivitySettingCouponsDataItemBinding) : RecyclerView.ViewHolder(binding.root)
}
