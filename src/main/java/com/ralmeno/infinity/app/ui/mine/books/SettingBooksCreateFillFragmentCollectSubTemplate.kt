package com.ralmeno.infinity.app.ui.mine.books

import kotlinx.coroutines.CoroutineScope

// Collects the selected sub template until the lifecycle drops below the active state.
internal class SettingBooksCreateFillFragmentCollectSubTemplate(
    private val fragment: SettingBooksCreateFillFragment
) {
    /**
     * Suspends until the flow completes or repeatOnLifecycle cancels this coroutine; each value
     * goes straight to the binding.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.selectedSubTemplate.collect(SettingBooksCreateFillFragmentSubTemplateCollector(fragment))
    }
}
