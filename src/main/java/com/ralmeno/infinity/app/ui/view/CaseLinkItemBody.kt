/*
 * Binds a related advertisement card, showing a cover with radius 4 and a title, and routes taps
 * by advertisementType. General users only get the upgrade VIP dialog. Types 2 and 3 open screens
 * by code with the value as an id. Type 1 opens product details over all type-1 items in the
 * adapter, and type 4 notifies onLinkClick, then opens a page with the title and URL. Any other
 * type does nothing.
 */
package com.ralmeno.infinity.app.ui.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.VideoDetailsBeans
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.first.ProjectInfoActivity
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.CaseItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

/**
 * onLinkClick is called only for type-4 items with a non-empty value, just before navigation
 * starts.
 */
class CaseLinkItemBody(
    private val onLinkClick: (l: VideoDetailsBeans.RelevantPlatformAdvertisementListBean) -> Unit
) : ItemViewBinder<VideoDetailsBeans.RelevantPlatformAdvertisementListBean, CaseLinkItemBody.ViewHolder>() {
    class ViewHolder(val binding: CaseItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, model: VideoDetailsBeans.RelevantPlatformAdvertisementListBean) {
        GlideUtils.loadImageRadius(AppUtils.getContext(),model.advertisementCover,holder.binding.img, 4)
        holder.binding.name.text = model.advertisementTitle

        holder.binding.root.setOnClickListener {
            if(MineViewModel.isGeneralUser()){
                holder.binding.root.context.showUpgradeVIPLevelDialog()
                return@setOnClickListener
            }
               when(model.advertisementType){
                    2->{
                        // Type 2 passes advertisementValue through unchanged as the id under code
                        // 10022.
                        JGPushUtils.startNewActivity(
                            StartNewActivityBean(
                                10022, bundleOf("id" to model.advertisementValue)
                            )
                        )
                    }
                    3->{
                        // Type 3 converts the value with toInt, which throws NumberFormatException
                        // if the value is not a decimal integer.
                        JGPushUtils.startNewActivity(
                            StartNewActivityBean(
                                10031, bundleOf("id" to model.advertisementValue.toInt())
                            )
                        )
                    }
                   1->{
                       // Collects the product ids (advertisementValue) of all type-1 items in list
                       // order and passes them with the tapped item's index. Example: values "5"
                       // and "9" with value "9" tapped give ["5","9"] and index 1.
                       val array: Array<String> = adapter.items
                           .filterIsInstance<VideoDetailsBeans.RelevantPlatformAdvertisementListBean>()
                           .filter { it.advertisementType==1 }
                           .map { it.advertisementValue }
                           .toTypedArray()
                        // indexOf returns the first equal value, so with duplicate values the
                        // earlier item's index is used; it is -1 only if no type-1 item in the
                        // adapter has this value.
                        ProjectInfoActivity.toProductDetails(array,array.indexOf(model.advertisementValue))
                   }
                   4->{
                       // A null or empty value skips both the callback and the navigation.
                       if(!TextUtils.isEmpty(model.advertisementValue)) {
                           onLinkClick(model)
                           // Code 10010 receives the title and the value as the url.
                           JGPushUtils.startNewActivity(
                               StartNewActivityBean(
                                   10010,
                                   bundleOf("title" to model.advertisementTitle,
                                       "url" to model.advertisementValue)
                               )
                           )
                       }
                   }
               }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val item = CaseItemBinding.inflate(inflater, parent, false)
        return ViewHolder(item)
    }
}
