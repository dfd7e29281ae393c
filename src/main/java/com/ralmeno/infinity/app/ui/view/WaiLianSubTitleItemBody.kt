/*
 * Fills a row with a fixed placeholder image whatever item it is given. The Float item type only
 * lets the adapter route items to this binder, because the value itself is never read. Nothing
 * else is bound and no click handling is attached.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ProductIntroductionItemBinding
import com.zz.martin.utils.ResourcesUtils
import me.drakeet.multitype.ItemViewBinder

class WaiLianSubTitleItemBody() :
	ItemViewBinder<Float, WaiLianSubTitleItemBody.ViewHolder>() {


	/**
	 * 绑定数据
	 */
	override fun onBindViewHolder(holder: ViewHolder, item: Float) {
		// Sets the background rather than the image content, so the same default drawable appears
		// for every item.
		holder.binding.img.background = ResourcesUtils.getDrawable(R.mipmap.defalt_img)
	}

	/**
	 * 创建ViewHolder对象
	 */
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
		val binding = ProductIntroductionItemBinding.inflate(inflater, parent, false)
		return ViewHolder(binding)
	}


	class ViewHolder(val binding: ProductIntroductionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
