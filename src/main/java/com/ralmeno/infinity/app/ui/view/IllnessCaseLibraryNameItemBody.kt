/*
 * Fills one RecyclerView row through the MultiType ItemViewBinder contract. onCreateViewHolder
 * inflates the row layout with view binding and wraps it in ViewHolder. onBindViewHolder then
 * copies a CaseDetailsBean's doctor photo, name, unit, brief introduction, expert comments and
 * patient info into that row's views.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.CaseDetailsBean
import com.ralmeno.infinity.module.databinding.ActivityLlnesscaseRecordNameItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

class IllnessCaseLibraryNameItemBody : ItemViewBinder<CaseDetailsBean, IllnessCaseLibraryNameItemBody.ViewHolder>() {


    class ViewHolder(val binding: ActivityLlnesscaseRecordNameItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: CaseDetailsBean
    ) {
        /**
         * The photo is loaded with the application context from AppUtils, not the context of the
         * row's own view.
         */
        GlideUtils.loadImage(
            AppUtils.getContext(), item.doctorPhoto,
            holder.binding.userIcon
        )
        holder.binding.userName.text = item.doctorName
        holder.binding.userSite.text = item.doctorUnitName
        /**
         * doctorName is shown twice, once in userName and again in nameText.
         */
        holder.binding.nameText.text = item.doctorName
        holder.binding.zhuanjiatext.text = item.expertComments
        holder.binding.huanzhetext.text = item.patientInfo
        holder.binding.userInfo.text = item.doctorBriefIntroduction
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself, and parent is
        // passed only so the layout params resolve.
        val binding =
            ActivityLlnesscaseRecordNameItemBinding.inflate(
                inflater,
                parent,
                false
            )
        return ViewHolder(binding)
    }
}
