/*
 * Binds an Int into a header row for a MultiType list. The value 0 gives column titles for member
 * records: user name, VIP and payment time. Any other value gives titles for withdrawal records:
 * withdrawal time, amount in yuan and withdrawal status.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.module.databinding.ActivitySettingCouponsDataTitleItemBinding
import me.drakeet.multitype.ItemViewBinder

class ActivitySettingCouponsDataTitleItemBody:
    ItemViewBinder<Int, ActivitySettingCouponsDataTitleItemBody.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, item: Int) {
        val binding = holder.binding
        // Any non-zero value, such as 1 or -1, falls through to the withdrawal headings.
        if (item == 0){
            binding.userName.text = "用户名"
            binding.userType.text = "VIP"
            binding.userTime.text = "付费时间"
        }else{
            binding.userName.text = "提现时间"
            binding.userType.text = "提现金额(元)"
            binding.userTime.text = "提现状态"
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return  ViewHolder(ActivitySettingCouponsDataTitleItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ActivitySettingCouponsDataTitleItemBinding) : RecyclerView.ViewHolder(binding.root)
}
