/*
 * Truncates a Double toward zero to a fixed number of decimals, returned as plain text.
 */
package com.zz.martin.ext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 向下取位
 */
fun Double.truncateTo(size: Int = 2): String {
    // Going through toString keeps the short decimal form. For example, 1.239 with size 2 gives
    // 1.23, and -1.239 gives -1.23.
    return BigDecimal(this.toString()).setScale(size, RoundingMode.DOWN).toPlainString()
        .also { logv("转换精度 $this -> $it") }
}
