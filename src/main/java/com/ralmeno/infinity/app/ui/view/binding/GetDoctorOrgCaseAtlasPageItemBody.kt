/*
 * Shows each case-atlas record as a row with a rounded cover image and its folder name. Tapping
 * the row hands the record to itemClick. The record's image field is cut down to a single url
 * before it is loaded.
 */
package com.ralmeno.infinity.app.ui.view.binding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.GetDoctorOrgCaseAtlasPageBean
import com.ralmeno.infinity.module.databinding.ProductIntroductionItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

class GetDoctorOrgCaseAtlasPageItemBody(
    val itemClick: (data: GetDoctorOrgCaseAtlasPageBean.RecordsBean) -> Unit
) :
    ItemViewBinder<GetDoctorOrgCaseAtlasPageBean.RecordsBean, GetDoctorOrgCaseAtlasPageItemBody.ViewHolder>() {
    class ViewHolder(val binding: ProductIntroductionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder, item: GetDoctorOrgCaseAtlasPageBean.RecordsBean
    ) {
        /**
         * Turns off recycling for this holder, so RecyclerView does not reuse its view for another
         * item.
         */
        holder.setIsRecyclable(false)
        // the image field may hold several comma-separated urls; show the first one
        var pic: String? = (item.pdfCoverImage ?: item.picUrl)?.toString()
        /**
         * For example, "a.jpg,b.jpg" becomes "a.jpg". A value without a comma, or a null value,
         * goes to the loader unchanged.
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
        holder.binding.root.setOnClickListener {
            itemClick.invoke(item)
        }
        holder.binding.name.text = item.folderName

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
