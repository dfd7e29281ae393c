/*
 * Binds UploadPhotosPdfBean items into MultiType list rows. Each row loads the image at item.url
 * with Glide and shows the file name. Its delete button reports the item, its adapter position and
 * type 0 through the optional onItemClick callback, and the Int that callback returns is ignored.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.UploadPhotosPdfBean
import com.ralmeno.infinity.module.databinding.ActivitySettingPhotoPdfItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

class PhotosPdfListItemBody(private val onItemClick: ((item: UploadPhotosPdfBean, position: Int, type: Int) -> Int)? = null) : ItemViewBinder<UploadPhotosPdfBean, PhotosPdfListItemBody.ViewHolder>() {

    class ViewHolder(val binding: ActivitySettingPhotoPdfItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * Because this is a hash set, getSelectedPositions drops duplicates and joins the entries in
     * no fixed order. An empty set gives an empty string.
     */
    private val selectedPositions = HashSet<String>()

    override fun onBindViewHolder(holder: ViewHolder, item: UploadPhotosPdfBean) {
        holder.setIsRecyclable(false)
        GlideUtils.loadImage(AppUtils.getContext(), item.url, holder.binding.img)
        holder.binding.text1.text = item.fileName

        holder.binding.del.setOnClickListener {
            // The position is read at click time, so it reflects moves made since binding. It is
            // -1 (NO_POSITION) if the row has left the adapter.
            onItemClick?.invoke(item, holder.adapterPosition, 0)
        }
    }

    override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ViewHolder {
        val binding: ActivitySettingPhotoPdfItemBinding =
                ActivitySettingPhotoPdfItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    fun getSelectedPositions(): String {
        return TextUtils.join(",", this.selectedPositions.toSet())
    }

}
