/*
 * Binds the first product of the product introduction list with its image, its name and a
 * device-dependent bottom margin. Tapping the image shows an upgrade dialog to general users.
 * Other users open the product details with the ids of every product in the adapter and the
 * position of this product among them.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.ui.first.ProjectInfoActivity
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ProductIntroductionFirstItemBinding
import com.zz.martin.bean.HomeProjectBean
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

/**
 * 产品介绍-首个产品条目
 */
class ProductIntroductionFirstItemBody: ItemViewBinder<HomeProjectBean, ProductIntroductionFirstItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: HomeProjectBean) {
        // The holder is kept out of the recycle pool, so each row keeps its own view.
        holder.setIsRecyclable(false)
        GlideUtils.loadImage(AppUtils.getContext(), item.icon, holder.binding.img) //图片
        holder.binding.root.apply {
            val params = layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                // The margin is changed on the existing params object, which gives phones a bottom
                // gap from the dp20 dimension and tablets no gap.
                params.bottomMargin = if (!ChiXiangAppDelegate.isPad()) context.resources.getDimension(R.dimen.dp20).toInt() else 0
            }
        }
        holder.binding.name.text = item.productName //标题
        holder.binding.img.setOnClickListener {
            if (MineViewModel.isGeneralUser()) {
                showUpgradeVIPLevelDialog(holder.binding.root.context)
            } else {
                // The ids are collected in adapter order so that the details screen can page
                // through all products. For example, with ids [5, 8, 9], a tap on 8 gives an index
                // of 1. If an id appears twice, indexOf returns its first position.
                val ids = adapter.items.filterIsInstance<HomeProjectBean>().map { it.id.toString() }
                    .toTypedArray()
                val currentIndex = ids.indexOf(item.id.toString())
                ProjectInfoActivity.toProductDetails(ids, currentIndex)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ProductIntroductionFirstItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ProductIntroductionFirstItemBinding): RecyclerView.ViewHolder(binding.root)
}
