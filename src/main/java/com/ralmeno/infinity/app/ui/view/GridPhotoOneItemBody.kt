/*
 * Binds a PhotoOneBean to a one-image row by handing its url, the app context and the row's
 * ImageView to GlideUtils. There is no text, click or selection state.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.PhotoOneBean
import com.ralmeno.infinity.module.databinding.GridPhotoOneItemBodyBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

class GridPhotoOneItemBody: ItemViewBinder<PhotoOneBean,GridPhotoOneItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: PhotoOneBean) {
        // Runs on every bind, including rebinds of recycled holders, so the image always follows
        // the item currently shown.
        GlideUtils.loadImage(AppUtils.getContext(),item.url,holder.binding.img)
    }

    class ViewHolder(val binding: GridPhotoOneItemBodyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = GridPhotoOneItemBodyBinding.inflate(inflater,parent,false)
        return  ViewHolder(binding)
    }
}
