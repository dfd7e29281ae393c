/*
 * Renders the case's free-layout editor content as HTML text, wherever a LazyItemScope is
 * available.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ralmeno.infinity.app.ui.mine.HtmlText
import com.zz.martin.bean.IllnessCaseContent

class CaseCloudLibDetailCaseContentText(private val illnessCaseContent: IllnessCaseContent) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope){
        // A null freeLayoutEditor throws NullPointerException here, during composition.
        HtmlText(illnessCaseContent.freeLayoutEditor!!)
    }
}
