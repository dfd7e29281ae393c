/*
 * Shows each doctor video record with its rounded cover and its title. Tapping the image does not
 * call back into the list. Instead it puts the record id in a Bundle and hands it, with the code
 * 10031, to JGPushUtils.startNewActivity inside a StartNewActivityBean.
 */
package com.ralmeno.infinity.app.ui.view.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.GetDoctorOrgVideoPageBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ProductIntroductionItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

class GetDoctorOrgVideoPageItemBody :
    ItemViewBinder<GetDoctorOrgVideoPageBean.RecordsBean, GetDoctorOrgVideoPageItemBody.ViewHolder>() {
    class ViewHolder(val binding: ProductIntroductionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder, item: GetDoctorOrgVideoPageBean.RecordsBean
    ) {
        /**
         * Turns off recycling for this holder, so its view stays with this item.
         */
        holder.setIsRecyclable(false)
        /**
         * The cover url is passed as it is, with no comma splitting, and with a corner radius of
         * 12.
         */
        GlideUtils.loadImageRadius(
            AppUtils.getContext(),
            item.coverImage,
            holder.binding.img,
            12
        )
        holder.binding.name.text = item.videoTitle
        holder.binding.img.setOnClickListener {
            // A fresh Bundle is built on every tap. The id is stored under the key "id", so
            // anything that reads it must use that key.
            val bundle = Bundle()
            bundle.putInt("id", item.id)
            JGPushUtils.startNewActivity(
                StartNewActivityBean(
                    10031,
                    bundle
                )
            )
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
