package com.zz.martin.widgets.wheelpicker.entity

/** A province with its cities; shown by name. */
class ProvinceEntity(val code: String, val name: String, val cityList: List<CityEntity>) {
    override fun toString(): String = name
}
