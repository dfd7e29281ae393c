/*
 * Binds a common-tools entry into a row that shows its icon and title and passes the tapped entry
 * to the click callback given at construction.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.ui.mine.CommonTool
import com.ralmeno.infinity.module.databinding.MineToolsItemBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * 我的-常用工具
 */
class MineToolsItemBody(private val onItemClick:(item: CommonTool) -> Unit): ItemViewBinder<CommonTool, MineToolsItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: CommonTool) {
        // The icon is drawn as the view's background from the entry's resource id, not set as an
        // image source.
        holder.binding.icon.setBackgroundResource(item.icon.resId) //图标
        holder.binding.name.setText(item.title) //标题
        // The listener captures the item from this bind, so a recycled row always reports the
        // entry it currently shows.
        holder.binding.root.setOnClickListener {
            onItemClick.invoke(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(MineToolsItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: MineToolsItemBinding): RecyclerView.ViewHolder(binding.root)
}
