/*
 * Shows each video in a selection list with its cover image and title, always hiding the
 * isSelection mark. Tapping anywhere on the row passes the video and its position to click.
 */
package com.ralmeno.infinity.app.ui.view.binding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.module.databinding.ProductIntroductionItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

class SelectionVideoPlayItemBody(
    val click: (bean: GetVideosListBean, pos: Int) -> Unit,
) : ItemViewBinder<GetVideosListBean, SelectionVideoPlayItemBody.ViewHolder>() {
    class ViewHolder(val binding: ProductIntroductionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: GetVideosListBean) {
        /**
         * The mark is hidden on every bind, so a row reused from another item never shows it.
         */
        holder.binding.isSelection.isVisible = false
        GlideUtils.loadImage(
            AppUtils.getContext(), item.coverImage, holder.binding.img
        )
        holder.binding.name.text = item.videoTitle
        holder.itemView.setOnClickListener {
            // absoluteAdapterPosition is read at tap time, so it follows moves made since binding.
            // It gives the position within the RecyclerView as a whole.
            click.invoke(item, holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewHolder {
        return ViewHolder(
            ProductIntroductionItemBinding.inflate(
                inflater, parent, false
            )
        )
    }
}
