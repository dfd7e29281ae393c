/*
 * Binds a video record to a row that shows its cover image and title, and reports a tap on the
 * cover back through the onClick callback passed in at construction. The holder keeps the
 * generated view binding, so binding only fills its views and sets the listener.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ralmeno.infinity.app.bean.BrandZoneListBean
import com.ralmeno.infinity.module.databinding.ProductIntroductionItem4Binding
import me.drakeet.multitype.ItemViewBinder

 class VideoItemBody2(
	private val onClick: (
		item: BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean
	) -> Unit
) :
	ItemViewBinder<BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean, VideoItemBody2.ViewHolder>() {


	/**
	 * 绑定数据
	 */
	override fun onBindViewHolder(holder: ViewHolder, item: BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean) {
		holder.binding.img.apply {
			// Coil's load extension fetches the cover image asynchronously into this ImageView.
			load(item.coverImage)
		}
		holder.binding.name.apply {
			text= item.videoTitle
		}
		// Only the image is clickable; the listener captures this item, so a reused holder gets a
		// fresh listener on every bind.
		holder.binding.img.setOnClickListener {
			onClick.invoke(item)
		}
	}

	/**
	 * 创建ViewHolder对象
	 */
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
		val binding = ProductIntroductionItem4Binding.inflate(inflater, parent, false)
		return ViewHolder(binding)
	}



	class ViewHolder(val binding: ProductIntroductionItem4Binding) : RecyclerView.ViewHolder(binding.root)

}
