package com.zz.martin.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.CheckUtils
import java.util.UUID

/**
 * The base of the app's Application: it makes itself the app-wide context, marks a process that
 * starts a screen fresh as a normal start (see AppStatusManager) and keeps the install's settings
 * that the screens read through the companion.
 */
abstract class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppUtils.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // A screen restored from saved state leaves the status as it is.
                if (savedInstanceState == null) AppStatusManager.getInstance().appStatus = 1
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Starts push; the app calls it only once the user has agreed to the privacy policy. */
    abstract fun initJPush()

    companion object {
        private lateinit var instance: BaseApp

        private val sp: SharedPreferences
            get() = instance.getSharedPreferences("base_app", Context.MODE_PRIVATE)

        /** The WeChat SDK entry, set by the app at start. */
        @JvmStatic
        lateinit var wxapi: IWXAPI

        @JvmStatic
        fun getContext(): Context = instance

        /** Whether the app runs on a tablet (it then uses the pad layouts in landscape). */
        @JvmStatic
        fun isPad(): Boolean = CheckUtils.isPad(instance)

        val isPad: Boolean
            @JvmName("isPadValue") get() = isPad()

        /** "true" once the privacy policy is agreed, "false" when refused, null before. */
        @JvmStatic
        fun privacyPolicyStatus(): String? = sp.getString("privacy_policy_status", null)

        @JvmStatic
        fun setPrivacyPolicyStatus(status: String?) {
            sp.edit().putString("privacy_policy_status", status).apply()
        }

        /** An id of this install, made once and kept. */
        @JvmStatic
        fun generateGUID(): String = sp.getString("guid", null)
            ?: UUID.randomUUID().toString().also { sp.edit().putString("guid", it).apply() }
    }
}
