/*
 * Binds the header data of an informed consent form to one row: the form name as the title, its
 * content as the message, and the patient's name and phone as two lines that each start with a
 * dot.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetInformedConsentFormDetailsBean
import com.ralmeno.infinity.module.databinding.ActivitySettingBooksNameItemBinding
import me.drakeet.multitype.ItemViewBinder

class GetInformedConsentFormDetailsNameItemBody: ItemViewBinder<GetInformedConsentFormDetailsBean,GetInformedConsentFormDetailsNameItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: GetInformedConsentFormDetailsBean) {
        holder.binding.run {
            titleItem.text = item.informedName
            message.text = item.content
            // For name X and phone 123, the text is "·X \n·123". If either field is null, Kotlin
            // string concatenation prints it as the word null.
            zhuanjiatext.text = "·"+item.patientName + " \n·" + item.patientPhone
        }
    }

    class ViewHolder(val binding: ActivitySettingBooksNameItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ActivitySettingBooksNameItemBinding.inflate(inflater,parent,false)
        return  ViewHolder(binding)
    }

}
