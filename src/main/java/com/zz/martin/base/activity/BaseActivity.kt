/*
 * Abstract base activity built on a ViewBinding. It keeps the screen on, fixes the orientation by
 * device type and lays a Compose overlay over the bound layout. It then runs a fixed start-up
 * order: initBinding, then beforeSetContent, then the overlay, then setContentView, then init.
 * Each lifecycle callback pushes an ActivityEvent into one BehaviorSubject, and the RxLifecycle
 * transformers read from that subject. One Compose state flag, loading, both draws CXLoading and
 * swallows touch input. The class also offers helpers for starting activities with transitions,
 * toasts, hiding the keyboard and mapping network errors to messages.
 */
package com.zz.martin.base.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.viewbinding.ViewBinding

import com.ralmeno.infinity.base.R
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import com.ydmcy.mvvmlib.utils.ToastUtils
import com.zz.martin.app.AppConfig
import com.zz.martin.app.AppManager
import com.zz.martin.app.AppStatusManager
import com.zz.martin.app.BaseApp
import com.zz.martin.common.language.MultiLanguageUtil
import com.zz.martin.components.CXLoading
import com.zz.martin.ext.newComposeContent
import com.zz.martin.ext.loge
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.StringUtils
import com.zz.martin.widgets.TitleBarView

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity<DB : ViewBinding> : SupportActivity(), IBaseActivity, LifecycleProvider<ActivityEvent> {

    @JvmField protected var mContext: Context? = null

    /**
     * BehaviorSubject replays the latest event to each new subscriber, so a transformer bound late
     * still knows the current stage.
     */
    private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    lateinit var mBinding: DB
    /**
     * Hook that runs after mBinding is assigned and before the overlay and setContentView;
     * BaseActivityBind uses it to create its view model.
     */
    open fun beforeSetContent() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        //竖屏或者横屏
        if (BaseApp.isPad()){
            // Orientation is requested before super.onCreate, so the window starts in the chosen
            // orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }else{
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        Log.e("=========","BaseApp.isPad() = "+BaseApp.isPad()+"     "+requestedOrientation)

        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)
        // mBinding is lateinit, so subclass code that touches it before this line throws
        // UninitializedPropertyAccessException.
        mBinding = initBinding()
        beforeSetContent()
        window.decorView.let {
            it as FrameLayout
            // The view is appended to the decor FrameLayout after its existing child, so it draws
            // over the layout that setContentView installs.
            val composeView = newComposeContent {
                ComposeContent()
                // Reading loading inside the composable subscribes to it, so each loading(...)
                // call recomposes and adds or removes CXLoading.
                if (loading) {
                    CXLoading()
                }
            }
            it.addView(composeView)
        }
        setContentView(mBinding.root)
        // On the normal path init calls initData once. After the splash redirect it is not called.
        init(savedInstanceState)
    }

    @Composable
    protected open fun ComposeContent() {

    }

    /**
     * Backed by Compose state so that both the overlay and dispatchTouchEvent see the same value.
     */
    private var loading by mutableStateOf(false)

    fun loading(show: Boolean) {
        loading = show
    }

    /**
     * Runs action synchronously on the caller's thread; loading is true only while action
     * executes.
     */
    fun withLoading(action: () -> Unit) {
        loading(true)
        action()
        loading(false)
    }

    protected open fun initData() {
        // Subclasses that override initData must call super, or mContext stays null.
        mContext = this
    }

    /**
     * 初始化业务  把业务打散成 init initData initView initClick 方法方便其他Activity复用
     */
    private fun init(savedInstanceState: Bundle?) {
        //应用被系统回收后重新走启动页
        if (AppConfig.isOpen() && AppStatusManager.getInstance().appStatus == -1) {
            // When the app is open but its status is -1, the splash screen is restarted. initView
            // and the AppManager registration are also skipped, but onDestroy still calls
            // finishActivity.
            loge("被回收，跳转到启动页面")
            val intent = Intent(this, AppConfig.getSplashActivity())
            // NEW_TASK with CLEAR_TASK discards the current task, so the splash activity becomes
            // its only root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
            return
        }
        //初始化数据
        initData()
        //初始化view
        initView(savedInstanceState)
        //添加到栈
        AppManager.getAppManager().addActivity(this)
    }


    /**
     * On every ACTION_DOWN, AppUtils.hideKeyboard gets the event and the focused view; this runs
     * even while loading, before the touch is swallowed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            var currentView = currentFocus
            //隐藏键盘
            AppUtils.hideKeyboard(ev, currentView, this)
        }
        if (loading) {
            // Returning true marks the event as handled, so no view under the overlay gets touches
            // while loading.
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun back() {
        super.onBackPressedSupport()
    }

    override fun lifecycle(): Observable<ActivityEvent> {
        // hide() exposes the subject as a plain Observable, so callers can observe events but not
        // emit them.
        return lifecycleSubject.hide()
    }

    override fun <T> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        // bindActivity ends the stream at the matching opposite event. For example, a subscription
        // made after RESUME completes at PAUSE, and one made after CREATE completes at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    override fun onResume() {
        // From RESUME on, events are pushed before calling super, so bound streams end before the
        // framework tears things down.
        lifecycleSubject.onNext(ActivityEvent.RESUME)
        super.onResume()
    }

    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
        // The dialog is hidden on each pause.
        hideDialog()
    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }

    override fun startNewActivity(clz: Class<*>) {
        val intent = Intent(this, clz)
        startActivity(intent)
        // Every startNewActivity variant uses the same enter transition; gotoActivity does not.
        overridePendingTransition(R.anim.activity_start_trans_in, R.anim.activity_start_trans_out)
    }

    inline fun <reified T : Activity> gotoActivity(onIntent: Intent.() -> Unit) {
        // reified T gives T::class.java at the call site; onIntent can add extras before the
        // start.
        val intent = Intent(this, T::class.java)
        onIntent(intent)
        startActivity(intent)
    }

    /**
     * 根据Intent启动Activity
     */
    override fun startNewActivity(clz: Class<*>, intent: Intent?) {
        // setClass replaces any component already set on the given intent.
        intent!!.setClass(this, clz)
        startActivity(intent)
        overridePendingTransition(R.anim.activity_start_trans_in, R.anim.activity_start_trans_out)
    }

    override fun startNewActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent()
        intent.setClass(this, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.activity_start_trans_in, R.anim.activity_start_trans_out)
    }

    override fun startNewActivityForResult(clz: Class<*>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(this, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.activity_start_trans_in, R.anim.activity_start_trans_out)
    }

    override fun showDialog() {
        // Delegates with an empty message.
        showDialog("")
    }

    /**
     * 显示loading
     */
    override fun showDialog(msg: String?) {

    }

    /**
     * 隐藏loading
     */
    override fun hideDialog() {

    }

    /**
     * 显示Toast
     */
    override fun showToast(msg: String?) {
        ToastUtils.show(msg!!)
    }

    /**
     * 隐藏键盘
     */
    override fun hideKeyboard() {
        // This does nothing when no view has focus. hiddenKeyboard behaves the same way.
        currentFocus?.let { AppUtils.hideSoftInput(it) }
    }

    /**
     * 隐藏键盘
     */
    open fun hiddenKeyboard(): Boolean {
        // Returns true when the input method was actually hidden.
        return (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            currentFocus?.windowToken, 0
        )
    }

    override fun finish() {
        super.finish()
        // Each close path shares the exit transition because it goes through finish: initBack, the
        // title bar's left button, and the splash redirect.
        overridePendingTransition(R.anim.activity_finish_trans_in, R.anim.activity_finish_trans_out)
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        // Loading is cleared and DESTROY is emitted before super.onDestroy; every remaining bound
        // stream completes here.
        loading(false)
        super.onDestroy()
        //将当前Activity 移除栈
        AppManager.getAppManager().finishActivity(this)
    }


    override fun showNetworkError(msg: String) {
        if (StringUtils.isEmpty(msg)) {
            showToast("网络请求失败")
        } else {
            // The checks run in order, so a message holding both "timeout" and "500" shows the
            // timeout toast. A message like "HTTP 404" falls through to the generic failure text,
            // which an empty message also gets.
            when {
                msg.contains("timeout") -> {
                    showToast("网络请求超时")
                }
                msg.contains("500") -> {
                    showToast("服务器连接失败")
                }
                else -> {
                    showToast("网络请求失败")
                }
            }
        }
    }

    /**
     * 获取 ViewBinding
     */
    abstract fun initBinding(): DB

    /**
     * 初始化视图
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 点击事件的统一处理
     */
    abstract fun initClick(v: View)

    /**
     * 初始化 toolbar
     */
    protected open fun initTitleBarView(toolbar: TitleBarView, title: Int) {
        // Sets the title from a resource id and gives the left item a back icon that finishes this
        // activity.
        toolbar.setTitleMainText(title)
            .setLeftTextDrawable(R.mipmap.back_white).setOnLeftTextClickListener {
                finish()
            }
    }

    /**
     * 初始化 title
     */
    protected open fun initTitleBarView(toolbar: TitleBarView, title: String?) {
        toolbar.setTitleMainText(title)
            .setLeftTextDrawable(R.mipmap.back_white).setOnLeftTextClickListener {
                finish()
            }
    }

    /**
     * 初始化返回按钮中 默认点击事件，强制关闭当前页面
     */
    protected open fun initBack(back: View) {
        back.setOnClickListener { finish() }
    }

    /**
     * 将点击事件交给 initClick 统一处理
     */
    protected open fun addClick(view: View) {
        // Sends every click on view to initClick, which gets the clicked view as its argument.
        view.setOnClickListener { initClick(it) }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped by MultiLanguageUtil before it is attached, so resources
        // resolve with its chosen locale.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase))
    }

}
