/*
 * Shows a centred confirm/cancel dialog whose title and message come from the constructor or from
 * setTitle and setMessage. Private fields hold them until initView copies them into the binding.
 * The negative button only dismisses, while the positive container dismisses and then calls the
 * listener from setListener. Unlike CommonDialog it sets no button texts or styles, so those come
 * from the layout.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.base.databinding.LayoutDialogBinding
import com.ralmeno.infinity.module.R
import com.zz.martin.utils.AppUtils
import com.zz.martin.widgets.BaseDialogs

class LogoutDialog  : BaseDialogs<LayoutDialogBinding> {
    var title: TextView? = null
    var message: TextView? = null
    var phone: String? = null
    private var mListener: listener? = null

    interface listener {
        fun affirm()
    }

    /**
     * Values given here take effect only when initView runs.
     */
    constructor(
        context: Context,
        title: String?,
        message: String?,
    ) : super(context) {
        titleStr = title
        messageStr = message
    }

    constructor(context: Context) : super(context)

    private var titleStr: String? = null
    private var messageStr: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.positiveButtonRl?.setOnClickListener {
            dismiss()
            mListener?.affirm()
        }
        mBinding?.negativeButton?.setOnClickListener {
            dismiss()
        }
        // Null or empty texts leave the layout's default title and message untouched.
        if (!TextUtils.isEmpty(titleStr)) {
            mBinding?.title?.text = titleStr
        }
        if (!TextUtils.isEmpty(messageStr)) {
            mBinding?.message?.text = messageStr
        }



        //获取dialog布局的Windows
        val window: Window = window!!
        //布局属性设置
        val attributes = window.attributes
        //设置dialog的宽度：App端为屏幕的9/10，否则为1/2
        val displayMetrics: DisplayMetrics =
            AppUtils.getContext().resources.displayMetrics
        // A 720-pixel-wide screen, for example, gives 648 pixels in the first branch or 360 in the
        // second.
        if (ChiXiangAppDelegate.isAPP()){
            attributes.width = (displayMetrics.widthPixels * 0.9).toInt()
        } else {
            attributes.width = (displayMetrics.widthPixels * 0.5).toInt()
        }
        window.attributes.gravity = Gravity.CENTER

    }


    /**
     * Updates the stored text and also the view if the binding exists yet, so calling it after
     * show still changes what is displayed.
     */
    fun setTitle(titleStr: String?): LogoutDialog {
        this.titleStr = titleStr
        mBinding?.title?.text = titleStr
        return this
    }

    fun setMessage(titleStr: String?): LogoutDialog {
        this.messageStr = titleStr
        mBinding?.message?.text = titleStr
        return this
    }

    /**
     * The listener is read only at click time, so it can be set before or after show.
     */
    fun setListener(listener: listener): LogoutDialog {
        this.mListener = listener
        return this
    }


    inner class onViewClicked : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.negativeButton -> {
                    dismiss()
                }
                R.id.positiveButtonRl -> {

                }

            }
        }
    }

}
