/*
 * Click handler taking url, total and index that ignores every call.
 */
package com.ralmeno.infinity.app.ui.first

private object ItemClickNoOp : (String, Int, Int) -> Unit {
    override fun invoke(url: String, total: Int, index: Int) {
        // 空实现
    }
}
