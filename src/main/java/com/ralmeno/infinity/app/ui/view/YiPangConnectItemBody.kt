/*
 * Shows a chart category's icon and name and opens a new screen when the row is tapped. Images
 * load through GlideUtils with the application context. The tap builds a Bundle holding an integer
 * id derived from the row's layout position. It hands that Bundle with a fixed code to
 * JGPushUtils.startNewActivity, which decides the target.
 */
package com.ralmeno.infinity.app.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.YiPangChartBeans
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.YiPangConnectItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

class YiPangConnectItemBody() :
	ItemViewBinder<YiPangChartBeans, YiPangConnectItemBody.ViewHolder>() {



	override fun onBindViewHolder(holder: ViewHolder, item: YiPangChartBeans) {
		// Marks the holder as not recyclable, so RecyclerView keeps this row's holder instead of
		// reusing it for other positions.
		holder.setIsRecyclable(false)

		holder.binding.img.apply {
			GlideUtils.loadImage(AppUtils.getContext(),item.iconStaticDiagram,this)
		}
		holder.binding.name.apply {
			text = item.classifyName
		}
		holder.binding.root.setOnClickListener {
			val bundle = Bundle()
			// The id is the row's layout position minus two; a row at layout position 5 sends id
			// 3, and a row at position 1 sends -1.
			bundle.putInt("id",holder.layoutPosition-2)
			JGPushUtils.startNewActivity(
				StartNewActivityBean(
					10003,
					bundle
				)

			)
		}
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
		return ViewHolder(YiPangConnectItemBinding.inflate(inflater, parent, false))
	}



	class ViewHolder(val binding: YiPangConnectItemBinding) : RecyclerView.ViewHolder(binding.root)



}
