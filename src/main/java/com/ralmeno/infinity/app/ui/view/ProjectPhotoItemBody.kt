/*
 * Shows a related process atlas as its cover image and name, and opens it when the image is
 * tapped. ProjectPhotoItemBody fills rows of the shared image-and-name layout, and its click
 * listener hands the bound item to openProcessAtlas. That function puts one value in a Bundle and
 * starts the target screen through JGPushUtils.startNewActivity.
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

/**
 * Shows an atlas cover and name; tapping opens the atlas: its PDF (type 3) or its pictures.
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
        /**
         * The listener is set on every bind, so a reused holder drops its old item and opens the
         * atlas it now shows.
         */
        holder.binding.img.setOnClickListener {
            openProcessAtlas(item)
        }
    }
}

/** Opens a related process atlas: its PDF (type 3) by its picStr, else its pictures by its id. */
fun openProcessAtlas(item: GetProductDetailBean.RelevantProcessAtlasListBean) {
    val bundle = Bundle()
    // Type 3 sends picStr under "url"; every other type, unknown ones included, sends the id as a
    // string under "id" to a different screen code.
    if (item.processAtlasType == 3) {
        bundle.putString("url", item.picStr)
        JGPushUtils.startNewActivity(StartNewActivityBean(51111, bundle))
    } else {
        bundle.putString("id", item.id.toString())
        JGPushUtils.startNewActivity(StartNewActivityBean(100123, bundle))
    }
}
