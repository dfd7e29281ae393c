/*
 * Binds one brand logo in the brand zone list. On a tap it either shows the VIP upgrade dialog to
 * a plain user or sends code 10011 with the brand id as a string, the same code and bundle shape
 * the banner's jump type 4 uses.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.BrandZoneListBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.BrandZoneItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

class BrandZoneItemBody : ItemViewBinder<BrandZoneListBean.BrandZoneItemDetailsBean, BrandZoneItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: BrandZoneListBean.BrandZoneItemDetailsBean) {
        // The holder is kept out of RecyclerView's recycled pool; the logo and click listener are
        // still set again on every bind.
        holder.setIsRecyclable(false)
        GlideUtils.loadImage(AppUtils.getContext(), item.brandLogo, holder.binding.img)
        //进入详情
        holder.binding.root.setOnClickListener {
            // The level is checked when the tap happens, and the early return means the dialog and
            // the navigation are never both triggered.
            if (MineViewModel.isGeneralUser()){
                holder.binding.root.context.showUpgradeVIPLevelDialog()
                return@setOnClickListener
            }
            JGPushUtils.startNewActivity(StartNewActivityBean(10011, bundleOf("id" to item.id.toString())))
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(BrandZoneItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: BrandZoneItemBinding) : RecyclerView.ViewHolder(binding.root)
}
