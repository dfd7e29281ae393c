/*
 * Binds the video rows of a consent-form detail and tracks which videos are selected. Tapping a
 * row flips the item's isVisible flag, where "0" means selected and "1" or null means not. It then
 * updates the set of video ids and asks the adapter to rebind that row, so its check view follows
 * the flag. Callers read the selection as a set or as a comma-joined string.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetInformedConsentFormDetailsBean
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksAddVideoItemBinding
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.ItemViewBinder

class SettingBooksPhotosAddVideoItemBody(
    private var clickPosition: MutableStateFlow<String>,
    private var onItemClick: ((item: GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean, position: Int, type: Int) ->
    Int)? = null,
) : ItemViewBinder<GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean, SettingBooksPhotosAddVideoItemBody.ViewHolder>() {

    // 存储选中的 ID
    private var selectedPositions: MutableSet<Int> = HashSet()

    override fun onBindViewHolder(holder: ViewHolder, item: GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean) {
        // 获取真实数据
        val data = item.videoRecord ?: return
        holder.binding.bookName.text = data.videoTitle
        // Elvis binds tighter than ==, so this reads (isVisible ?: "1") == "0" and a null flag
        // counts as unselected.
        holder.binding.isSelection.isSelected = item.isVisible ?: "1" == "0"
        holder.binding.ivDelete?.visibility = if (item.isCanDelete) View.VISIBLE else View.INVISIBLE

        // 初始化选中的 ID 集合
        if (item.isVisible == "0") {
            if (!selectedPositions.contains(data.id)){
                selectedPositions.add(data.id)
            }
        }

        holder.binding.ivDelete?.setOnClickListener {
            // Type 3 marks a delete request; the callback's Int result is ignored.
            onItemClick?.invoke(item, holder.adapterPosition, 3)
        }

        holder.binding.root.setOnClickListener {
            if (item.isVisible == "0") {
                item.isVisible = "1"
            } else {
                item.isVisible = "0"
            }
            if (item.isVisible == "1") {
                selectedPositions.remove(data.id)
            } else {
                if (!selectedPositions.contains(data.id)) {
                    selectedPositions.add(data.id)
                }
            }
            // Rebinding refreshes isSelected from the flag just flipped.
            adapter.notifyItemChanged(holder.layoutPosition)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ActivitySettingGetBooksAddVideoItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ActivitySettingGetBooksAddVideoItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun getSelectedPositions(): String {
        /**
         * For ids {4, 9} this gives "4,9" or "9,4", following HashSet iteration order; an empty
         * set gives an empty string.
         */
        return TextUtils.join(",", selectedPositions.toSet()) // 返回逗号分隔的选中 ID
    }

    fun getSelectedPositionsSet(): Set<Int> {
        // Returns the live set itself, so later taps show through it.
        return selectedPositions
    }
}
