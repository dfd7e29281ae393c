/*
 * Shows a related video as its cover image and title, and a tap on the image starts a screen
 * through JGPushUtils with the video id as a string under the "id" key.
 */
package com.ralmeno.infinity.app.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetProductDetailBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ProductIntroductionItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

class ProjectVideoItemBody :
    ItemViewBinder<GetProductDetailBean.RelevantVideoListBean, ProjectVideoItemBody.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        val binding = ProductIntroductionItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ProductIntroductionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder, item: GetProductDetailBean.RelevantVideoListBean
    ) {
        /**
         * Cover and title are set on every bind because holders are reused across rows.
         */
        GlideUtils.loadImage(AppUtils.getContext(),item.coverImage,holder.binding.img)
        holder.binding.name.setText(item.videoTitle)
        /**
         * Setting the listener on each bind replaces the previous item's listener, so a tap
         * carries the id of the video now shown.
         */
        holder.binding.img.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id",item.id.toString())
            JGPushUtils.startNewActivity(StartNewActivityBean(10031, bundle))
        }
    }
}
