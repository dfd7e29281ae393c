/*
 * A no-argument callable that closes the sub-type dialog by clearing the fragment's
 * showSelectTemplateSubTypeDialog flag.
 */
package com.ralmeno.infinity.app.ui.mine.books

internal class HideSubTypeDialogAction(
    private val fragment: SettingBooksCreateFillFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showSelectTemplateSubTypeDialog = false
    }
}
