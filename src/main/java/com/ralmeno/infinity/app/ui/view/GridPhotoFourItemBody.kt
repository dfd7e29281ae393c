/*
 * Binds a PhotoFourBean to a row that holds a single image, loading the bean's url through
 * GlideUtils. The row has no text and no click handling.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.PhotoFourBean
import com.ralmeno.infinity.module.databinding.GridPhotoFourItemBodyBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

class GridPhotoFourItemBody: ItemViewBinder<PhotoFourBean,GridPhotoFourItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: PhotoFourBean) {
        // Every bind issues a fresh load for the current item's url into the ImageView, which the
        // recycled holder keeps from creation.
        GlideUtils.loadImage(AppUtils.getContext(),item.url,holder.binding.img)
    }

    class ViewHolder(val binding: GridPhotoFourItemBodyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = GridPhotoFourItemBodyBinding.inflate(inflater,parent,false)
        return  ViewHolder(binding)
    }
}
