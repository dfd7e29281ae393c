/*
 * Callback that hides the template-type selection dialog by clearing the fragment's show flag.
 */
package com.ralmeno.infinity.app.ui.mine.books

class DismissTemplateTypeDialogAction(
    private val fragment: SettingBooksCreateFillFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showSelectTemplateTypeDialog =
            false
    }
}
