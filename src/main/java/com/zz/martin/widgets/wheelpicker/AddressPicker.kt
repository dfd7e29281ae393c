/*
 * Builds a dialog pinned to the bottom of the screen, holding a bar with two text buttons above a
 * LinkageWheelLayout that does all the selecting. setAddressMode reads the whole asset as text,
 * turns it into provinces through the given parser and hands them to the layout. setDefaultValue
 * looks names up in that loaded data, so it has to run after setAddressMode; before that, no
 * province matches and nothing changes. The three wheel getters pass through to the layout's
 * wheels.
 */
package com.zz.martin.widgets.wheelpicker

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zz.martin.widgets.wheelpicker.utility.AddressJsonParser
import com.zz.martin.widgets.wheelpicker.widget.LinkageWheelLayout
import com.zz.martin.widgets.wheelpicker.widget.WheelView

/**
 * A bottom sheet to pick a province, city and county from a JSON asset. "Cancel" and, until the
 * caller sets its own listener, [okView] close it.
 */
class AddressPicker(activity: Activity) : Dialog(activity) {

    val wheelLayout = LinkageWheelLayout(activity)
    val cancelView = barText(activity, "取消")
    val okView = barText(activity, "确定")
    /**
     * Each read returns the layout's own wheel, so styling set through these getters applies to
     * the wheels on screen.
     */
    val firstWheelView: WheelView get() = wheelLayout.firstWheelView
    val secondWheelView: WheelView get() = wheelLayout.secondWheelView
    val thirdWheelView: WheelView get() = wheelLayout.thirdWheelView

    init {
        val bar = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(cancelView)
            // A zero-width spacer with weight 1 takes up the free width, which pushes the confirm
            // text to the right edge.
            addView(android.view.View(activity), LinearLayout.LayoutParams(0, 1, 1f))
            addView(okView)
        }
        val body = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(bar)
            addView(wheelLayout)
        }
        setContentView(body)
        cancelView.setOnClickListener { dismiss() }
        okView.setOnClickListener { dismiss() }
        // The transparent window background removes the default dialog frame, so the white body
        // spans the full width along the bottom edge.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Loads the places from the asset [assetName] through [parser]. [mode] 1 (PROVINCE_CITY_COUNTY)
     * is the only one: all three wheels.
     */
    fun setAddressMode(assetName: String, mode: Int, parser: AddressJsonParser) {
        // A wrong mode throws IllegalArgumentException before the asset is opened.
        require(mode == PROVINCE_CITY_COUNTY) { "unsupported address mode $mode" }
        // A missing asset throws IOException. use closes the reader even when reading fails.
        val text = context.assets.open(assetName).bufferedReader().use { it.readText() }
        wheelLayout.setData(parser.parse(text))
    }

    /** Call after setAddressMode. */
    fun setDefaultValue(province: String, city: String, county: String) {
        wheelLayout.setDefaultValue(province, city, county)
    }

    companion object {
        const val PROVINCE_CITY_COUNTY = 1

        private fun barText(activity: Activity, text: String) = TextView(activity).apply {
            this.text = text
            textSize = 16f
            // Converts 16 dp to pixels. At density 2.0 this gives 32 px on the sides and 16 px on
            // the top and bottom.
            val pad = (16 * activity.resources.displayMetrics.density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
        }
    }
}
