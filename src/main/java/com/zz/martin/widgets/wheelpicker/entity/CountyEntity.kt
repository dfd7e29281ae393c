package com.zz.martin.widgets.wheelpicker.entity

/** A county (district); shown by name. */
class CountyEntity(val code: String, val name: String) {
    override fun toString(): String = name
}
