/*
 * Binds a PhotoThreeBean to a row with one image. It differs from the other photo binders only in
 * its bean type and layout binding.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.PhotoThreeBean
import com.ralmeno.infinity.module.databinding.GridPhotoThreeItemBodyBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

class GridPhotoThreeItemBody: ItemViewBinder<PhotoThreeBean,GridPhotoThreeItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: PhotoThreeBean) {
        // Each bind starts a new GlideUtils load of the current item's url into the ImageView the
        // holder kept from creation.
        GlideUtils.loadImage(AppUtils.getContext(),item.url,holder.binding.img)
    }

    class ViewHolder(val binding: GridPhotoThreeItemBodyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = GridPhotoThreeItemBodyBinding.inflate(inflater,parent,false)
        return  ViewHolder(binding)
    }
}
