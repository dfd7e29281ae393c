/*
 * Shows any objects in a NumberPicker: index i is labelled with list[i].toString(), and
 * currentItem maps the picker's value back into the stored list.
 */
package com.zz.martin.widgets.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * A wheel of items shown by their toString(); [currentItem] is the one selected.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    private var items: List<Any> = emptyList()

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    val currentItem: Any?
        get() = items.getOrNull(value)

    fun setData(list: List<Any>, selected: Int = 0) {
        items = list
        // Cleared first, since NumberPicker rejects a range longer than the displayed values it
        // already holds.
        displayedValues = null
        minValue = 0
        maxValue = (list.size - 1).coerceAtLeast(0)
        displayedValues = if (list.isEmpty()) arrayOf("") else Array(list.size) { list[it].toString() }
        // Clamped into range, e.g. selected 7 on three items selects index 2.
        value = selected.coerceIn(0, maxValue)
        wrapSelectorWheel = false
    }
}
