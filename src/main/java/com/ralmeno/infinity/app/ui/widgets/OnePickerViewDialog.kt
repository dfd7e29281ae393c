/*
 * Builds a bottom dialog in code: a bar of three text views over an OptionWheelLayout, which wraps
 * a NumberPicker subclass. provideData and setIncludeSecrecy each refill the wheel, and every
 * refill resets it to the first option, so setDefaultValue has to be called after both. The
 * confirm view reads the wheel's position and item at click time.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.ralmeno.infinity.app.bean.DoctorEditMessage

/**
 * A bottom sheet to pick one option of a certification parameter on a single wheel. The bar holds
 * cancel, a title and confirm; confirm closes the sheet and reports the wheel's option to the
 * [OnOptionPickedListener].
 */
class OnePickerViewDialog(activity: Activity) : Dialog(activity) {

    /**
     * Receives the wheel's position and its item when confirm is clicked; the item is null when
     * the wheel has no options.
     */
    fun interface OnOptionPickedListener {
        fun onOptionPicked(position: Int, item: Any?)
    }

    fun interface OnOptionSelectedListener {
        fun onOptionSelected(position: Int, item: Any?)
    }

    /** A wheel of options, each shown by its text. */
    class OptionWheelView(context: Context) : NumberPicker(context) {
        private var items: List<Any> = emptyList()

        init {
            // Blocks focus to the picker's inner text field, so options can only be scrolled, not
            // typed.
            descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        }

        val currentPosition: Int get() = value
        val currentItem: Any? get() = items.getOrNull(value)

        fun formatItem(position: Int): String {
            val item = items.getOrNull(position) ?: return ""
            // An OptionsListBean shows its provideText(); any other item, or a null text, falls
            // back to toString().
            return (item as? DoctorEditMessage.OptionsListBean)?.provideText() ?: item.toString()
        }

        fun setData(list: List<Any>) {
            items = list
            // Cleared before the range changes, so the picker never indexes the old array with
            // positions from the new range.
            displayedValues = null
            minValue = 0
            // Three options give 0..2; an empty list still gets 0..0, which shows as one blank
            // entry below.
            maxValue = (list.size - 1).coerceAtLeast(0)
            displayedValues = if (list.isEmpty()) arrayOf("") else Array(list.size) { formatItem(it) }
            value = 0
            // Set after the range, so the wheel stops at its first and last option instead of
            // wrapping round.
            wrapSelectorWheel = false
        }
    }

    /** Holds the wheel and tells the listener each time its option changes. */
    class OptionWheelLayout(context: Context) : LinearLayout(context) {
        val wheelView = OptionWheelView(context)
        private var listener: OnOptionSelectedListener? = null

        init {
            gravity = Gravity.CENTER_HORIZONTAL
            addView(wheelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            wheelView.setOnValueChangedListener { _, _, position ->
                listener?.onOptionSelected(position, wheelView.currentItem)
            }
        }

        fun setOnOptionSelectedListener(listener: OnOptionSelectedListener) {
            this.listener = listener
        }
    }

    val wheelLayout = OptionWheelLayout(activity)
    val wheelView: OptionWheelView get() = wheelLayout.wheelView
    val cancelView = barText(activity, "取消")
    val titleView = barText(activity, "")
    val okView = barText(activity, "确定")
    /**
     * Holds only the provided options; fillWheel appends the secrecy entry to a copy, so toggling
     * it repeatedly never stacks entries.
     */
    private var options: List<DoctorEditMessage.OptionsListBean> = emptyList()
    private var includeSecrecy = false
    private var onOptionPickedListener: OnOptionPickedListener? = null

    init {
        titleView.gravity = Gravity.CENTER
        val bar = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(cancelView)
            addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(okView)
        }
        val body = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(wheelLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        setContentView(body)
        cancelView.setOnClickListener { dismiss() }
        okView.setOnClickListener {
            dismiss()
            onOptionPickedListener?.onOptionPicked(wheelView.currentPosition, wheelView.currentItem)
        }
        // A transparent window background, bottom gravity and full width let the white body sit
        // like a sheet along the bottom edge.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** The options on the wheel, in order; the first is selected. */
    fun provideData(data: List<DoctorEditMessage.OptionsListBean>) {
        options = data
        fillWheel()
    }

    /** Width of the wheel, in dp. */
    fun setBodyWidth(widthDp: Int) {
        // Not null here, because init added the layout to the body with match-parent params.
        val params = wheelLayout.layoutParams
        // Converts dp to pixels and truncates: 300 dp at density 2.625 gives 787.5, so 787 px.
        params.width = (widthDp * context.resources.displayMetrics.density).toInt()
        wheelLayout.layoutParams = params
    }

    /** With true, a last "保密" option follows the provided ones. */
    fun setIncludeSecrecy(include: Boolean) {
        includeSecrecy = include
        fillWheel()
    }

    /** Selects the option shown as [text] and puts it in the title; an unknown text changes nothing. */
    fun setDefaultValue(text: String?) {
        // The number of wheel entries: the options plus any secrecy entry, or 1 for the blank
        // entry of an empty wheel.
        val count = wheelView.maxValue + 1
        // The first entry whose text equals text wins; a null text matches nothing, because
        // formatItem never returns null.
        val position = (0 until count).firstOrNull { wheelView.formatItem(it) == text } ?: return
        wheelView.value = position
        titleView.text = text
    }

    fun setOnOptionPickedListener(listener: OnOptionPickedListener) {
        onOptionPickedListener = listener
    }

    private fun fillWheel() {
        val items: List<DoctorEditMessage.OptionsListBean> =
            if (includeSecrecy) options + DoctorEditMessage.OptionsListBean().apply { name = SECRECY } else options
        wheelView.setData(items)
    }

    companion object {
        private const val SECRECY = "保密"

        private fun barText(activity: Activity, text: String) = TextView(activity).apply {
            this.text = text
            textSize = 16f
            // Converts 16 dp to pixels for the sides and uses half of that above and below, e.g.
            // 48 and 24 px at density 3.
            val pad = (16 * activity.resources.displayMetrics.density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
        }
    }
}
