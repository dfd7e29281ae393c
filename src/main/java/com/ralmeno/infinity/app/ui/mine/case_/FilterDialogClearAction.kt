/*
 * Resets both classify levels of the filter, selected types to null and IDs to empty, without
 * reloading any data.
 */
package com.ralmeno.infinity.app.ui.mine.case_

internal class FilterDialogClearAction(
    private val fragment: SettingAddVideoFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.selectedTemplateOneType = null
        fragment.oneClassifyId = ""
        fragment.selectedTemplateTwoType = null
        fragment.twoClassifyId = ""
    }
}
