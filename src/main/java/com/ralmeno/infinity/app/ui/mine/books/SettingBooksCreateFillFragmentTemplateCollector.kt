/*
 * Mirrors each emitted template into three views: its name into text3Message and text4Message, and
 * its content into edit7 through fromHtml. On null, text3Message shows a fixed prompt and the
 * other two views get empty text.
 */
package com.ralmeno.infinity.app.ui.mine.books

import com.zz.martin.bean.InformedConsentFormTemplate
import kotlinx.coroutines.flow.FlowCollector

internal class SettingBooksCreateFillFragmentTemplateCollector(private val fragment: SettingBooksCreateFillFragment) :
    FlowCollector<InformedConsentFormTemplate?> {
    override suspend fun emit(it: InformedConsentFormTemplate?) {
        fragment.mBinding.text3Message.text = it?.templateName ?: "请选择模板"
        fragment.mBinding.text4Message.setText(it?.templateName ?: "")
        fragment.mBinding.edit7.fromHtml(it?.content ?: "")
    }
}
