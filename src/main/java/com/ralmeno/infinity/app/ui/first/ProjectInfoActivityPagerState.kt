package com.ralmeno.infinity.app.ui.first

/**
 * Page count for the pager. Keep it equal to the pages 0 to 2 that ProjectInfoActivityAppComposePages draws.
 */
object ProjectInfoActivityPagerState : () -> Int {
    override fun invoke(): Int {
        return 3
    }
}
