/*
 * Keeps process-wide state: the Application saved by initDelegate, plus the current user and VIP
 * info objects. isPad and isAPP read mApp, so calling either before initDelegate throws, because
 * mApp is lateinit.
 */
package com.ralmeno.infinity.app.util

import android.app.Application

import com.ralmeno.infinity.app.bean.GetMyDoctorVipInfoBean
import com.ralmeno.infinity.app.bean.UserInfoEnter
import com.zz.martin.utils.CheckUtils

object ChiXiangAppDelegate {

    fun isAPP():Boolean{
        return !isPad()
    }

    fun isPad():Boolean{
        return CheckUtils.isPad(mApp)
    }
    lateinit var mApp: Application

    /**
     * 用户信息
     */
    var userInfoEnter: UserInfoEnter = UserInfoEnter()

    /**
     * Vip用户信息
     */
    var vipUserInfoEnter: GetMyDoctorVipInfoBean = GetMyDoctorVipInfoBean()

    /**
     * 保存 Application 实例
     */
    fun initDelegate(app: Application) {
        mApp = app
    }
}
