/*
 * Binds SubTitleMessageBean rows of a multitype list. onCreateViewHolder inflates the row layout
 * and keeps its binding in the ViewHolder, and onBindViewHolder fills both text views each time a
 * row is shown.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.SubTitleMessageBean
import com.ralmeno.infinity.module.databinding.ActivityLlnesscaseRecordSubtitleItemBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * A sub-heading of the case record page with its text below; a row without text shows the
 * sub-heading alone.
 */
class IllnessCaseLibrarySubTitleItemBody :
    ItemViewBinder<SubTitleMessageBean, IllnessCaseLibrarySubTitleItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: SubTitleMessageBean) {
        holder.binding.subtitleItem.text = item.subTitle
        holder.binding.messageItem.text = item.message
        // Visibility is set both ways on every bind, because a recycled row may come from an item
        // whose message was hidden; a null or empty message hides it.
        holder.binding.messageItem.visibility = if (item.message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class ViewHolder(val binding: ActivityLlnesscaseRecordSubtitleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ActivityLlnesscaseRecordSubtitleItemBinding.inflate(inflater, parent, false))
}
