/*
 * Binds a product row in the product introduction list with its image and name. Tapping the image
 * shows an upgrade dialog to general users. Other users open the product details with the ids of
 * every product in the adapter and the tapped product's index.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.ui.first.ProjectInfoActivity
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.ralmeno.infinity.module.databinding.ProductIntroductionItem2Binding
import com.zz.martin.bean.HomeProjectBean
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

/**
 * 产品介绍-产品条目
 */
class ProductIntroductionItemBody : ItemViewBinder<HomeProjectBean, ProductIntroductionItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: HomeProjectBean) {
        // The holder is kept out of the recycle pool, so the row and its listener are not reused
        // for another product.
        holder.setIsRecyclable(false)
        GlideUtils.loadImage(AppUtils.getContext(), item.icon, holder.binding.img) //图片
        holder.binding.name.text = item.productName //标题
        holder.binding.img.setOnClickListener {
            if (MineViewModel.isGeneralUser()) {
                showUpgradeVIPLevelDialog(holder.binding.root.context)
            } else {
                // Collecting ids from all adapter items lets the details screen move between
                // products. For example, with ids [2, 4], tapping 4 opens index 1.
                val ids = adapter.items.filterIsInstance<HomeProjectBean>().map { it.id.toString() }
                    .toTypedArray()
                val currentIndex = ids.indexOf(item.id.toString())
                ProjectInfoActivity.toProductDetails(ids, currentIndex)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ProductIntroductionItem2Binding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ProductIntroductionItem2Binding): RecyclerView.ViewHolder(binding.root)
}
