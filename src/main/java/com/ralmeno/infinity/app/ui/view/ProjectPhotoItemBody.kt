package com.ralmeno.infinity.app.ui.view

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

/**
 * Shows an atlas cover and name; tapping opens one fixed target that gets no data about the item.
 */
class ProjectPhotoItemBody :
    ItemViewBinder<GetProductDetailBean.RelevantProcessAtlasListBean, ProjectPhotoItemBody.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        val binding = ProductIntroductionItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ProductIntroductionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder, item: GetProductDetailBean.RelevantProcessAtlasListBean
    ) {
        GlideUtils.loadImage(AppUtils.getContext(),item.coverImage,holder.binding.img)
        holder.binding.name.setText(item.atlasName)
        holder.binding.img.setOnClickListener {
            // Code 100123 goes with no bundle, so every photo opens the same screen whichever item
            // was tapped.
            JGPushUtils.startNewActivity(StartNewActivityBean(100123))
        }
    }
}
