/*
 * Turns JSON text into a tree of provinces, their cities and those cities' counties. At each level
 * the code and name come from optString under the field names the Builder holds, and the child
 * objects come from the children helper. The parser keeps a reference to the Builder itself rather
 * than a copy of its fields, so setters called after build still change what later parse calls
 * read.
 */
package com.zz.martin.widgets.wheelpicker.utility

import com.zz.martin.widgets.wheelpicker.entity.CityEntity
import com.zz.martin.widgets.wheelpicker.entity.CountyEntity
import com.zz.martin.widgets.wheelpicker.entity.ProvinceEntity
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a JSON array of provinces, each holding its cities and each city its counties, under the
 * field names the Builder sets. A missing child list reads as empty.
 */
class AddressJsonParser private constructor(private val b: Builder) {

    fun parse(text: String): List<ProvinceEntity> {
        // Text that is not a JSON array throws JSONException, and so does any element that is not
        // an object. A missing code or name field reads as an empty string.
        val provinces = JSONArray(text)
        return List(provinces.length()) { i ->
            val p = provinces.getJSONObject(i)
            ProvinceEntity(
                p.optString(b.provinceCodeField), p.optString(b.provinceNameField),
                p.children(b.provinceChildField).map { c ->
                    CityEntity(
                        c.optString(b.cityCodeField), c.optString(b.cityNameField),
                        c.children(b.cityChildField).map { CountyEntity(it.optString(b.countyCodeField), it.optString(b.countyNameField)) }
                    )
                }
            )
        }
    }

    private fun JSONObject.children(field: String): List<JSONObject> {
        // optJSONArray gives null when the field is absent or is not an array, and both cases
        // produce no children. An element inside the array that is not an object throws.
        val array = optJSONArray(field) ?: return emptyList()
        return List(array.length()) { array.getJSONObject(it) }
    }

    class Builder {
        /**
         * By default all three levels share the same code, name and children field names.
         */
        internal var provinceCodeField = "code"
        internal var provinceNameField = "name"
        internal var provinceChildField = "children"
        internal var cityCodeField = "code"
        internal var cityNameField = "name"
        internal var cityChildField = "children"
        internal var countyCodeField = "code"
        internal var countyNameField = "name"

        fun provinceCodeField(field: String) = apply { provinceCodeField = field }
        fun provinceNameField(field: String) = apply { provinceNameField = field }
        fun provinceChildField(field: String) = apply { provinceChildField = field }
        fun cityCodeField(field: String) = apply { cityCodeField = field }
        fun cityNameField(field: String) = apply { cityNameField = field }
        fun cityChildField(field: String) = apply { cityChildField = field }
        fun countyCodeField(field: String) = apply { countyCodeField = field }
        fun countyNameField(field: String) = apply { countyNameField = field }

        fun build() = AddressJsonParser(this)
    }
}
