/*
 * Holds the four integer margins, one per side, as an immutable value.
 */
package com.zz.martin.ext

data class InitialMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)
