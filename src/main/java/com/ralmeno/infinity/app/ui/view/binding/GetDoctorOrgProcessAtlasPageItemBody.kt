/*
 * Shows each process-atlas record as a row with a rounded cover image and its atlas name. Only a
 * tap on the image, not on the rest of the row, hands the record to itemClick. The image field is
 * cut down to a single url before it is loaded.
 */
package com.ralmeno.infinity.app.ui.view.binding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.GetDoctorOrgProcessAtlasPageBean
import com.ralmeno.infinity.module.databinding.ProductIntroductionItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

class GetDoctorOrgProcessAtlasPageItemBody(
    val itemClick: (data: GetDoctorOrgProcessAtlasPageBean.RecordsBean) -> Unit
) :
    ItemViewBinder<GetDoctorOrgProcessAtlasPageBean.RecordsBean, GetDoctorOrgProcessAtlasPageItemBody.ViewHolder>() {
    class ViewHolder(val binding: ProductIntroductionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder, item: GetDoctorOrgProcessAtlasPageBean.RecordsBean
    ) {
        /**
         * Turns off recycling for this holder, so its view is not reused for another position.
         */
        holder.setIsRecyclable(false)
        // the image field may hold several comma-separated urls; show the first one
        var pic: String? = (item.pdfCoverImage ?: item.picStr)?.toString()
        /**
         * For instance, "p1.png,p2.png" leaves "p1.png". Without a comma, or when null, the value
         * goes to the loader as it is.
         */
        if (pic?.contains(",") == true) {
            pic = pic.split(",")[0]
        }
        GlideUtils.loadImageRadius(
            AppUtils.getContext(),
            pic,
            holder.binding.img,
            12
        )
        holder.binding.name.text = item.atlasName
        holder.binding.img.setOnClickListener {
            itemClick.invoke(item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(
            ProductIntroductionItemBinding.inflate(inflater, parent, false)
        )
    }
}
