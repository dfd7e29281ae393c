/*
 * Pairs a display name with an Int icon value and an id defaulting to 0.
 */
package com.ralmeno.infinity.app.bean

data class TitleIconBean(
    val name: String,
    val icon:Int,
    val id:Int = 0
)
