/*
 * Wraps one nullable picture url in a data class, so two instances with the same url compare
 * equal.
 */
package com.ralmeno.infinity.app.bean

data class PhotoTwoBean(
    val url: String?
)
