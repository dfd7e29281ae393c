/*
 * Binds a PhotoTwoBean to a one-image row, loading its url through GlideUtils. The holder inflates
 * the layout once, and later binds only swap the image.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.PhotoTwoBean
import com.ralmeno.infinity.module.databinding.GridPhotoTwoItemBodyBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

class GridPhotoTwoItemBody: ItemViewBinder<PhotoTwoBean,GridPhotoTwoItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: PhotoTwoBean) {
        // Called for every bind, so a recycled row always requests the image of its current item.
        GlideUtils.loadImage(AppUtils.getContext(),item.url,holder.binding.img)
    }

    class ViewHolder(val binding: GridPhotoTwoItemBodyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = GridPhotoTwoItemBodyBinding.inflate(inflater,parent,false)
        return  ViewHolder(binding)
    }
}
