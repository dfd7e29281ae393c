/*
 * Compose-first base activity. onCreate enables edge-to-edge and fixes the orientation by device
 * type. It then builds a Compose view from ComposeContent plus a loading overlay, and calls
 * initWidgetActions, initViewObservable and initData in that order. The loading state both shows
 * CXLoading and blocks touch input. The companion start helper launches an activity with string
 * extras from any context.
 */
package com.zz.martin.base.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent

import androidx.activity.enableEdgeToEdge
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.zz.martin.app.BaseApp
import com.zz.martin.components.CXLoading
import com.zz.martin.ext.newComposeContent
import com.zz.martin.ext.logv
import com.zz.martin.utils.AppUtils

/**
 * A contentLayoutId of 0 means no XML layout; any other id is passed to AppCompatActivity, which
 * inflates it during super.onCreate.
 */
abstract class BaseComposeActivity(@LayoutRes private val contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId) {

    @Composable
    open fun ComposeContent() = AppContent()

    @Composable
    open fun AppContent() {
    }

    open fun initWidgetActions() {
    }

    open fun initViewObservable() {
    }

    open fun initData() {
    }

    private var loading by mutableStateOf(false)

    fun loading(show: Boolean) {
        loading = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        //竖屏或者横屏
        if (BaseApp.isPad()) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Reading loading here makes each loading(...) call recompose and add or remove CXLoading.
        val composeView = newComposeContent {
                ComposeContent()
                if (loading) {
                    CXLoading()
                }
            }
        // A content layout stays under the Compose layer.
        if (contentLayoutId == 0) setContentView(composeView) else addContentView(composeView, composeView.layoutParams)
        // These hooks run after the content is set, so overrides can rely on the view tree.
        initWidgetActions()
        initViewObservable()
        initData()

        val name = javaClass.simpleName
        logv(name, "当前页面", false)
    }

    fun withLoading(action: () -> Unit) {
        loading(true)
        action()
        loading(false)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (loading) {
            return true
        }
        // Any exception thrown while dispatching is caught, and the event is reported as not
        // handled.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    /** The activity to start and the string extras it gets. */
    class Params(val cls: Class<*>, val params: Map<String, String> = emptyMap())

    companion object {
        fun start(ctx: Context?, params: Params) {
            // When ctx is null, the application-level context from AppUtils is used.
            val context = ctx ?: AppUtils.getContext()
            val intent = Intent(context, params.cls)
            params.params.forEach { (key, value) -> intent.putExtra(key, value) }
            // A context that is not an activity cannot start one without NEW_TASK, so the flag is
            // added only in that case.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
