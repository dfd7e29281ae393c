package com.zz.martin.bean

/**
 * A product of the home feed and the brand zones.
 */
data class HomeProjectBean(
    val id: String?,
    val icon: String?,
    val productName: String?,
    /** The product list shows the highest sort first. */
    val sort: Int?
)
