/*
 * Binds each MyCouponList row of a multitype list to a coupon item layout showing the coupon name
 * and deduction amount. It also shows a button whose label and enabled state come from the shared
 * type field, and a tap hands the row's item to onUseCoupon.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmeno.infinity.app.bean.MyCouponList
import com.ralmeno.infinity.module.databinding.ActivitySettingCoupanListItemBinding
import me.drakeet.multitype.ItemViewBinder
import androidx.recyclerview.widget.RecyclerView

class SettingCoupanListItemBody(private val onUseCoupon:((item:MyCouponList)->Unit)):ItemViewBinder<MyCouponList,SettingCoupanListItemBody.ViewHolder>(){
    /**
     * One value covers every row this binder binds, not each item; rows already on screen keep
     * their old label until they are rebound.
     */
    var type=0;
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view= ActivitySettingCoupanListItemBinding.inflate(inflater,parent,false)
        return  ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MyCouponList) {
        holder.binding.name.text=item.couponRecord.couponName
        holder.binding.moneyTxt.text=item.couponRecord.deductionAmount.toString()
        holder.binding.userLayout.text= when(type){
            0 ->   "使用"
            1 ->  "已使用"
            2 ->"已过期"
            else -> "已过期"
        }
        // Only type 0 leaves the button enabled; types 1, 2 and any other value show a disabled
        // label.
        holder.binding.userLayout.isEnabled=type==0
        holder.binding.userLayout.setOnClickListener {
            onUseCoupon.invoke(item)
        }


    }

    class ViewHolder(val binding:ActivitySettingCoupanListItemBinding):RecyclerView.ViewHolder(binding.root)


}
