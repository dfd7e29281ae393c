/*
 * Converts ARGB numbers and parseable color strings into Compose Color values.
 */
package com.zz.martin.ext

import androidx.compose.ui.graphics.Color

val Int.color get() = Color(this)
val Long.color get() = Color(this)
fun String.toColor() = Color(android.graphics.Color.parseColor(this))
