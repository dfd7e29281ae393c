/*
 * Keeps the loaded provinces. The first wheel shows them, the second shows the cities of the first
 * wheel's current item, and the third shows the counties of the second wheel's current item.
 * fillCities always ends by calling fillCounties, so refilling any wheel cascades down to the
 * wheels after it. Only the wheels' own value listeners call selected; setData and setDefaultValue
 * refill the wheels without reporting. The casts rely on the wheels holding exactly the lists this
 * class gives them.
 */
package com.zz.martin.widgets.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zz.martin.widgets.wheelpicker.entity.CityEntity
import com.zz.martin.widgets.wheelpicker.entity.ProvinceEntity

/**
 * Three linked wheels: province, its cities, the city's counties. Turning a wheel refills the
 * wheels after it and reports the three selected items.
 */
class LinkageWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Each argument is that wheel's current item, or null when its list is empty.
     */
    fun interface OnLinkageSelectedListener {
        fun onLinkageSelected(first: Any?, second: Any?, third: Any?)
    }

    val firstWheelView = WheelView(context)
    val secondWheelView = WheelView(context)
    val thirdWheelView = WheelView(context)
    private var provinces: List<ProvinceEntity> = emptyList()
    private var listener: OnLinkageSelectedListener? = null

    init {
        orientation = HORIZONTAL
        for (wheel in listOf(firstWheelView, secondWheelView, thirdWheelView)) {
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Turning the province wheel resets both the city and the county to their first entries.
        firstWheelView.setOnValueChangedListener { _, _, _ ->
            fillCities(0, 0)
            selected()
        }
        secondWheelView.setOnValueChangedListener { _, _, _ ->
            fillCounties(0)
            selected()
        }
        thirdWheelView.setOnValueChangedListener { _, _, _ -> selected() }
    }

    fun setOnLinkageSelectedListener(listener: OnLinkageSelectedListener) {
        this.listener = listener
    }

    fun setData(provinces: List<ProvinceEntity>) {
        this.provinces = provinces
        firstWheelView.setData(provinces)
        fillCities(0, 0)
    }

    /** Selects by name; a name matches when either starts with the other ("北京" and "北京市"). */
    fun setDefaultValue(province: String, city: String, county: String) {
        // When no province matches, all three wheels stay as they were.
        val p = provinces.indexOfFirst { it.name.sameAs(province) }.takeIf { it >= 0 } ?: return
        firstWheelView.value = p
        val cities = provinces[p].cityList
        // A city or county that does not match becomes index 0, because indexOfFirst returns -1
        // and coerceAtLeast lifts it to 0.
        val c = cities.indexOfFirst { it.name.sameAs(city) }.coerceAtLeast(0)
        val counties = cities.getOrNull(c)?.countyList.orEmpty()
        fillCities(c, counties.indexOfFirst { it.name.sameAs(county) }.coerceAtLeast(0))
    }

    /**
     * An empty query matches nothing. An empty name in the data, however, matches any non-empty
     * query, since every string starts with the empty string.
     */
    private fun String.sameAs(other: String) = other.isNotEmpty() && (startsWith(other) || other.startsWith(this))

    private fun fillCities(city: Int, county: Int) {
        // With no provinces, the current item is null and the city and county wheels are emptied.
        secondWheelView.setData((firstWheelView.currentItem as ProvinceEntity?)?.cityList.orEmpty(), city)
        fillCounties(county)
    }

    private fun fillCounties(county: Int) {
        val city = secondWheelView.currentItem as CityEntity?
        thirdWheelView.setData(city?.countyList.orEmpty(), county)
    }

    private fun selected() {
        listener?.onLinkageSelected(firstWheelView.currentItem, secondWheelView.currentItem, thirdWheelView.currentItem)
    }
}
