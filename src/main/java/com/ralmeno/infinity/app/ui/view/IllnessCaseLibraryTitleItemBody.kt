/*
 * Binds plain String items of a multitype list to the title row layout: the holder keeps the
 * inflated binding, and each bind only replaces the heading text.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.module.databinding.ActivityLlnesscaseRecordTitleItemBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * Section heading of the case record page: the String item is the heading.
 */
class IllnessCaseLibraryTitleItemBody : ItemViewBinder<String, IllnessCaseLibraryTitleItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.binding.titleItem.text = item
    }

    class ViewHolder(val binding: ActivityLlnesscaseRecordTitleItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with attachToParent false, because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ActivityLlnesscaseRecordTitleItemBinding.inflate(inflater, parent, false))
}
