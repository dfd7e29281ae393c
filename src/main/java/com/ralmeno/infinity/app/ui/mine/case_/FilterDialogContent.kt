/*
 * Lets the fragment's FilterDialog composable be passed wherever a composable function value is
 * expected.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import androidx.compose.runtime.Composable

internal class FilterDialogContent(
    private val fragment: SettingAddVideoFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        fragment.FilterDialog()
    }
}
