/*
 * Binds FunOption entries as rows of a tool list and routes their taps. Binding hides the icon for
 * ImageRes.NoIcon. For ids 60002 and 60003 it swaps the arrow for a toggle whose selected state
 * mirrors the isOpenComment and isOpenVipAutoPay flags in ChiXiangAppDelegate. A tap runs through
 * checks in order. Ids 50021, 50022 and 50027 need isAuth 2 and a non-zero VIP type, or the tap
 * ends with a 50005 request on FlowBus. On a pad, 50006 and 50001 are posted on FlowBus.
 * Toggle-style ids go to the onItemClick callback with their position and a 0/1 value, and the
 * remaining ids start a screen through JGPushUtils.
 */
package com.ralmeno.infinity.app.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.FunOption
import com.ralmeno.infinity.app.ui.privacy.PrivacyAgreementActivity
import com.ralmeno.infinity.app.ui.res.ImageRes
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.MineBottomItemBinding
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.utiils.FlowBus

import me.drakeet.multitype.ItemViewBinder

class MineBottomToolsItemBody(private var onItemClick: ((FunOption, Int, Int) -> Unit)? = null) :
    ItemViewBinder<FunOption, MineBottomToolsItemBody.ViewHolder>() {

    class ViewHolder(val binding: MineBottomItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: FunOption
    ) {
        /**
         * Marking the holder not recyclable keeps RecyclerView from handing it to another
         * position, so the toggle state and click listener stay with this item.
         */
        holder.setIsRecyclable(false)
        if (item.icon is ImageRes.NoIcon){
            holder.binding.icon.visibility = View.GONE
        }else{
            holder.binding.icon.visibility = View.VISIBLE
        }
        when (item.id) {
            60002 -> {
                //评论通知
                holder.binding.notificationTv.visibility = View.VISIBLE
                holder.binding.rightIconImg.visibility = View.GONE
                // A flag value of 0 shows the toggle as selected, and any other value shows it
                // unselected.
                holder.binding.notificationTv.isSelected =
                    ChiXiangAppDelegate.userInfoEnter.isOpenComment == 0
            }

            60003 -> {
                //自动续费
                holder.binding.notificationTv.visibility = View.VISIBLE
                holder.binding.rightIconImg.visibility = View.GONE
                holder.binding.notificationTv.isSelected =
                    ChiXiangAppDelegate.userInfoEnter.isOpenVipAutoPay == 0
            }

            else -> {
                holder.binding.notificationTv.visibility = View.GONE
                holder.binding.rightIconImg.visibility = View.VISIBLE
            }
        }
        /**
         * resId is read even for NoIcon, whose view was hidden above.
         */
        holder.binding.icon.setBackgroundResource(item.icon.resId)
        holder.binding.name.text = item.title
        holder.binding.root.setOnClickListener {
            //需要认证和VIP权益的功能
            if (item.id == 50021 || item.id == 50022 || item.id == 50027
            ) {
                // Any isAuth value other than 2 posts the same 50005 request and ends the tap.
                if (ChiXiangAppDelegate.userInfoEnter.isAuth != 2) {
                    FlowBus.post(
                        StartNewActivityBean(
                            50005,
                            null
                        )
                    )
                    return@setOnClickListener
                }
                // A missing VIP record counts the same as vipType 0. The 50005 request is posted
                // only if the user confirms the dialog, but the tap ends either way.
                if (ChiXiangAppDelegate.vipUserInfoEnter == null || ChiXiangAppDelegate.vipUserInfoEnter.vipType == 0) {
                    CommonDialog(
                        holder.binding.root.context,
                        "提示",
                        "当前权益不够，请购买VIP权益"
                    )
                        .setListener(object : CommonDialog.listener {
                            override fun affirm() {
                                FlowBus.post(
                                    StartNewActivityBean(
                                        50005,
                                        null
                                    )
                                )
                            }
                        })
                        .show()
                    return@setOnClickListener
                }
            }
            // On a pad, 50006 and 50001 are posted on FlowBus instead of going through
            // JGPushUtils.
            if (ChiXiangAppDelegate.isPad()) {
                if (item.id == 50006) {
                    FlowBus.post(
                        StartNewActivityBean(
                            50006,
                            null
                        )
                    )
                    return@setOnClickListener
                } else if (item.id == 50001) {
                    FlowBus.post(
                        StartNewActivityBean(
                            50001,
                            null
                        )
                    )
                    return@setOnClickListener
                }
            }

            // The third argument is 1 when the toggle view is not selected and 0 when it is. For
            // example, 60002 with isOpenComment 0 is bound as selected, so the callback receives
            // 0.
            if (item.id == 60002 || item.id == 60003 || item.id == 600016) {
                onItemClick?.invoke(
                    item,
                    holder.bindingAdapterPosition,
                    if (!holder.binding.notificationTv.isSelected) 1 else 0
                )
            } else if (item.id == 600017 || item.id == 600018 || item.id == 600015) {
                onItemClick?.invoke(
                    item,
                    holder.bindingAdapterPosition,
                    if (!holder.binding.notificationTv.isSelected) 1 else 0
                )
            } else if (item.id == 50023 || item.id == 50024) {
                //分销用户不开放此功能
                if (ChiXiangAppDelegate.userInfoEnter.isDistribution == 1) {
                    ToastUtil.show("功能未开通")
                    return@setOnClickListener
                }
                JGPushUtils.startNewActivity(StartNewActivityBean(item.id, Bundle()))
            } else {
                JGPushUtils.startNewActivity(StartNewActivityBean(item.id, Bundle()))
            }
            // This check runs after the branches above, so 600014 first goes through JGPushUtils
            // with its own id and then also opens PrivacyAgreementActivity.
            if (item.id == 600014) {//隐私声明
                PrivacyAgreementActivity.start(holder.binding.root.context)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding =
            MineBottomItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
