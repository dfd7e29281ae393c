/*
 * Binds one brand zone entry: it loads its promotionCover into the image and shows zoneName. A tap
 * on the row logs the zone and sends code 10021 with a bundle through
 * JGPushUtils.startNewActivity.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.BrandDetailsBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ActivityBrandZoneDetailsItemBinding
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

/**
 * 品牌专区详情的item
 */
class BrandZoneDetailsItemBody : ItemViewBinder<BrandDetailsBean.ZoneListBean, BrandZoneDetailsItemBody.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: BrandDetailsBean.ZoneListBean) {

        with(holder.binding) {
            GlideUtils.loadImage(AppUtils.getContext(), item.promotionCover, img)

            name.text = item.zoneName

            // The listener closes over this bind's item, so rebinding the holder to another zone
            // replaces it with one for the new zone.
            root.setOnClickListener {
                ViseLog.d("产品详情的功能介绍item${item.id} === title${item.zoneName}")
                // The bundle carries the zone id under "type" as it is, not converted to a string,
                // together with zoneName under "title", so the receiving side sees them under
                // these keys.
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(
                        10021,
                        bundleOf(
                            "type" to item.id,
                            "title" to item.zoneName,
                        )
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ActivityBrandZoneDetailsItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ActivityBrandZoneDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
