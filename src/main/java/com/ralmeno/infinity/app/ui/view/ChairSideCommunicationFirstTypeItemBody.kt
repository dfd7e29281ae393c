/*
 * Binds one first-level classification item with its name and icon, highlighting it when its
 * position matches the shared clickPosition LiveData. The binder only reads clickPosition, so the
 * highlight moves only when the list is rebound after the owner changes the value. Taps report the
 * item, its current position and flag 1 to onItemClick, if one is set.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.module.databinding.YiPangConnectFirstTypeItemBinding
import com.zz.martin.ext.logv
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

class ChairSideCommunicationFirstTypeItemBody(
    private var clickPosition: MutableLiveData<Int>,
    private var onItemClick: ((item: YiPangClassifyType, pos: Int, flag: Int) -> Unit)? = null
): ItemViewBinder<YiPangClassifyType, ChairSideCommunicationFirstTypeItemBody.ViewHolder>()  {
    class ViewHolder(val binding: YiPangConnectFirstTypeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: YiPangClassifyType) {
        logv("选中item-> ${clickPosition.value}")
        with(holder.binding){
            val value = clickPosition.value
            // A value of -1 maps to 0 for the text selection only. Example: with -1, position 0
            // gets a selected name, while no image background is selected.
            val selectOriginalsOf = if(value==null || value!=-1) clickPosition.value else 0
            firstType.isSelected = (selectOriginalsOf!=null && selectOriginalsOf== holder.bindingAdapterPosition)
            // Unlike the text, this compares the raw value, so -1 matches no position.
            imageBg.isSelected = (clickPosition.value!=null &&clickPosition.value== holder.bindingAdapterPosition)

            firstType.text = item.classifyName
            GlideUtils.loadImage(AppUtils.getContext(), item.iconStaticDiagram, img)


            holder.binding.root.setOnClickListener {
                onItemClick?.invoke(item, holder.bindingAdapterPosition, 1)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val item = YiPangConnectFirstTypeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(item)
    }

}
