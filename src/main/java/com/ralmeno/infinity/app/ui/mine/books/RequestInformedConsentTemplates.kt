/*
 * Asks the fragment's presenter to load informed-consent templates that match the chosen template
 * type and sub-category. No request is sent until both states hold a value.
 */
package com.ralmeno.infinity.app.ui.mine.books

import androidx.compose.runtime.State

import com.ralmeno.infinity.app.bean.YiPangClassifyType

fun requestInformedConsentTemplates(
    fragment: SettingBooksCreateFillFragment,
    selectedSubTemplateState: State<YiPangClassifyType?>,
    selectedTemplateTypeState: State<TemplateType?>,
) {
    // This check is what makes the !! reads below succeed.
    if (selectedSubTemplateState.value != null && selectedTemplateTypeState.value != null) {
        fragment.mPresenter.get(
            mutableMapOf(
                "createUserType" to when (selectedTemplateTypeState.value!!) {
                    TemplateType.Platform -> 1
                    TemplateType.Organization -> 2
                    TemplateType.Personal -> 3
                },
                "classifyId" to selectedSubTemplateState.value!!.id
            ), "business/doctorUser/getInformedConsentFormTemplateList"
        )
    }
}
