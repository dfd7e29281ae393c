/*
 * Binds a case-library entry to a row that shows the doctor name, case name and cover image, and
 * opens the entry's detail screen on tap. Taps from general users only show the upgrade VIP
 * dialog. Other users' taps post a StartNewActivityBean with code 10022 and the entry id as a
 * string through JGPushUtils.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.CaseCloudDbItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

class CaseCloudDbItemBody(): ItemViewBinder<IllnessCaseLibraryZoneData, CaseCloudDbItemBody.ViewHolder>() {
    class ViewHolder(val binding: CaseCloudDbItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: IllnessCaseLibraryZoneData) {
        /**
         * Marks this holder as not recyclable, so RecyclerView will not reuse this view for
         * another item while the flag stays set; every bind in this binder sets it.
         */
        holder.setIsRecyclable(false)
        holder.binding.doctorName.text = item.doctorName
        holder.binding.typeText.text = item.illnessCaseName
        /**
         * Coil loads a fixed drawable here, the same for every item.
         */
        holder.binding.arrowImg.load(R.drawable.def_user_icon)
        GlideUtils.loadImage(AppUtils.getContext(),item.coverImage,holder.binding.img)
        holder.binding.root.setOnClickListener {
            // Membership is checked when the row is tapped, not when it is bound, so a changed
            // user level applies without rebinding.
            if(MineViewModel.isGeneralUser()){
                holder.binding.root.context.showUpgradeVIPLevelDialog()
                return@setOnClickListener
            }
            JGPushUtils.startNewActivity(
                StartNewActivityBean(
                 10022, bundleOf("id" to item.id.toString())
                )
            )
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val item = CaseCloudDbItemBinding.inflate(inflater, parent, false)
        return ViewHolder(item)
    }
}
