package com.zz.martin.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Application-wide helpers. The Application calls [init] first; [getContext] returns it.
 */
object AppUtils {
    private lateinit var app: Application
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(app: Application) {
        this.app = app
    }

    @JvmStatic
    fun getContext(): Context = app

    @JvmStatic
    fun getResources(): Resources = app.resources

    /** A handler on the main thread. */
    @JvmStatic
    fun getHandler(): Handler = mainHandler

    /** Runs [r] now when already on the main thread, else posts it there. */
    @JvmStatic
    fun runOnUIThread(r: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run() else mainHandler.post(r)
    }

    /** versionName of the installed package, "" when unknown. */
    @JvmStatic
    fun getAppVersionName(context: Context?): String {
        val ctx = context ?: app
        return try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard when a touch lands outside the focused EditText.
     */
    @JvmStatic
    fun hideKeyboard(ev: MotionEvent, view: View?, activity: Activity) {
        if (view !is EditText) return
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
