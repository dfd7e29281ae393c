/*
 * Function object for system bar setup that switches the status bar to black font.
 */
package com.ralmeno.infinity.app.ui.mine.books

import com.zz.martin.ext.SystemBarConfig

private object ConfigSystemBar : (SystemBarConfig) -> Unit {
    override fun invoke(configSystemBar: SystemBarConfig) {
        configSystemBar.setStatusBarBlackFont(true)
    }
}
