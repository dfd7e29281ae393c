/*
 * Shows the selected TemplateType's name in text1Message, or a fixed prompt string when the value
 * is null.
 */
package com.ralmeno.infinity.app.ui.mine.books

import kotlinx.coroutines.flow.FlowCollector

internal class SettingBooksCreateFillFragmentTemplateTypeCollector(private val fragment: SettingBooksCreateFillFragment) :
    FlowCollector<TemplateType?> {
    override suspend fun emit(it: TemplateType?) {
        fragment.mBinding.text1Message.text =
            when (it) {
                // The when has no else branch, so it compiles only while these three cases and
                // null cover every TemplateType; a new case must be added here.
                TemplateType.Platform, TemplateType.Organization, TemplateType.Personal -> it.name
                null -> "请选择模板类型"
            }
    }
}
