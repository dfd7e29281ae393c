/*
 * Binds a doctor's own consent-form templates into rows and drives sharing from them. When
 * shareState is 0 the status reads 已共享 and the button reads 取消共享; any other value shows 未共享 with a
 * 共享 button. Taps go to onItemClick with type 1 for that button, 2 for the second tools view and 3
 * for the row, and the caller decides what each one does.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetDoctorInformedConsentFormTemplate
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksUserItemBinding
import com.zz.martin.utils.DateUtils
import me.drakeet.multitype.ItemViewBinder

class SettingBooksPhotosUserItemBody(
    private var onItemClick: ((item: GetDoctorInformedConsentFormTemplate.RecordsBean, position: Int, type: Int) ->
    Int)? = null,
) : ItemViewBinder<GetDoctorInformedConsentFormTemplate.RecordsBean, SettingBooksPhotosUserItemBody.ViewHolder>() {

    private var selectedPositions: MutableSet<String> = HashSet()

    override fun onBindViewHolder(holder: ViewHolder, item: GetDoctorInformedConsentFormTemplate.RecordsBean) {
        // With recycling off, the labels set here stay with this record.
        holder.setIsRecyclable(false);
        holder.binding.bookName.text = item.templateName //书名
        // createTime passes through DateUtils.str2Str before display.
        holder.binding.bookType.text = DateUtils.str2Str(item.createTime)
        holder.binding.bookUserName.text = if (item.shareState == 0) "已共享" else "未共享"
        holder.binding.root.setOnClickListener{
            onItemClick?.invoke(item, holder.adapterPosition, 3)
        }

        // The button text uses the same shareState test as the status label, so the two always
        // agree.
        holder.binding.bookTools.text = if (item.shareState == 0) "取消共享" else "共享"
        holder.binding.bookToolsTwo.setOnClickListener{
            onItemClick?.invoke(item, holder.adapterPosition, 2)
        }

        holder.binding.bookTools.setOnClickListener{
            onItemClick?.invoke(item, holder.adapterPosition, 1)
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ActivitySettingGetBooksUserItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ActivitySettingGetBooksUserItemBinding) : RecyclerView.ViewHolder(binding.root)
}
