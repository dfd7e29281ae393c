/*
 * Binds FunOption rows with the same layout and binding logic as MineBottomToolsItemBody. Rows
 * with ImageRes.NoIcon show no icon, and ids 60002 and 60003 show a toggle in place of the arrow,
 * selected when the matching userInfoEnter flag is 0. Unlike that binder, it applies no auth, VIP,
 * pad or distribution checks. Every tap simply passes the bound FunOption to the required
 * onItemClick callback, leaving all routing to the caller.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.ui.mine.FunOption
import com.ralmeno.infinity.app.ui.res.ImageRes
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.module.databinding.MineBottomItemBinding

import me.drakeet.multitype.ItemViewBinder

class MineBottomToolsItemBody2(private val onItemClick: (FunOption) -> Unit) :
        ItemViewBinder<FunOption, MineBottomToolsItemBody2.ViewHolder>() {

    class ViewHolder(val binding: MineBottomItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: FunOption
    ) {
        /**
         * Not recyclable, so each holder keeps the listener and toggle state of the one item bound
         * to it.
         */
        holder.setIsRecyclable(false)
        if (item.icon is ImageRes.NoIcon){
            holder.binding.icon.visibility = View.GONE
        }else{
            holder.binding.icon.visibility = View.VISIBLE
        }
        when (item.id) {
            60002 -> {
                //评论通知
                holder.binding.notificationTv.visibility = View.VISIBLE
                holder.binding.rightIconImg.visibility = View.GONE
                holder.binding.notificationTv.isSelected =
                     ChiXiangAppDelegate.userInfoEnter.isOpenComment == 0
            }

            60003 -> {
                //自动续费
                holder.binding.notificationTv.visibility = View.VISIBLE
                holder.binding.rightIconImg.visibility = View.GONE
                holder.binding.notificationTv.isSelected =
                     ChiXiangAppDelegate.userInfoEnter.isOpenVipAutoPay == 0
            }

            else -> {
                holder.binding.notificationTv.visibility = View.GONE
                holder.binding.rightIconImg.visibility = View.VISIBLE
            }
        }
        /**
         * The background is set from resId even when the icon view was hidden for NoIcon.
         */
        holder.binding.icon.setBackgroundResource(item.icon.resId)
        holder.binding.name.text = item.title
        /**
         * The listener is replaced on each bind, so it always passes the item currently shown in
         * this row.
         */
        holder.binding.root.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding =
            MineBottomItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
