/*
 * Loads each grid item's url with Glide and shows the result as the image view's background, using
 * the four-photo row layout. Each holder keeps the target of its latest request so that the next
 * bind can cancel it first.
 */
package com.ralmeno.infinity.app.ui.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralmeno.infinity.app.bean.GridBean
import com.ralmeno.infinity.module.databinding.GridPhotoFourItemBodyBinding
import com.zz.martin.utils.AppUtils
import me.drakeet.multitype.ItemViewBinder

class GridPhotoVideoItemBody : ItemViewBinder<GridBean.GridFourBean, GridPhotoVideoItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: GridBean.GridFourBean) {

        // Clearing the previous target first stops a slow earlier load from painting an old item's
        // picture onto a reused row.
        holder.target?.let { Glide.with(AppUtils.getContext()).clear(it) }
        holder.target = Glide.with(AppUtils.getContext())
            .load(item.url)
            .into(object : SimpleTarget<Drawable>() {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    holder.binding.img.background = resource
                }

                // When Glide clears the request, the background is reset to the placeholder, which
                // may be null, so the view stops holding the released drawable.
                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.binding.img.background = placeholder
                }
            })
    }

    class ViewHolder(val binding: GridPhotoFourItemBodyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind. After that it holds the target of this holder's latest
         * request.
         */
        var target: SimpleTarget<Drawable>? = null
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = GridPhotoFourItemBodyBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
