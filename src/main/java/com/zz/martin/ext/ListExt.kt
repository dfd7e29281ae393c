/*
 * Splits a list into fixed-size chunks, padding the last chunk with nulls.
 */
package com.zz.martin.ext

/**
 * For example, [1, 2, 3] with a count of 2 gives [[1, 2], [3, null]].
 */
fun <T> List<T>.chunkedOrNull(count: Int) = chunked(count).map {
    // 不足部分填充为 null
    if (it.size < count) it + List(count - it.size) { null } else it
}
