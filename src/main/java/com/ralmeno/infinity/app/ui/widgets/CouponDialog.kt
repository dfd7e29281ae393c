/*
 * Shows a centred coupon dialog with two actions. The view-coupon text dismisses it and then calls
 * the Listener, while the close text only dismisses it. initView wires both clicks and sets the
 * window width from the screen width, as the other dialogs here do.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import android.widget.TextView
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.base.databinding.LayoutCouponDialogBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.widgets.BaseDialogs

class CouponDialog : BaseDialogs<LayoutCouponDialogBinding> {
    var title: TextView? = null
    var message: TextView? = null
    var phone: String? = null
    private var mListener: Listener? = null

    constructor(context: Context) : super(context)

    /**
     * Being a fun interface, it lets setListener take a Kotlin lambda.
     */
    fun interface Listener {
        fun affirm()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If no listener is set, a tap only closes the dialog.
        mBinding?.tvViewCoupon?.setOnClickListener {
            dismiss()
            mListener?.affirm()
        }
        mBinding?.tvCloseDialog?.setOnClickListener {
            dismiss()
        }

        //获取dialog布局的Windows
        val window: Window = window!!
        //布局属性设置
        val attributes = window.attributes
        //设置dialog的宽度：App端为屏幕的9/10，否则为1/2
        val displayMetrics: DisplayMetrics =
            AppUtils.getContext().resources.displayMetrics
        if (ChiXiangAppDelegate.isAPP()){
            attributes.width = (displayMetrics.widthPixels * 0.9).toInt()
        } else {
            attributes.width = (displayMetrics.widthPixels * 0.5).toInt()
        }
        window.attributes.gravity = Gravity.CENTER
    }

    /**
     * Writes only to the title property, not to the binding, and keeps no copy for initView.
     */
    fun setTitle(titleStr: String?): CouponDialog {
        title?.text = titleStr
        return this
    }

    fun setMessage(titleStr: String?): CouponDialog {
        message?.text = titleStr
        return this
    }

    fun setListener(listener: Listener): CouponDialog {
        mListener = listener
        return this
    }

}
