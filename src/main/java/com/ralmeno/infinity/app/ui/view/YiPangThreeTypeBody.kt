/*
 * Binds each child entry of a YiPang classification into a SecYipangThreeTypeBinding row for a
 * MultiType list, filling in its name, English name and icon. A click passes the entry, its
 * adapter position and the level number to the optional callback, and keeps the Int it returns in
 * clickPosition.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.module.databinding.SecYipangThreeTypeBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

class YiPangThreeTypeBody(
    private val onItemClick: ((YiPangClassifyType.ChildrenBean, Int, Int) -> Int)? = null,
) :
    ItemViewBinder<YiPangClassifyType.ChildrenBean, YiPangThreeTypeBody.ViewHolder>() {
    class ViewHolder(val binding: SecYipangThreeTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var clickPosition = 0

    override fun onBindViewHolder(holder: ViewHolder, item: YiPangClassifyType.ChildrenBean) {
        holder.binding.apply {
            name.text = item.classifyName
            type.text = item.englishClassifyName
            GlideUtils.loadImage(AppUtils.getContext(), item.iconStaticDiagram, img)
            // The listener is set again on every bind so that it captures the item now shown. The
            // position is read when the row is clicked, so it follows any moves made after
            // binding.
            root.setOnClickListener {
                // third level of the classification tree; -1 when nobody listens
                clickPosition = onItemClick?.invoke(item, holder.adapterPosition, 3) ?: -1
            }
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(SecYipangThreeTypeBinding.inflate(inflater, parent, false))
    }


}
