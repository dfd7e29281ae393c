/*
 * Binds consent-form page records into list rows showing the form name, signing state and patient
 * name. Taps go to the caller's onItemClick with a type code: 3 for the whole row and 4 for the
 * tools view.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetInformedConsentFormPage
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksItemBinding
import me.drakeet.multitype.ItemViewBinder

class SettingBooksPhotosItemBody(
    private var onItemClick: ((item: GetInformedConsentFormPage.RecordsBean, position: Int, type: Int) ->
    Int)? = null,
) : ItemViewBinder<GetInformedConsentFormPage.RecordsBean, SettingBooksPhotosItemBody.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: GetInformedConsentFormPage.RecordsBean) {
        // With recycling off, a holder is not reused for another record.
        holder.setIsRecyclable(false);
        holder.binding.bookName.text = item.informedName //书名
        // signState 0 shows 已签署, and any other value shows 待签署.
        holder.binding.bookType.text = if (item.signState == 0) "已签署" else "待签署"
        holder.binding.bookUserName.text = item.patientName
        holder.binding.root.setOnClickListener{
            onItemClick?.invoke(item, holder.adapterPosition, 3)
        }

        // The tools view is hidden on every bind, so its type-4 listener fires only if other code
        // shows it again.
        holder.binding.bookTools.visibility = View.GONE
        holder.binding.bookTools.setOnClickListener{
            onItemClick?.invoke(item, holder.adapterPosition, 4)
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ActivitySettingGetBooksItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ActivitySettingGetBooksItemBinding) : RecyclerView.ViewHolder(binding.root)
}
