/*
 * Shows a string item as a section title and reports any tap on the row through the optional
 * onItemClick callback. The callback's item and position arguments do not come from the bound
 * data.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.module.databinding.SecYipangTypeBackBinding
import me.drakeet.multitype.ItemViewBinder

class YiPangMessageTitleItemBody(
	private var onItemClick: ((item: YiPangClassifyType, position:Int,type:Int) -> Unit)? = null) :
	ItemViewBinder<String, YiPangMessageTitleItemBody.ViewHolder>() {



	override fun onBindViewHolder(holder: ViewHolder, item: String) {
		holder.binding.title.apply {
			text = item
		}
		holder.binding.root.apply {
			setOnClickListener {
				// Sends a newly constructed empty YiPangClassifyType, position 0 and type 6, so
				// the receiver can only tell which kind of row was tapped, not which title.
				onItemClick?.invoke(YiPangClassifyType(),0,6)
			}
		}
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
		return ViewHolder(SecYipangTypeBackBinding.inflate(inflater, parent, false))
	}



	class ViewHolder(val binding: SecYipangTypeBackBinding) : RecyclerView.ViewHolder(binding.root)
}
