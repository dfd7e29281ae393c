package com.zz.martin.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A title bar: a centred main title and a left text (usually the back arrow). Setters chain.
 */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val leftText = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dip2px(12f), 0, dip2px(12f), 0)
    }
    private val mainText = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    init {
        minimumHeight = dip2px(48f)
        addView(mainText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(leftText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
    }

    fun setTitleMainText(@StringRes id: Int): TitleBarView = setTitleMainText(context.getString(id))

    fun setTitleMainText(title: CharSequence?): TitleBarView {
        mainText.text = title
        return this
    }

    fun setLeftTextDrawable(@DrawableRes id: Int): TitleBarView {
        leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
        return this
    }

    fun setOnLeftTextClickListener(listener: View.OnClickListener?): TitleBarView {
        leftText.setOnClickListener(listener)
        return this
    }

    companion object {
        @JvmStatic
        fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
