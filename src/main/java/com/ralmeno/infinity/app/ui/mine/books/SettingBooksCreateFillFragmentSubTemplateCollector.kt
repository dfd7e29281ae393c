/*
 * Shows the selected sub template's classifyName in text2Message, and shows a fixed prompt string
 * there when the emitted value is null.
 */
package com.ralmeno.infinity.app.ui.mine.books

import com.ralmeno.infinity.app.bean.YiPangClassifyType
import kotlinx.coroutines.flow.FlowCollector

internal class SettingBooksCreateFillFragmentSubTemplateCollector(private val fragment: SettingBooksCreateFillFragment) :
    FlowCollector<YiPangClassifyType?> {
    override suspend fun emit(it: YiPangClassifyType?) {
        fragment.mBinding.text2Message.text = if (it == null) "请选择" else it.classifyName
    }
}
