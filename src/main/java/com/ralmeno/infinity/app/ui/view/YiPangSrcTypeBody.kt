/*
 * Shows a child category's name with its selected state and forwards taps to the optional
 * onItemClick callback. The callback's Int result is kept in clickPosition, shared across every
 * row this binder binds.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.module.databinding.SecYipangSecTypeBinding
import me.drakeet.multitype.ItemViewBinder

class YiPangSrcTypeBody(
	private var onItemClick: ((item: YiPangClassifyType.ChildrenBean,position:Int,type:Int) -> Int)? = null
) :
	ItemViewBinder<YiPangClassifyType.ChildrenBean, YiPangSrcTypeBody.ViewHolder>() {

	var clickPosition= 0

	/**
	 * 绑定数据
	 */
	override fun onBindViewHolder(holder: ViewHolder, item: YiPangClassifyType.ChildrenBean) {
		// The title's selected state mirrors the item's isSelect flag on every bind, so selection
		// changes appear once the item is rebound.
		holder.binding.title.isSelected = item.isSelect

		holder.binding.title.apply {
			text = item.classifyName
		}

		holder.binding.root.setOnClickListener {
			// Stores whatever the callback returns for this item, its adapter position and type 2;
			// with no callback it stores -1.
			clickPosition= onItemClick?.invoke(item,holder.adapterPosition,2)?:-1
		}

	}

	/**
	 * 创建ViewHolder对象
	 */

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
		return ViewHolder(SecYipangSecTypeBinding.inflate(inflater, parent, false))
	}



	class ViewHolder(val binding: SecYipangSecTypeBinding) : RecyclerView.ViewHolder(binding.root)
}
