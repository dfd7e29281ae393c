/*
 * Parses timestamp strings into dates and formats dates with a caller-supplied pattern.
 */
package com.zz.martin.ext

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The input must include the time part to match the pattern; that part is then discarded, and any
 * mismatch throws DateTimeParseException.
 */
fun String.toDate(): LocalDate {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    return LocalDateTime.parse(this, formatter).toLocalDate()
}

fun LocalDate.formatBy(pattern: String): String {
    return format(DateTimeFormatter.ofPattern(pattern))
}
