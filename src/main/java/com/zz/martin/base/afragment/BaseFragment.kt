/*
 * A base fragment that builds its view from a ViewBinding resolved for the concrete subclass, then
 * stacks a Compose layer on top that draws ComposeContent() and, while the private loading flag is
 * set, CXLoading. Each lifecycle callback is pushed into a BehaviorSubject, so Rx streams can end
 * at a chosen FragmentEvent through bindUntilEvent or bindToLifecycle. onViewCreated fixes the
 * setup order: emit CREATE_VIEW, then onBeforeBind, initData and initUI. The dialog methods only
 * toggle the loading flag. Navigation calls go to Fragmentation's start/pop family or to the host
 * BaseActivity.
 */
package com.zz.martin.base.afragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import com.ydmcy.mvvmlib.utils.ToastUtils
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.components.CXLoading
import com.zz.martin.ext.newComposeContent
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.VIewBindingUtils
import com.zz.martin.widgets.TitleBarView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment

/**
 * <pre>
 *     desc   : Fragment的基类
 * </pre>
 */
abstract class BaseFragment<DB : ViewBinding> : SwipeBackFragment(), IBaseFragment, LifecycleProvider<FragmentEvent> {

    /**
     * LifeCycle
     */
    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()
    /**
     * Assigned from AppUtils.getContext() in both onAttach and initData, not from the context
     * passed to onAttach; that attaching context is kept in mActivity instead.
     */
    protected lateinit var mContext: Context
    private lateinit var mApplication: BaseApp
    protected lateinit var mActivity: Activity

    /**
     * ViewBinding
     */
    @get:JvmName("binding")
    lateinit var mBinding: DB
        protected set

    /**
     * The compose lambda in onCreateView reads this state, so each call to loading(...) recomposes
     * the overlay and shows or removes CXLoading.
     */
    private var loading by mutableStateOf(false)

    /**
     * hide() hands out a read-only view of the subject. Because it is a BehaviorSubject, a new
     * subscriber first receives the last event emitted.
     */
    override fun lifecycle(): Observable<FragmentEvent> = lifecycleSubject.hide()

    override fun <T : Any> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> = RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    /**
     * RxLifecycleAndroid chooses the closing event from the latest one emitted. For example, a
     * stream bound after RESUME ends at PAUSE, and one bound after CREATE_VIEW ends at
     * DESTROY_VIEW.
     */
    override fun <T : Any> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycleAndroid.bindFragment(lifecycleSubject)

    protected fun initTitleBarView(toolbar: TitleBarView, @StringRes title: Int) {
        toolbar.setTitleMainText(title)
    }

    protected fun initTitleBarView(toolbar: TitleBarView, title: String) {
        toolbar.setTitleMainText(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
        mContext = AppUtils.getContext()
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    /**
     * If the binding helper returns null, the let is skipped and null is returned, so no view is
     * created and mBinding stays uninitialized; reading it later throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        VIewBindingUtils.initViewBinding<DB>(javaClass, inflater, container, false)?.let {
            mBinding = it
            // The binding root is added first and the Compose view second, so within the
            // FrameLayout the Compose layer and its loading indicator draw above the XML layout.
            val mainView = FrameLayout(inflater.context).apply {
                addView(mBinding.root)
            }
            mainView.addView(mainView.newComposeContent {
                ComposeContent()
                if (loading) {
                    CXLoading()
                }
            })
            mainView
        }

    @Composable
    open fun ComposeContent() {

    }

    /**
     * CREATE_VIEW is emitted before the hooks, so streams bound in initUI already see the
     * view-level event. initData runs before initUI, so mApplication is set by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
        onBeforeBind()
        initData(view)
        initUI(view, savedInstanceState)
    }

    protected open fun onBeforeBind() {

    }

    /**
     * 初始化View
     */
    abstract fun initUI(view: View?, savedInstanceState: Bundle?)

    /**
     * The listener passes back the view it was registered on, so one initClick override can branch
     * on view id for many views.
     */
    protected fun addClick(view: View) {
        view.setOnClickListener {
            this.initClick(view)
        }
    }

    /**
     * The extension compiles to the same JVM signature as addClick(View), addClick(View); the
     * JvmName keeps the two from clashing.
     */
    @JvmName("addClickOnView") protected fun View.addClick() = addClick(this)

    protected open fun initClick(view: View) {

    }

    protected open fun initBack(view: View) {
        view.setOnClickListener {
            backFun()
        }
    }


    override fun back() {
    }

    fun loading(show: Boolean) {
        loading = show
    }

    fun withLoading(action: () -> Unit) {
        loading(true)
        action()
        loading(false)
    }

    /**
     * On a pad with a fragment below this one, only this fragment is popped. Otherwise the press
     * goes to the activity, which may close it.
     */
    fun backFun() {
        if (BaseApp.isPad() && preFragment != null) {
            pop()
        } else {
            mActivity.onBackPressed()
        }
    }

    /**
     * The cast throws ClassCastException if the host activity is not a BaseActivity. mActivity is
     * a non-null lateinit, so !! does not trigger once onAttach has run.
     */
    override fun startNewActivity(clz: Class<*>) {
        (mActivity as BaseActivity<*>?)!!.startNewActivity(clz)
    }

    override fun startNewActivity(clz: Class<*>, bundle: Bundle) {
        (mActivity as BaseActivity<*>?)!!.startNewActivity(clz, bundle)
    }

    override fun startNewActivityForResult(clz: Class<*>, bundle: Bundle, requestCode: Int) {
        (mActivity as BaseActivity<*>?)!!.startNewActivityForResult(clz, bundle, requestCode)
    }

    fun showToast(msg: Int) {
        ToastUtils.show(getString(msg))
    }

    override fun showToast(msg: String) {
        ToastUtils.show(msg)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    /**
     * PAUSE is emitted before super, so bound streams stop before the platform pause work. The
     * loading overlay is then cleared; onDestroyView and onDestroy clear it again.
     */
    override fun onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        super.onPause()
        hideDialog()
    }

    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
        hideDialog()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
        hideDialog()
    }

    override fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }

    /**
     * msg is ignored, because the overlay only shows CXLoading.
     */
    override fun showDialog(msg: String) {
        loading(true)
    }

    override fun showDialog() {
        showDialog("")
    }

    override fun hideDialog() {
        loading(false)
    }

    override fun hideKeyboard() {
        hideSoftInput()
    }

    override fun getBindActivity(): Activity = mActivity
    override fun isVisiable(): Boolean = isSupportVisible

    override fun showNetworkError(msg: String) {
        showToast(msg)
    }

    fun backVoid() = false

    /**
     * Throws ClassCastException if the application object is not a BaseApp.
     */
    fun initData(view: View) {
        mContext = AppUtils.getContext()
        mApplication = mActivity.application as BaseApp
    }

    override fun startNewFragment(supportFragment: SupportFragment) {
        start(supportFragment)
    }

    /**
     * Fragmentation starts the new fragment and pops this one, so back from the new fragment skips
     * this one.
     */
    override fun startNewFragmentWithPop(supportFragment: SupportFragment) {
        startWithPop(supportFragment)
    }


    override fun startNewFragmentForResult(supportFragment: SupportFragment, requestCode: Int) {
        startForResult(supportFragment, requestCode)
    }

    override fun popToFragment(targetFragmentClass: Class<*>, includeTargetFragment: Boolean) {
        popTo(targetFragmentClass, includeTargetFragment)
    }

    /**
     * Stores a result that Fragmentation hands to the fragment that opened this one through
     * startForResult once this one is popped.
     */
    override fun setOnFragmentResult(resultCode: Int, data: Bundle) {
        setFragmentResult(resultCode, data)
    }
}
