/*
 * Maps a deep-link string to a screen code and opens it through JGPushUtils.startNewActivity. The
 * when takes the first branch that matches: most keys must equal the string exactly, while
 * chairSideList, productList and caseList only need to be its prefix. Gated keys check the user's
 * level in MineViewModel. When the level is too low, they show an upgrade dialog and leave the
 * type null, so nothing opens; a string matching no branch also opens nothing.
 */
package com.ralmeno.infinity.app.ui.view

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.util.showTvRotationDialog
import com.ralmeno.infinity.app.util.showUpgradeSVIPLevelDialog
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.ralmeno.infinity.app.util.JGPushUtils
import com.zz.martin.app.BaseApp

/**
 * 首页轮播图的跳转入口，根据给的地址打开对应页面
 */
fun String.jump(context: Context){
    var type:Int? = null
    when {
        // On a pad, myPage opens the same code as doctorAuth and buyVip.
        this == "myPage"-> type = if (BaseApp.isPad) 50005 else 50000
        this == "doctorAuth" || this == "buyVip"-> type = 50005
        this.startsWith("chairSideList") -> type = 10003
        this.startsWith("productList") -> type = 10002
        this.startsWith("caseList") -> type = 10004
        this == "brandList" -> type = 10001
        // 权限不足时弹出升级提示，不跳转
        this == "myCaseAtlas" -> type = if (MineViewModel.isVIPOrHigher()) 50011 else {
            context.showUpgradeVIPLevelDialog()
            null
        }
        this == "myProcessAtlas" -> type = if (MineViewModel.isVIPOrHigher()) 50012 else {
            context.showUpgradeVIPLevelDialog()
            null
        }
        this == "myCaseBank" -> type = if (MineViewModel.isDoctorOrHigher()) 50014 else {
            context.showUpgradeVIPLevelDialog()
            null
        }
        this == "myVideo" -> type = if (MineViewModel.isVIPOrHigher()) 50013 else {
            context.showUpgradeVIPLevelDialog()
            null
        }
        this == "myBindOrg" ->  type = if (MineViewModel.isDoctorOrHigher()) 50015 else {
            context.showUpgradeVIPLevelDialog()
            null
        }
        this == "informedBook" -> type = if (MineViewModel.isSVIP()) 50016 else {
            context.showUpgradeSVIPLevelDialog()
            null
        }
        this == "myShareWatermark" -> type = if (MineViewModel.isSVIP()) 50021 else {
            context.showUpgradeSVIPLevelDialog()
            null
        }
        this=="videoRotation" -> type = if (MineViewModel.isLimitVip()) 50022 else {
            context.showTvRotationDialog()
            null
        }
        this=="helpCenter" -> type = 50025
    }
    type?.let {
        var bundle: Bundle? = null
        // Parameters follow the key after '&'. For "productList&5" the split gives ["productList",
        // "5"] and the type is 10002, and the whole array, key included, is sent as
        // deeplinkParams; with no '&' the bundle stays null. An exact-match key followed by
        // parameters, such as "myPage&x", matches no branch.
        val split = this.split("&").toTypedArray()
        if (split.size > 1 ){
            bundle = bundleOf("deeplinkParams" to split)
        }
        JGPushUtils.startNewActivity(
            StartNewActivityBean(
                it,
                bundle
            )
        )
    }

}
