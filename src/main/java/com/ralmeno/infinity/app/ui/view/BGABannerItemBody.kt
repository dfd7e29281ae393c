/*
 * Shows a list of banner entries in one BGABanner row and turns a tap on a slide into navigation
 * chosen by the entry's rotationChartJumpType, after plain users are stopped with the VIP upgrade
 * dialog. Types 1, 2 and 4 send a code and an id bundle to JGPushUtils.startNewActivity. Type 3
 * opens product details through ProjectInfoActivity, type 5 sends a title and URL, and type 6
 * passes jumpUrl to the String.jump extension.
 */
package com.ralmeno.infinity.app.ui.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.ralmeno.infinity.app.bean.BGABannerItemBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.first.ProjectInfoActivity
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.BgaBannerItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

class BGABannerItemBody : ItemViewBinder<List<BGABannerItemBean>, BGABannerItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: List<BGABannerItemBean>) {
        // The holder is marked not recyclable, so RecyclerView keeps this banner view out of its
        // recycled pool; the data and adapter are still set again on every bind.
        holder.setIsRecyclable(false)
        with(holder.binding) {
            bgaBanner.setData(item, null)
            // The adapter runs for each slide the banner fills: it loads rotationChartPic into the
            // slide's ImageView and replaces that view's click listener with one bound to the
            // current model.
            bgaBanner.setAdapter(BGABanner.Adapter<ImageView, BGABannerItemBean> { banner, itemView, model, position ->
                GlideUtils.loadImage(AppUtils.getContext(), model.rotationChartPic, itemView)
                itemView.setOnClickListener {
                    if (MineViewModel.isGeneralUser()){
                        itemView.context.showUpgradeVIPLevelDialog()
                        return@setOnClickListener
                    }
                    // 按轮播图的跳转类型打开对应页面
                    when(model.rotationChartJumpType){
                        // Only this branch puts jumpBusinessId into the bundle as it is; the other
                        // branches pass its string form.
                        1 ->{
                            JGPushUtils.startNewActivity(
                                StartNewActivityBean(
                                    10031,
                                    bundleOf("id" to model.jumpBusinessId)
                                )
                            )
                        }
                        2 ->{
                            JGPushUtils.startNewActivity(
                                StartNewActivityBean(
                                    10022,
                                    bundleOf("id" to model.jumpBusinessId.toString())
                                )
                            )
                        }
                        3 ->{
                           ProjectInfoActivity.toProductDetails(arrayOf(model.jumpBusinessId.toString()), 0)
                        }
                        4 ->{
                            JGPushUtils.startNewActivity(
                                StartNewActivityBean(
                                    10011,
                                    bundleOf("id" to model.jumpBusinessId.toString())
                                )
                            )
                        }
                        5 ->{
                            // TextUtils.isEmpty is true for both null and empty text, so a type 5
                            // slide without a jumpUrl does nothing on tap.
                            if (!TextUtils.isEmpty(model.jumpUrl)){
                                JGPushUtils.startNewActivity(
                                    StartNewActivityBean(
                                        10010,
                                        bundleOf("title" to model.rotationChartName,
                                            "url" to model.jumpUrl)
                                    )
                                )}

                        }
                        // Type 6 reuses the deep-link table in String.jump, which adds its own
                        // level checks on top of the one above; jump types not listed here fall
                        // through the when and the tap does nothing.
                        6->{
                           model.jumpUrl.jump(itemView.context)
                        }
                    }
                }
            })
        }
    }

    class ViewHolder(val binding: BgaBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(BgaBannerItemBinding.inflate(inflater, parent, false))
    }
}
