/*
 * Binds each DoctorMessageShow.AuthInfoJson entry to a two-text row, with the parameter name as
 * the label and its value as the content; it keeps no state and sets no listeners.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmeno.infinity.app.bean.DoctorMessageShow
import com.ralmeno.infinity.module.databinding.ActivitySettingDoctorCertificationShowItemBinding
import me.drakeet.multitype.ItemViewBinder
import androidx.recyclerview.widget.RecyclerView

class SettingDoctorCertificationShowItemBody():ItemViewBinder<DoctorMessageShow.AuthInfoJson,SettingDoctorCertificationShowItemBody.ViewHolder>(){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view= ActivitySettingDoctorCertificationShowItemBinding.inflate(inflater,parent,false)
        return ViewHolder(view)
    }

    class ViewHolder(val binding: ActivitySettingDoctorCertificationShowItemBinding):RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: DoctorMessageShow.AuthInfoJson
    ) {
        /**
         * Both texts are set on every bind, so a recycled row never keeps the previous entry's
         * text.
         */
        holder.binding.apply {
            text1.text = item.paramName
            message.text=item.value

        }
    }



}
