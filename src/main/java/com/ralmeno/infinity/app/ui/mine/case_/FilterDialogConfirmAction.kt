package com.ralmeno.infinity.app.ui.mine.case_

internal class FilterDialogConfirmAction(
    private val fragment: SettingAddVideoFragment,
) : () -> Unit {

    override fun invoke() {
        // Hides the dialog before reloading from the first page through queryInitData.
        fragment.showFilterDialog = false
        fragment.pageNum = 1
        fragment.queryInitData()
    }
}
