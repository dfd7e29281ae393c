/*
 * Binds help-center video rows (cover image and title) and decides on each tap whether the video
 * may open. A tap compares the record's four per-tier flags with the viewer's tier, which comes
 * from the shared VIP and user info on ChiXiangAppDelegate. The outcome is either no dialog, a
 * confirm-only notice, a buy-VIP prompt or a certification prompt. Every branch that shows a
 * dialog sets isShowDialog. Only when it stays false does the click post a start-activity request
 * carrying the video id.
 */
package com.ralmeno.infinity.app.ui.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.HelpCenterList.HelpCenterBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.SettingDoctorCertificationPadActivity
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ActivityStringHelperItemBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import com.zz.martin.widgets.utiils.FlowBus
import me.drakeet.multitype.ItemViewBinder

class SettingHelperItemBody : ItemViewBinder<HelpCenterBean, SettingHelperItemBody.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, item: HelpCenterBean) {
        GlideUtils.loadImage(AppUtils.getContext(), item.videoRecord.coverImage,holder.binding.img )
        holder.binding.title.text = item.videoRecord.videoTitle
        // Flags and user tier are read inside the click, not at bind time, so a change to the VIP
        // or auth info takes effect on the next tap without rebinding the row.
        holder.binding.root.setOnClickListener {
            // Once true, this stops the tap from also opening the video behind the dialog, so it
            // must be set in every branch that shows one.
            var isShowDialog = false
            val videoRecord = item.videoRecord
            // With every flag "0" no dialog is shown and the video opens directly.
            if (videoRecord?.ordinaryUsersIsPlay == "0" &&  //普通用户
                videoRecord.authUsersIsPlay == "0" &&  //认证用户
                videoRecord.respectedDoctorIsPlay == "0" && //尊敬医生
                videoRecord.platinumDoctorIsPlay == "0") {//白金医生

            } else if (videoRecord?.ordinaryUsersIsPlay == "1" &&  //普通用户
                videoRecord.authUsersIsPlay == "1" &&  //认证用户
                videoRecord.respectedDoctorIsPlay == "1" && //尊敬医生
                videoRecord.platinumDoctorIsPlay == "1") {//白金医生
                // With every flag "1" a notice with a do-nothing confirm is shown, and the video
                // is not opened.
                showAuthDialog(it.context,"该视频暂无观看权限","确认"){}
                isShowDialog =true
            } else {
                // Labels of tiers whose flag is "0" are joined into the message. For example,
                // ordinary "1", auth "0", respected "1" and platinum "1" yields a list holding
                // only the certified-doctor label.
                val str = mutableListOf<String>()
                if (videoRecord.ordinaryUsersIsPlay == "0") {
                    str.add("普通用户")
                }
                if (videoRecord.authUsersIsPlay == "0") {
                    str.add("认证医生")
                }
                if (videoRecord.respectedDoctorIsPlay == "0") {
                    str.add("普通VIP")
                }
                if (videoRecord.platinumDoctorIsPlay == "0") {
                    str.add("SVIP")
                }
                val strSistr = "该视频仅${str.joinToString(",")}权限可观看"
                // 用户等级: 0 普通用户, 1 认证医生, 3/4 VIP
                val isVip = when(ChiXiangAppDelegate.vipUserInfoEnter.vipType){
                    1, 2 -> 3
                    3 -> 4
                    5, 6 -> 3
                    else ->{
                           if (ChiXiangAppDelegate.userInfoEnter.isAuth == 2) 1 else 0
                    }
                }

                // In every branch, a dialog appears only when the viewer's own tier flag is "1".
                // If that flag is "0", the tap falls through and opens the video.
                when(isVip){
                    0->{
                        if (videoRecord.ordinaryUsersIsPlay == "1") {
                            // The purchase prompt takes precedence over certification. With
                            // ordinary "1", auth "0" and both VIP flags "1", a tier-0 user gets
                            // the certification prompt. If either VIP flag is "0", that user is
                            // sent to buy instead.
                            if (videoRecord.respectedDoctorIsPlay == "0"||videoRecord.platinumDoctorIsPlay == "0"){
                                isShowDialog =true
                                goToBuy(it.context,strSistr)
                            }else{
                                if (videoRecord.ordinaryUsersIsPlay == "1") {
                                    if (videoRecord.authUsersIsPlay =="0"){
                                        isShowDialog =true
                                        goAuth(it.context,strSistr)
                                    }
                                }
                            }
                        }
                    }
                    1->{
                        if (videoRecord.authUsersIsPlay == "1") {
                            // A certified user who is blocked is offered VIP only if a VIP tier
                            // may watch. Otherwise, when ordinary users may watch, a confirm-only
                            // notice is shown.
                            if (videoRecord.respectedDoctorIsPlay == "0"||videoRecord.platinumDoctorIsPlay == "0"){
                                isShowDialog =true
                                goToBuy(it.context,strSistr)
                            }else{
                                if (videoRecord.authUsersIsPlay == "1") {
                                    if (videoRecord.ordinaryUsersIsPlay =="0"){
                                        showAuthDialog(it.context,strSistr,"确认"){}
                                        isShowDialog =true
                                    }
                                }
                            }
                        }
                    }
                    2->{
                        if (videoRecord.respectedDoctorIsPlay == "1") {
                            if (videoRecord.platinumDoctorIsPlay == "0"){
                                goToBuy(it.context,strSistr)
                                isShowDialog =true
                            }else{
                                if (videoRecord.respectedDoctorIsPlay == "1") {
                                    if (videoRecord.authUsersIsPlay =="0"||videoRecord.ordinaryUsersIsPlay =="0"){
                                        isShowDialog =true
                                        showAuthDialog(it.context,strSistr,"确认"){}
                                    }
                                }
                            }
                        }
                    }
                    // No upgrade is offered above VIP, so a blocked VIP user only gets a
                    // confirm-only notice. If platinumDoctorIsPlay is "0", the video opens.
                    3,4->{
                        if (videoRecord.platinumDoctorIsPlay == "1") {
                            if(videoRecord.ordinaryUsersIsPlay =="0"||videoRecord.authUsersIsPlay =="0"||videoRecord.respectedDoctorIsPlay =="0"){
                                showAuthDialog(it.context,strSistr,"确认"){}
                                    isShowDialog =true
                            }
                        }
                    }
                }
            }
           if (!isShowDialog){
               // let returns the same Bundle after putInt, so the request carries the video id
               // under "id".
               JGPushUtils.startNewActivity(StartNewActivityBean(10031, Bundle().let {
                   it.putInt("id", item.videoId)
                   it
               }))
           }
        }
    }

    /**
     * setListener is chained before show, so the confirm callback is attached before the dialog
     * appears. Only affirm is overridden, so any other dismissal runs no callback.
     */
    private fun showAuthDialog(context: Context,msgStr:String,confirmStr:String,confirmClick: () -> Unit){
        CommonDialog(context, "提示", msgStr,confirmStr)
            .setListener(object : CommonDialog.listener {
                override fun affirm() {
                    confirmClick.invoke()
                }

            })
            .show()
    }

    private fun goToBuy(context: Context,msgStr: String){
        // Confirming posts request 50005 on FlowBus instead of starting an activity from here.
        showAuthDialog(context,msgStr,"购买VIP"){
            FlowBus.post(StartNewActivityBean(50005, null))
        }
    }
    private fun goAuth(context: Context,msgStr: String){
        showAuthDialog(context, msgStr, "去认证") {
            // On a pad the certification activity is started directly. This casts the context to
            // BaseActivity, so the row must be hosted by one; other devices post request 50004
            // instead.
            if (BaseApp.isPad()) {
                (context as  BaseActivity<*>).startNewActivity(SettingDoctorCertificationPadActivity::class.java)

            } else {
                FlowBus.post(StartNewActivityBean(50004, null))
            }
        }
    }



    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself when it lays it
        // out.
        val itemView = ActivityStringHelperItemBinding.inflate(inflater, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without lookups.
     */
    class ViewHolder(binding: ActivityStringHelperItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ActivityStringHelperItemBinding
        init {
            this.binding = binding
        }
    }

}
