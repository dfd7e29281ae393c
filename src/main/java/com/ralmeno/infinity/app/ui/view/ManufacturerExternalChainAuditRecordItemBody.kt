/*
 * Binds a ManufacturerExternalChainAuditRecordBean to one list row that shows its cover image and
 * Chinese name. When the binder is built with isOnClick true, tapping the image first hands the
 * record's id as a string to the optional onItemClick callback. It then asks JGPushUtils to start
 * the screen keyed 10010, with the record's chineseName as "title" and its linkAddress as "url".
 * When isOnClick is false, the image listener is still set but does nothing.
 */
package com.ralmeno.infinity.app.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.ManufacturerExternalChainAuditRecordBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ManufacturerFxternalChainAuditRecordItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

/**
 * Both parameters have defaults, so a binder built with no arguments shows rows that ignore taps.
 */
class ManufacturerExternalChainAuditRecordItemBody(
    private val isOnClick: Boolean = false,
    private var onItemClick: ((String) -> Unit)? = null
) : ItemViewBinder<ManufacturerExternalChainAuditRecordBean, ManufacturerExternalChainAuditRecordItemBody.ViewHolder>() {

    class ViewHolder(val binding: ManufacturerFxternalChainAuditRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: ManufacturerExternalChainAuditRecordBean
    ) {
        GlideUtils.loadImage(
            AppUtils.getContext(),
            item.coverImage,
            holder.binding.img
        )
        holder.binding.name.text = item.chineseName
        /**
         * A new listener replaces the old one on every bind, so it acts on the item currently
         * shown in this row.
         */
        holder.binding.img.setOnClickListener {
            if (isOnClick) {
                onItemClick?.invoke(item.id.toString())
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(
                        10010,
                        Bundle().apply {
                            putString("title", item.chineseName)
                            putString("url", item.linkAddress)
                        })
                )
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding =
            ManufacturerFxternalChainAuditRecordItemBinding.inflate(
                inflater,
                parent,
                false
            )
        return ViewHolder(binding)
    }
}
