/*
 * Binds each rotating album entry to a row that shows only its title in a MultiType list, and
 * passes row taps to whoever built the binder.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.module.databinding.ActivityLlnesscaseRecordTitleItemBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * Taps call the optional callback with the item, the row position and a constant 0. A null
 * callback makes taps do nothing, and the Int the callback returns is ignored.
 */
class GetDoctorRotatingAlbumListItemBody (private var onItemClick: ((GetDoctorRotatingAlbumList,Int,Int)->Int)? = null
): ItemViewBinder<GetDoctorRotatingAlbumList,GetDoctorRotatingAlbumListItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: GetDoctorRotatingAlbumList) {
        holder.binding.titleItem.text = item.rotationAlbumName
        holder.binding.root.setOnClickListener {
            // The position is read when the tap happens, so it reflects moves since binding;
            // during removal it can be RecyclerView.NO_POSITION.
            onItemClick?.invoke(item,holder.adapterPosition,0)
        }
    }

    class ViewHolder(val binding: ActivityLlnesscaseRecordTitleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ActivityLlnesscaseRecordTitleItemBinding.inflate(inflater,parent,false)
        return  ViewHolder(binding)
    }
}
