/*
 * Builds a centred confirm/cancel dialog whose title, message, button labels and button style come
 * from the constructor or the fluent setters. Private fields hold these values until initView
 * copies them into the binding. initView also wires the buttons and sizes the window from the
 * screen width. Both buttons dismiss the dialog, and only the positive one then calls the listener
 * given to setListener.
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
import androidx.core.content.ContextCompat
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.base.databinding.LayoutCommonDialogBinding
import com.ralmeno.infinity.module.R
import com.zz.martin.utils.AppUtils
import com.zz.martin.widgets.BaseDialogs

/**
 * Confirm/cancel dialog. The texts and button style are read in initView, so they must be set
 * before the dialog is shown.
 */
class CommonDialog : BaseDialogs<LayoutCommonDialogBinding> {
    var title: TextView? = null
    var message: TextView? = null
    var phone: String? = null
    private var mListener: listener? = null
    /**
     * 1 picks the flat style with transparent button backgrounds, while null or any other value
     * picks the filled, rounded style in initView.
     */
    private var buttonType: Int? = 1

    interface listener {
        fun affirm()
    }

    /**
     * A null or empty cancelStr hides the cancel button and leaves a single-button dialog.
     */
    constructor(
        context: Context,
        title: String?,
        message: String?,
        confirmStr: String? = "确认",
        cancelStr: String? = "取消",
        buttonType: Int? = 1
    ) : super(context) {
        titleStr = title
        messageStr = message
        confirmText = confirmStr
        cancelText = cancelStr
        this.buttonType = buttonType
    }

    /**
     * Here cancelText stays null, so the cancel button is hidden.
     */
    constructor(context: Context) : super(context)

    private var titleStr: String? = null
    private var messageStr: String? = null
    private var confirmText: String? = "确认"
    private var cancelText: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The dialog is dismissed before affirm runs, and with no listener set the click only
        // dismisses.
        mBinding?.positiveButtonRl?.setOnClickListener {
            dismiss()
            mListener?.affirm()
        }
        mBinding?.negativeButton?.setOnClickListener {
            dismiss()
        }
        // Null or empty texts are skipped, which keeps the layout's own title and message.
        if (!TextUtils.isEmpty(titleStr)) {
            mBinding?.title?.text = titleStr
        }
        if (!TextUtils.isEmpty(messageStr)) {
            mBinding?.message?.text = messageStr
        }
        mBinding?.negativeButton?.text = cancelText
        mBinding?.positiveButton?.text = confirmText


        // For example, CommonDialog(ctx, t, m, cancelStr = null) shows only the confirm button.
        if (TextUtils.isEmpty(cancelText)){
            mBinding?.negativeButtonRl?.visibility = View.GONE
        }else{
            mBinding?.negativeButtonRl?.visibility = View.VISIBLE
        }



        //获取dialog布局的Windows
        val window: Window = window!!
        //布局属性设置
        val attributes = window.attributes
        //设置dialog的宽度：App端为屏幕的9/10，否则为1/2
        val displayMetrics: DisplayMetrics =
            AppUtils.getContext().resources.displayMetrics
        // On a 1080-pixel-wide screen this gives 972 pixels in the first branch and 540 in the
        // second.
        if (ChiXiangAppDelegate.isAPP()){
            attributes.width = (displayMetrics.widthPixels * 0.9).toInt()
        } else {
            attributes.width = (displayMetrics.widthPixels * 0.5).toInt()
        }
        window.attributes.gravity = Gravity.CENTER
        if (buttonType != null && buttonType == 1){
            mBinding?.negativeButton?.setTextColor(ContextCompat.getColor(AppUtils.getContext(),R.color.sys2))
            mBinding?.positiveButton?.setTextColor(ContextCompat.getColor(AppUtils.getContext(),R.color.sys2))
            mBinding?.negativeButton?.setBackgroundResource(R.color.transparent)
            mBinding?.positiveButton?.setBackgroundResource(R.color.transparent)
        } else {
            // In the filled style the cancel button is outlined and the confirm button solid, both
            // divider lines are hidden, and the bottom bar gets 20 px top and 40 px bottom
            // padding.
            mBinding?.negativeButton?.setTextColor(ContextCompat.getColor(AppUtils.getContext(),R.color.sys_color))
            mBinding?.positiveButton?.setTextColor(ContextCompat.getColor(AppUtils.getContext(),R.color.white))
            mBinding?.negativeButton?.setBackgroundResource(R.drawable.sys_stroke_radius_28)
            mBinding?.positiveButton?.setBackgroundResource(R.drawable.sys_bg_radius_28)
            mBinding?.positiveButton?.setTextColor(ContextCompat.getColor(AppUtils.getContext(),R.color.white))
            mBinding?.linBottomLayout?.setPadding(0, 20, 0, 40)

            mBinding?.horbuttonLine?.visibility = View.GONE
            mBinding?.buttonLine?.visibility = View.GONE
        }
    }


    /**
     * Stores the text for initView and also writes it to the binding if that already exists, so it
     * works before or after show. An empty string clears an existing view at once but is skipped
     * by initView.
     */
    fun setTitle(titleStr: String?): CommonDialog {
        this.titleStr = titleStr
        mBinding?.title?.text = titleStr
        return this
    }

    /**
     * Same two-step update as setTitle, applied to the message.
     */
    fun setMessage(titleStr: String?): CommonDialog {
        messageStr = titleStr
        mBinding?.message?.text = titleStr
        return this
    }

    fun setListener(listener: listener): CommonDialog {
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
