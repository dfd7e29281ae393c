package com.ralmeno.infinity.app.ui.mine.case_

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items

/**
 * Grid items appear in call order. First-level types follow the header and second-level types
 * follow the footer. Keys must be unique across both lists, since a duplicate key makes the lazy
 * grid throw.
 */
internal class FilterDialogGridContent(
    private val fragment: SettingAddVideoFragment,
) : LazyGridScope.() -> Unit {

    override fun invoke(scope: LazyGridScope) {
        scope.item(
            span = FilterDialogSpan,
            content = SettingAddVideoFragmentComposables.lambda1,
        )

        scope.item(content = FilterDialogHeader(fragment))

        scope.items(
            items = fragment.templateOneTypes,
            key = FilterDialogClassifyKey,
            itemContent = FilterDialogItem(fragment.templateOneTypes, fragment),
        )

        scope.item(
            span = FilterDialogSpanWide,
            content = SettingAddVideoFragmentComposables.lambda2,
        )

        scope.item(
            span = FilterDialogSpanFull,
            content = SettingAddVideoFragmentComposables.lambda3,
        )

        scope.item(content = FilterDialogFooter(fragment))

        scope.items(
            items = fragment.templateTwoTypes,
            key = FilterDialogClassifyKey2,
            itemContent = FilterDialogItemTwo(fragment.templateTwoTypes, fragment),
        )
    }
}
