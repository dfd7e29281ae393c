/*
 * Binds SubTitleMessageBean rows of a multitype list to the project info subtitle layout; the
 * ViewHolder keeps the binding made in onCreateViewHolder, so each bind only sets the two texts
 * and the message line's visibility.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.SubTitleMessageBean
import com.ralmeno.infinity.module.databinding.ActivityProjectInfoSubtitleItemBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * A subtitle of the product panel with its text below; the text line is hidden when there is none.
 */
class ProjectInfoSubTitleItemBody :
    ItemViewBinder<SubTitleMessageBean, ProjectInfoSubTitleItemBody.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ActivityProjectInfoSubtitleItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ActivityProjectInfoSubtitleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: SubTitleMessageBean) {
        holder.binding.subtitleItem.text = item.subTitle
        holder.binding.messageItem.text = item.message
        /**
         * Set on every bind, not only when hiding, because a recycled row may still be hidden from
         * an earlier item that had no message.
         */
        holder.binding.messageItem.visibility = if (item.message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
