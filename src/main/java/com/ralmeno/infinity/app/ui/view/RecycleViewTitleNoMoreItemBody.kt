/*
 * Binds a title string to the same title layout that RecycleViewTitleItemBody uses, but always
 * hides the more button and sets no click handling. ChiXiangAppDelegate.isAPP() decides whether
 * the phone title or the pad title is shown.
 */
package com.ralmeno.infinity.app.ui.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.module.databinding.RecycleTitleItemBinding

import me.drakeet.multitype.ItemViewBinder

@SuppressLint("NotifyDataSetChanged")
class RecycleViewTitleNoMoreItemBody : ItemViewBinder<String, RecycleViewTitleNoMoreItemBody.ViewHolder>() {

    class ViewHolder(val binding: RecycleTitleItemBinding) : RecyclerView.ViewHolder(binding.root)


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        /**
         * The holder is kept out of recycling, so the visibility set here stays with this row.
         */
        holder.setIsRecyclable(false)
        if (ChiXiangAppDelegate.isAPP()) {
            // 常规
            holder.binding.title.text = item
            holder.binding.titlePad.visibility = View.GONE
            holder.binding.title.visibility = View.VISIBLE

        } else {
            // pad
            holder.binding.titlePad.text = item
            holder.binding.title.visibility = View.GONE
            holder.binding.titlePad.visibility = View.VISIBLE
        }
        /**
         * This runs in both branches, so the pad view holds the title even when it is hidden; the
         * phone view gets text only in the app branch.
         */
        holder.binding.titlePad.text = item
        holder.binding.moreBtn.visibility = View.GONE

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: RecycleTitleItemBinding = RecycleTitleItemBinding.inflate(inflater, parent, false)
        return ViewHolder(view)
    }
}
