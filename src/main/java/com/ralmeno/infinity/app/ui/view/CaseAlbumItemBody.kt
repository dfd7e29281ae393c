/*
 * Binds one album record to an image tile with an optional folder label in a multitype
 * RecyclerView list. Each bind picks a single cover URL and loads it with a corner radius of 8. It
 * also wires taps on the image to the constructor's click callback, passing the holder's current
 * position.
 */
package com.ralmeno.infinity.app.ui.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.VideoCasePhotosBean
import com.ralmeno.infinity.module.databinding.CaseAlbumItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

class CaseAlbumItemBody(var click: ((VideoCasePhotosBean.RecordsBean,Int) -> Unit)): ItemViewBinder<VideoCasePhotosBean.RecordsBean, CaseAlbumItemBody.ViewHolder>() {
    class ViewHolder(val binding: CaseAlbumItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: VideoCasePhotosBean.RecordsBean) {
        // The image field may hold several comma-separated URLs; only the first is shown
        val imgUrl = item.pdfCoverImage ?:item.picUrl ?:""
        /**
         * Example: "a.jpg,b.jpg" yields "a.jpg", while a value with no comma is used whole.
         */
        val img = if(imgUrl.contains(",")) imgUrl.split(",").let { if(it.isNotEmpty()) it[0] else "" } else imgUrl
        GlideUtils.loadImageRadius(AppUtils.getContext(),img,holder.binding.img,8)
        holder.binding.img.setOnClickListener {
            // The position is read at tap time, so it follows moves made after binding; it is
            // RecyclerView.NO_POSITION if the item was removed.
            click?.invoke(item,holder.bindingAdapterPosition)
        }
        /**
         * isVisible false hides the label with GONE whenever folderName is null or empty.
         */
        holder.binding.tvFolderName.isVisible = !TextUtils.isEmpty(item.folderName)
        holder.binding.tvFolderName.text = item.folderName
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val item = CaseAlbumItemBinding.inflate(inflater, parent, false)
        return ViewHolder(item)
    }
}
