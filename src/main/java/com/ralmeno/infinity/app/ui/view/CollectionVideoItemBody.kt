/*
 * Binds a collected item into a card showing its cover and title, and decides on a tap whether to
 * open it or show a dialog. The item is either a video (collectType 1) or an illness case. For
 * videos, the four per-tier play flags are compared with the current user's tier, which comes from
 * the shared VIP and user info in ChiXiangAppDelegate. Any dialog shown sets isStartActivity,
 * which stops the launch. Every dialog goes through showAuthDialog; goToBuy and goAuth add a
 * follow-up action that runs on confirm.
 */
package com.ralmeno.infinity.app.ui.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralmeno.infinity.app.bean.ColloctVideoItemBeans
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.ui.mine.SettingDoctorCertificationPadActivity
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.ralmeno.infinity.module.databinding.ProductIntroductionItemBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import com.zz.martin.widgets.utiils.FlowBus
import me.drakeet.multitype.ItemViewBinder

class CollectionVideoItemBody : ItemViewBinder<ColloctVideoItemBeans, CollectionVideoItemBody.ViewHolder>() {
    override fun onBindViewHolder(
        holder: CollectionVideoItemBody.ViewHolder,
        item: ColloctVideoItemBeans
    ) {
        // Holders are recycled, so the marker is reset on every bind; this card never shows the
        // selection marker.
        holder.binding.isSelection.visibility = View.GONE
        // Any exception while reading the record or loading the cover clears the cover and title. The click
        // listener below is still attached.
        try {
            // Only collectType 1 reads videoRecord; every other value is treated as an illness
            // case and reads illnessCaseRecord.
            if (item.collectType == 1) {
                GlideUtils.loadImage(AppUtils.getContext(), item.videoRecord.coverImage, holder.binding.img)
                holder.binding.name.text = item.videoRecord.videoTitle
            } else {
                GlideUtils.loadImage(AppUtils.getContext(), item.illnessCaseRecord.coverImage, holder.binding.img)
                holder.binding.name.text = item.illnessCaseRecord.illnessCaseName
            }
        }catch (e:Exception){
            // Clearing the Glide request cancels any load still pending into this recycled view,
            // so an older cover cannot appear after the reset.
            Glide.with(AppUtils.getContext()).clear(holder.binding.img)
            holder.binding.img.setImageDrawable(null)
            holder.binding.name.text = ""

        }

        // The listener captures this bind's item, and rebinding replaces it, so a tap acts on the
        // item currently shown.
        holder.binding.img.setOnClickListener {
            if (item.collectType == 1) {
                val videoRecord = item.videoRecord!!
                // 是否播放判断逻辑
                var isStartActivity = false
                // A flag of "0" marks a tier that may play, as the labels collected below show.
                // When all four flags are "0", the check is skipped and the video opens.
                if (!(videoRecord.ordinaryUsersIsPlay == "0" && videoRecord.authUsersIsPlay == "0"
                            && videoRecord.respectedDoctorIsPlay == "0" && videoRecord.platinumDoctorIsPlay == "0")
                ) {
                    // When all four flags are "1", no tier may play, so only a notice is shown and
                    // nothing opens.
                    if (videoRecord.ordinaryUsersIsPlay == "1" && videoRecord.authUsersIsPlay == "1"
                        && videoRecord.respectedDoctorIsPlay == "1" && videoRecord.platinumDoctorIsPlay == "1"
                    ) {
                        showAuthDialog(it.context, "该视频暂无观看权限", "确认") {}
                        isStartActivity = true
                    } else {
                        // Collects the labels of the tiers that may play, in a fixed order, to
                        // build the message that every dialog below uses.
                        val tempStrList = arrayListOf<String>()
                        if (videoRecord.ordinaryUsersIsPlay == "0") {
                            tempStrList.add("普通用户")
                        }
                        if (videoRecord.authUsersIsPlay == "0") {
                            tempStrList.add("认证医生")
                        }
                        if (videoRecord.respectedDoctorIsPlay == "0") {
                            tempStrList.add("普通VIP")
                        }
                        if (videoRecord.platinumDoctorIsPlay == "0") {
                            tempStrList.add("SVIP")
                        }
                        val errorStr = "该视频仅${tempStrList.joinToString(",")}权限可观看"
                        val vipType = ChiXiangAppDelegate.vipUserInfoEnter.vipType
                        val isDoctor = ChiXiangAppDelegate.userInfoEnter.isAuth
                        // Maps the VIP type to a tier code: VIP types 1, 2, 5 and 6 give 3, and
                        // type 3 gives 4. Any other VIP type gives 1 when isAuth is 2 and 0
                        // otherwise. For example, vipType 0 with isAuth 2 gives 1.
                        val userType = when (vipType) {
                            1,2 -> 3
                            3 -> 4
                            5,6 -> 3
                            else -> {
                                if (isDoctor == 2) 1 else 0
                            }
                        }
                        when (userType) {
                            0 -> {
                                // Worked case: flags ordinary "1", auth "0", respected "1",
                                // platinum "1" build the message from the auth label alone. The
                                // first test fails because both VIP flags are "1", and the second
                                // holds, so the certification dialog appears. When ordinary is
                                // "0", neither test holds and the video opens.
                                if (videoRecord.ordinaryUsersIsPlay == "1" && (videoRecord.respectedDoctorIsPlay == "0"
                                            || videoRecord.platinumDoctorIsPlay == "0")
                                ) {
                                    goToBuy(it.context, errorStr)
                                    isStartActivity = true
                                } else if (videoRecord.ordinaryUsersIsPlay == "1" && videoRecord.authUsersIsPlay == "0") {
                                    goAuth(it.context, errorStr)
                                    isStartActivity = true
                                }
                            }

                            1 -> {
                                // The VIP offer is tested first. The notice is reached only when
                                // both VIP flags are "1", so it covers a video that ordinary users
                                // may play while this tier is blocked.
                                if (videoRecord.authUsersIsPlay == "1" && (videoRecord.respectedDoctorIsPlay == "0" || videoRecord.platinumDoctorIsPlay == "0")
                                ) {
                                    goToBuy(it.context, errorStr)
                                    isStartActivity = true
                                } else if (videoRecord.authUsersIsPlay == "1" && videoRecord.ordinaryUsersIsPlay == "0"
                                ) {
                                    showAuthDialog(it.context, errorStr, "确认") {}
                                    isStartActivity = true
                                }
                            }

                            2 -> {
                                if (videoRecord.respectedDoctorIsPlay == "1" && videoRecord.platinumDoctorIsPlay == "0") {
                                    goToBuy(it.context, errorStr)
                                    isStartActivity = true
                                } else if (videoRecord.respectedDoctorIsPlay == "1" && (videoRecord.ordinaryUsersIsPlay == "0" || videoRecord.authUsersIsPlay == "0")
                                ) {
                                    showAuthDialog(it.context, errorStr, "确认") {}
                                    isStartActivity = true
                                }
                            }

                            3, 4 -> {
                                // Tiers 3 and 4 are never offered a purchase or certification.
                                // They get a plain notice when the platinum flag is "1".
                                if (videoRecord.platinumDoctorIsPlay == "1" &&
                                    (videoRecord.ordinaryUsersIsPlay == "0" || videoRecord.authUsersIsPlay == "0" || videoRecord.respectedDoctorIsPlay == "0")
                                ) {
                                    showAuthDialog(it.context, errorStr, "确认") {}
                                    isStartActivity = true
                                }
                            }
                        }
                    }
                }
                // When no case above matched, the flag stays false and the video opens, with its
                // id passed as an Int under "id".
                if (!isStartActivity) {
                    val bundle=Bundle()
                    bundle.putInt("id",item.videoRecord.id)
                    JGPushUtils.startNewActivity(StartNewActivityBean(10031,bundle))
                }
            } else {
                // Illness cases ignore the per-tier flags. General users get only the upgrade
                // dialog, and everyone else opens the case, with its id passed as a String.
                if(MineViewModel.isGeneralUser()){
                    showUpgradeVIPLevelDialog(holder.binding.root.context)
                    return@setOnClickListener
                }
                val bundle1 = Bundle()
                bundle1.putString("id",item.illnessCaseRecord.id.toString() )
                JGPushUtils.startNewActivity(StartNewActivityBean(10022, bundle1))
            }

        }
    }


    /**
     * Shows a CommonDialog with a fixed title, the given message and the given button text.
     * confirmClick runs from affirm, so a caller that passes {} adds no action of its own on
     * confirm.
     */
    private fun showAuthDialog(context: Context, msgStr: String, confirmStr: String, confirmClick: () -> Unit) {
        CommonDialog(context, "提示", msgStr, confirmStr)
            .setListener(object : CommonDialog.listener {
                override fun affirm() {
                    confirmClick()
                }
            })
            .show()
    }

    /**
     * On confirm, posts a launch request on FlowBus rather than starting an activity directly.
     */
    private fun goToBuy(context: Context, msgStr: String) {
        showAuthDialog(context, msgStr, "购买VIP") {
            FlowBus.post(StartNewActivityBean(50005, null))
        }
    }

    private fun goAuth(context: Context, msgStr: String) {
        showAuthDialog(context, msgStr, "去认证") {
            // On tablets the context must be a BaseActivity, because it is cast to start the pad
            // certification screen directly. Phones go through a launch request posted on FlowBus.
            if(BaseApp.isPad()){
                (context as BaseActivity<*>).startNewActivity(SettingDoctorCertificationPadActivity::class.java)
            }else{
                FlowBus.post(StartNewActivityBean(50004, null))
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CollectionVideoItemBody.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ViewHolder(
            ProductIntroductionItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    class ViewHolder(val binding: ProductIntroductionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
