/*
 * Wraps one nullable picture url in a data class, so equals, hashCode and copy all go by that url.
 */
package com.ralmeno.infinity.app.bean

data class PhotoFourBean(
    val url: String?
)
