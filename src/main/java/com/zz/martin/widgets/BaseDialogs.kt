/*
 * Base dialog that inflates its ViewBinding from the subclass's generic argument, sets it as
 * content and sizes the window. onCreate creates the binding, then calls the subclass's initView,
 * then setContentView, so initView can already use mBinding. Most IBaseView callbacks are empty
 * here; only showToast and hideKeyboard act.
 */
package com.zz.martin.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.zz.martin.app.IBaseView
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.ToastUtil
import com.zz.martin.utils.VIewBindingUtils

abstract class BaseDialogs<DB : ViewBinding>(context: Context) : Dialog(context), IBaseView {
    @JvmField protected var mBinding: DB? = null
    fun getMBinding(): DB? = mBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No parent is passed, so the one-argument inflate is used; a null result leaves the
        // dialog without content.
        mBinding = VIewBindingUtils.initViewBinding(
            javaClass,
            layoutInflater,
            null
        )
        initView(savedInstanceState)
        mBinding?.root?.let {
            setContentView(it)
        }

        window!!.apply {
            // Transparent, so only the layout's own background shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }.attributes.apply {
            val wm = context.resources.displayMetrics
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // Width is 90% of the screen width, e.g. 1080 px gives 972; height wraps the content.
            width = (wm.widthPixels * 0.9).toInt()
            window!!.attributes = this
        }
    }
    /**
     * 初始化 view
     *
     * @param savedInstanceState 恢复状态时的间接数据
     */
    protected abstract fun initView(savedInstanceState: Bundle?)
    override fun showDialog(waitMsg: String) {

    }

    override fun showDialog() {

    }

    override fun hideDialog() {

    }

    override fun showToast(msg: String) {
        ToastUtil.shortShow(msg)
    }

    override fun showNetworkError(msg: String) {

    }

    /**
     * Does nothing if no view in the dialog has focus.
     */
    override fun hideKeyboard() {
        currentFocus?.let { AppUtils.hideSoftInput(it) }
    }

    override fun back() {

    }
}
