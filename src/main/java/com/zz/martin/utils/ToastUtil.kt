package com.zz.martin.utils

import android.os.Looper
import android.widget.Toast

/**
 * Toasts on the main thread from any thread. Empty messages show nothing.
 */
object ToastUtil {

    @JvmStatic
    fun show(msg: String?) = toast(msg, Toast.LENGTH_LONG)

    @JvmStatic
    fun shortShow(msg: String?) = toast(msg, Toast.LENGTH_SHORT)

    private fun toast(msg: String?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(AppUtils.getContext(), msg, duration).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else AppUtils.getHandler().post(show)
    }
}
