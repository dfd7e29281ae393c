/*
 * Binds brand-zone video records to rows with a cover image and title. When the click flag is
 * true, tapping the image opens the video page under request code 10031 with the record's id, the
 * same request the legal list uses for playable videos.
 */
package com.ralmeno.infinity.app.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.BrandZoneListBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ProductIntroductionItem3Binding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

class VideoItemBody(var click:Boolean = true) : ItemViewBinder<BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean, VideoItemBody.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean) {
        holder.binding.apply {
            GlideUtils.loadImage(AppUtils.getContext(),item.coverImage, holder.binding.img)
            name.text = item.videoTitle
            // The flag is fixed per binder instance, so all rows from one binder are either
            // tappable or not.
            if(click){
                img.setOnClickListener {
                    val bundle = Bundle()
                    // A null id is sent as 0, so the key is always present in the bundle.
                    bundle.putInt("id",item.id ?: 0)
                    JGPushUtils.startNewActivity(StartNewActivityBean(10031,bundle))
                }
            }

        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
            // attachToRoot is false because RecyclerView attaches the inflated row itself.
            val binding = ProductIntroductionItem3Binding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder( val binding: ProductIntroductionItem3Binding) : RecyclerView.ViewHolder(binding.root)

}
