/*
 * Binds organization consent-form templates into list rows showing the template name, creation
 * time and last updater. Taps are reported through onItemClick with a type code: 9 for the whole
 * row and 3 for the tools view. The callback's Int result is not used.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetOrgInformedConsentFormTemplate
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksTemplateItemBinding
import me.drakeet.multitype.ItemViewBinder

class SettingBooksPhotosTemplateItemBody(
    private var onItemClick: ((item: GetOrgInformedConsentFormTemplate.RecordsBean, position: Int, type: Int) ->
    Int)? = null,
) : ItemViewBinder<GetOrgInformedConsentFormTemplate.RecordsBean, SettingBooksPhotosTemplateItemBody.ViewHolder>() {

    private var selectedPositions: MutableSet<String> = HashSet()

    override fun onBindViewHolder(holder: ViewHolder, item: GetOrgInformedConsentFormTemplate.RecordsBean) {
        // Turning off recycling keeps each holder tied to one template instead of reusing it for
        // others.
        holder.setIsRecyclable(false);
        holder.binding.bookName.text = item.templateName //书名
        // createTime is shown as received, with no formatting.
        holder.binding.bookType.text = item.createTime
        holder.binding.bookUserName.text = item.updateBy
        holder.itemView.setOnClickListener{
            // adapterPosition is NO_POSITION (-1) if the row was removed before the tap is
            // handled.
            onItemClick?.invoke(item, holder.adapterPosition, 9)
        }

        holder.binding.bookTools.setOnClickListener{
            onItemClick?.invoke(item, holder.adapterPosition, 3)
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ActivitySettingGetBooksTemplateItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ActivitySettingGetBooksTemplateItemBinding) : RecyclerView.ViewHolder(binding.root)
}
