package com.ralmeno.infinity.app.ui.mine.books

import kotlinx.coroutines.CoroutineScope

// Collects the selected template type until the lifecycle drops below the active state.
internal class SettingBooksCreateFillFragmentCollectTemplateType(
    private val fragment: SettingBooksCreateFillFragment
) {
    /**
     * Suspends until the flow completes or repeatOnLifecycle cancels this coroutine; each value
     * goes straight to the binding.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.selectedTemplateType.collect(SettingBooksCreateFillFragmentTemplateTypeCollector(fragment))
    }
}
