/*
 * Runs the sub-template collection inside repeatOnLifecycle, so it starts each time the owner
 * reaches minActiveState and is cancelled when the owner drops below it.
 */
package com.ralmeno.infinity.app.ui.mine.books

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class SettingBooksCreateFillFragmentRepeatCollectSubTemplate(
    private val owner: Fragment,
    private val minActiveState: Lifecycle.State,
    private val fragment: SettingBooksCreateFillFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the owner is destroyed, so invoke does not return
        // before then.
        owner.repeatOnLifecycle(minActiveState) {
            SettingBooksCreateFillFragmentCollectSubTemplate(fragment)(this)
        }
    }
}
