/*
 * Immutable value holder for a list of banner URL strings.
 */
package com.ralmeno.infinity.app.bean

data class BGABannerBean(val urls:List<String>)
