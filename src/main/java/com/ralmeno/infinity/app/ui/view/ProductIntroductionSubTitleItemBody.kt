/*
 * Binds a Float row to the shared image-and-name layout, but never reads the Float value: each
 * bind only sets one fixed drawable as the image background.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ProductIntroductionItemBinding
import com.zz.martin.utils.ResourcesUtils
import me.drakeet.multitype.ItemViewBinder

class ProductIntroductionSubTitleItemBody :
    ItemViewBinder<Float, ProductIntroductionSubTitleItemBody.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        val binding = ProductIntroductionItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ProductIntroductionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only the image is touched here, so the name view keeps whatever text the inflated layout
     * gives it.
     */
    override fun onBindViewHolder(
        holder: ViewHolder, item: Float
    ) {

        holder.binding.img.background = ResourcesUtils.getDrawable(R.mipmap.defalt_img)
    }
}
