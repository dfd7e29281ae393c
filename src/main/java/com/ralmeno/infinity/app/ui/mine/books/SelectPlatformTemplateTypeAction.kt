/*
 * Callback for the Platform template type, following the same steps as the other selectors: update
 * the type state, then hide the sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.ralmeno.infinity.app.ui.mine.books

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectPlatformTemplateTypeAction(
    private val fragment: SettingBooksCreateFillFragment,
    private val scope: CoroutineScope,
    private val state: SheetState,
) : () -> Unit {
    override fun invoke() {
        // 切换不同类别时清空当前的选择
        if (fragment.selectedTemplateType.value != TemplateType.Platform) {
            // Choosing Platform again keeps the existing template.
            fragment.selectedTemplate.value = null
        }
        fragment.selectedTemplateType.value = TemplateType.Platform
        scope.launch {
            state.hide()
        }.invokeOnCompletion {
            // The flag is cleared only after a hide that really left the sheet invisible. A
            // cancelled hide leaves the dialog in place.
            if (!state.isVisible) {
                fragment.showSelectTemplateTypeDialog =
                    false
            }
        }
    }
}
