/*
 * Binds a section title row whose more button opens a listing screen for that section. The title
 * is written to both title views, and ChiXiangAppDelegate.isAPP() decides which one shows. The
 * more button is always visible and passes the item's id as the int "type" along with its title
 * through JGPushUtils.startNewActivity.
 */
package com.ralmeno.infinity.app.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.BrandZoneTitleBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.RecycleTitleItemBinding
import com.zz.martin.common.viselog.ViseLog
import me.drakeet.multitype.ItemViewBinder

class RecycleViewBrandZoneTitleItemBody :
    ItemViewBinder<BrandZoneTitleBean, RecycleViewBrandZoneTitleItemBody.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        val binding = RecycleTitleItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: RecycleTitleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder, item: BrandZoneTitleBean
    ) {
        /**
         * The holder is kept out of the recycled pool, so RecyclerView creates a fresh holder for
         * later rows instead of reusing these views.
         */
        holder.setIsRecyclable(false)
        holder.binding.title.setText(item.title)
        holder.binding.titlePad.setText(item.title)
        /**
         * Exactly one title view is visible after each bind: title when isAPP() is true, titlePad
         * otherwise.
         */
        if (ChiXiangAppDelegate.isAPP()){
            holder.binding.title.visibility = View.VISIBLE
            holder.binding.titlePad.visibility = View.GONE
        }else{
            holder.binding.title.visibility = View.GONE
            holder.binding.titlePad.visibility = View.VISIBLE
        }
        holder.binding.moreBtn.visibility = View.VISIBLE
        holder.binding.moreBtn.setOnClickListener {
            val bundle = Bundle()
            ViseLog.d("点击更多的item ==type ${item.id}")
            bundle.putInt("type", item.id)
            bundle.putString("title", item.title)
            JGPushUtils.startNewActivity(StartNewActivityBean(10021, bundle))

        }
    }
}
