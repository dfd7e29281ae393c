package com.zz.martin.widgets.wheelpicker.entity

/** A city with its counties; shown by name. */
class CityEntity(val code: String, val name: String, val countyList: List<CountyEntity>) {
    override fun toString(): String = name
}
