/*
 * Binds each legal-notice item to a row showing its cover image, Chinese name and English name,
 * and decides what a tap does. Type 3 items open a page with a title and url, and type 2 items
 * open a page with a title and content. Type 1 items open a video only after checking the four
 * per-tier flags in videoRecord against the current user's VIP type and doctor-auth state. When
 * that check refuses playback, the tap shows a CommonDialog whose confirm button either leads to
 * VIP purchase, leads to doctor certification, or only closes the prompt.
 */
package com.ralmeno.infinity.app.ui.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.LegalList
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.SettingDoctorCertificationPadActivity
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingLegalItemBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import com.zz.martin.widgets.utiils.FlowBus
import me.drakeet.multitype.ItemViewBinder

class SettingLegalItemBody() : ItemViewBinder<LegalList.LegalBean, SettingLegalItemBody.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: LegalList.LegalBean) {
        holder.binding.apply {
            // The image is loaded through the application context from AppUtils rather than the
            // row's own context.
            GlideUtils.loadImage(AppUtils.getContext(),item.coverImage,holder.binding.img)
            title.text = item.chineseName
            subTitle.text = item.englishName
            // The listener is set again on every bind, so a recycled row always acts on the item
            // it currently shows.
            root.setOnClickListener {
                // Each legalNoticeType value picks one destination; values other than 1, 2 and 3
                // make the tap do nothing.
                if(item.legalNoticeType == 3){
                    val bundle = Bundle()
                    bundle.putString("title",item.chineseName)
                    bundle.putString("url",item.jumpUrl)
                    JGPushUtils.startNewActivity(StartNewActivityBean(10010,bundle))

                }else if(item.legalNoticeType == 1)
                    // A tier flag of "0" means that tier may watch, and "1" means it may not. If
                    // all four flags are "0", the else branch plays the video at once. A null
                    // videoRecord or flag is neither "0" nor "1", so it counts as restricted here.
                    // The else further down that checks type 2 pairs with the type 1 test, because
                    // this inner if/else is already complete.
                    if(item.videoRecord?.ordinaryUsersIsPlay != "0" ||
                        item.videoRecord?.authUsersIsPlay != "0" ||
                        item.videoRecord?.respectedDoctorIsPlay != "0" ||
                        item.videoRecord?.platinumDoctorIsPlay != "0"){
                        //存在访问权限控制
                        if(item.videoRecord?.ordinaryUsersIsPlay != "1" ||
                            item.videoRecord?.authUsersIsPlay != "1" ||
                            item.videoRecord?.respectedDoctorIsPlay != "1" ||
                            item.videoRecord?.platinumDoctorIsPlay != "1")
                        {
                            // The list collects the labels of the tiers whose flag is "0". For
                            // example, with only authUsersIsPlay == "0", the list holds just the
                            // certified-doctor label.
                            val noPlayList = mutableListOf<String>()
                            if(item.videoRecord?.ordinaryUsersIsPlay == "0")
                                noPlayList.add("普通用户")
                            if(item.videoRecord?.authUsersIsPlay == "0")
                                noPlayList.add("认证医生")
                            if(item.videoRecord?.respectedDoctorIsPlay == "0")
                                noPlayList.add("普通VIP")
                            if(item.videoRecord?.platinumDoctorIsPlay == "0")
                                noPlayList.add("SVIP")
                            // Labels are joined with commas to say which tiers may watch; the
                            // message is used by every dialog below except the all-"1" case.
                            val msg = "该视频仅"+ noPlayList.joinToString(",") +"权限可观看"
                            // The showType default of 0 means play. Any branch that finds the
                            // user's tier allowed, or finds no tier the user could move to, leaves
                            // or sets it to 0.
                            var showType = 0//0 不需弹窗 可播放  1认证去观看 2需购买  3仅提示
                            // VIP types 1, 2, 3, 5 and 6 are all judged only by the platinum flag.
                            // Every other vipType falls through to the auth-state check.
                            when(ChiXiangAppDelegate.vipUserInfoEnter.vipType){
                                5,6,
                                3,1,2->{
                                    // A VIP whose platinum flag is not "1" can play. Otherwise the
                                    // VIP is only told which lower tiers may watch (showType 3),
                                    // because buying or certifying would not help.
                                    if(item.videoRecord?.platinumDoctorIsPlay != "1"){
                                        //铂金权限可以播放
                                        showType = 0
                                    }else{
                                        //铂金权限不可以播放
                                        if(item.videoRecord?.ordinaryUsersIsPlay == "0" ||
                                            item.videoRecord?.authUsersIsPlay == "0" ||
                                            item.videoRecord?.respectedDoctorIsPlay == "0"){
                                            //其他低权限
                                            showType = 3
                                        }else{
                                            showType = 0
                                        }
                                    }
                                }
                                else->{
                                    // Only isAuth == 2 is treated as a certified doctor; every
                                    // other value, including null, takes the ordinary-user branch.
                                    when(ChiXiangAppDelegate.userInfoEnter.isAuth){
                                        //已认证医生
                                        2->{
                                            // A blocked certified doctor is offered VIP purchase
                                            // if either VIP tier may watch, and is only informed
                                            // if just ordinary users may.
                                            if(item.videoRecord?.authUsersIsPlay != "1"){
                                                //认证医生权限可以播放
                                                showType = 0
                                            }else{
                                                //认证医生权限不可以播放
                                                if(item.videoRecord?.respectedDoctorIsPlay == "0" ||
                                                    item.videoRecord?.platinumDoctorIsPlay == "0"){
                                                    //VIP权限可以播放
                                                    showType = 2
                                                }else if(item.videoRecord?.ordinaryUsersIsPlay == "0"){
                                                    //仅普通用户权限可以播放
                                                    showType = 3
                                                }else{
                                                    showType = 0
                                                }
                                            }
                                        }
                                        //普通用户
                                        else->{
                                            // Worked example: ordinary "1", auth "0", respected
                                            // "1", platinum "1". The ordinary flag is "1", neither
                                            // VIP flag is "0", and auth is "0", so showType
                                            // becomes 1 and the certification prompt opens.
                                            if(item.videoRecord?.ordinaryUsersIsPlay != "1"){
                                                //普通权限可以播放
                                                showType = 0
                                            }else{
                                                //普通权限不可以播放
                                                if(item.videoRecord?.respectedDoctorIsPlay == "0" ||
                                                    item.videoRecord?.platinumDoctorIsPlay == "0"){
                                                    //VIP权限可以播放
                                                    showType = 2
                                                }else if(item.videoRecord?.authUsersIsPlay == "0"){
                                                    //认证医生权限可以播放
                                                    showType = 1
                                                }else{
                                                    showType = 0
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Types 1 and 2 lead on to certification or purchase, type 3 is a
                            // prompt whose confirm does nothing extra, and anything else opens the
                            // video page.
                            when (showType) {
                                1 -> {
                                    //弹出认证对话框去认证
                                    goAuth(it.context,msg)

                                }

                                2 -> {
                                    //弹出购买对话框去购买
                                    goToBuy(it.context, msg)
                                }

                                3 -> {
                                    //其他权限
                                    showAuthDialog(it.context, msg, "确认") {

                                    }

                                }

                                else -> {
                                    //可以播放
                                    val bundle = Bundle()
                                    // A missing videoId is sent as 0 rather than leaving the key
                                    // out.
                                    bundle.putInt("id",item.videoId ?: 0)
                                    JGPushUtils.startNewActivity(StartNewActivityBean(10031,bundle))
                                }
                            }
                        }else{
                            //全都为1，无任何访问权限（暂无观看权限）
                            showAuthDialog(it.context, "该视频暂无观看权限", "确认") {

                            }
                        }
                    }else{
                        //全为0  可以观看
                        val bundle = Bundle()
                        bundle.putInt("id",item.videoId ?: 0)
                        JGPushUtils.startNewActivity(StartNewActivityBean(10031,bundle))
                    }
                else if (item.legalNoticeType == 2){
                    // Type 2 passes the item's text content instead of a url, under request code
                    // 100101.
                    val bundle2 = Bundle()
                    bundle2.putString("title",item.chineseName)
                    bundle2.putString("content",item.conent)
                    JGPushUtils.startNewActivity(StartNewActivityBean(100101, bundle2))
                }
            }
        }
    }

    /**
     * Wraps CommonDialog with a fixed title. confirmClick runs only from affirm(), so callers that
     * pass an empty lambda get a prompt with no follow-up action.
     */
    private fun showAuthDialog(
        context: Context,
        msgStr: String,
        confirmStr: String,
        confirmClick: () -> Unit
    ) {
        CommonDialog(
            context,
            "提示", msgStr, confirmStr
        ).setListener(object : CommonDialog.listener {
            override fun affirm() {
                confirmClick.invoke()
            }
        }).show()
    }

    /**
     * Confirming posts request 50005 with no extras on FlowBus, leaving the purchase screen to
     * whichever FlowBus listener handles that code.
     */
    private fun goToBuy(context: Context, msgStr: String) {
        showAuthDialog(context, msgStr, "购买VIP")  {
            FlowBus.post(
                StartNewActivityBean(50005, null)
            )
        }
    }
    /**
     * On pads, confirming starts the certification activity directly. Elsewhere, it posts request
     * 50004 on FlowBus.
     */
    private fun goAuth(context: Context, msgStr: String) {
        showAuthDialog(context, msgStr, "去认证")  {
            // The pad path assumes the row's context is a BaseActivity; any other context makes
            // the cast throw.
            if(BaseApp.isPad()){
                (context as BaseActivity<*>).startNewActivity(SettingDoctorCertificationPadActivity::class.java)
            }else{
                FlowBus.post(
                    StartNewActivityBean(50004, null)
                )
            }
        }
    }

        override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ActivitySettingLegalItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    class ViewHolder( val binding: ActivitySettingLegalItemBinding) : RecyclerView.ViewHolder(binding.root)

}
