package com.ralmeno.infinity.app

import cn.jpush.android.api.JPushInterface
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zz.martin.app.BaseApp

/**
 * The app's Application: it hands itself to ChiXiangAppDelegate and registers the app with the
 * WeChat SDK at start; push starts later, once the privacy policy is agreed (WelcomeFragment).
 */
class ChiXiangApp : BaseApp() {

    private var jPushStarted = false

    override fun onCreate() {
        super.onCreate()
        ChiXiangAppDelegate.initDelegate(this)
        wxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        wxapi.registerApp(WX_APP_ID)
    }

    override fun initJPush() {
        if (jPushStarted) return
        jPushStarted = true
        JPushInterface.init(this)
    }

    companion object {
        /** The app's id on the WeChat open platform (the same placeholder WeChatApi sends). */
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
