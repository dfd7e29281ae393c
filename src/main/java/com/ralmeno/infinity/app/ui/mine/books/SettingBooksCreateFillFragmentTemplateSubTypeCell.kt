/*
 * Wraps a click callback as a Function0 and forwards each call to it.
 */
package com.ralmeno.infinity.app.ui.mine.books

internal class SettingBooksCreateFillFragmentTemplateSubTypeCell(
        private val onClick: () -> Unit
) : Function0<Unit> {
        override fun invoke() {
                onClick()
        }

}
