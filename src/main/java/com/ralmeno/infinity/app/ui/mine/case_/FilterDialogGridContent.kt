/*
 * Fills the filter dialog's lazy grid with two sections. Each section has header items with their
 * own spans, an "all" button, and one item per classify type. The first section lists the
 * fragment's templateOneTypes, and the second, after two headers, lists its templateTwoTypes. Each
 * section reads its list once, so keys and item content index into the same list.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import androidx.compose.foundation.lazy.grid.LazyGridScope

internal class FilterDialogGridContent(
    private val fragment: SettingAddVideoFragment,
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        scope.item(
            span = ClassifyRowSpan,
            content = ComposableSingletonsSettingAddVideoFragment.lambda1,
        )

        // The item classes are called directly, not handed over as lambdas.
        scope.item(content = { AllOneClassifyButton(fragment)(this) })

        val one = fragment.templateOneTypes
        // Lazy grid keys must be unique, so two entries that yield equal keys make Compose throw.
        scope.items(
            count = one.size,
            key = { ClassifyIdKey(one[it]) },
            itemContent = { ClassifyItem(one, fragment)(this, it) },
        )

        scope.item(
            span = AllItemsRowSpan,
            content = ComposableSingletonsSettingAddVideoFragment.lambda2,
        )

        scope.item(
            span = ChildClassifyRowSpan,
            content = ComposableSingletonsSettingAddVideoFragment.lambda3,
        )

        scope.item(content = { AllTwoClassifyButton(fragment)(this) })

        val two = fragment.templateTwoTypes
        scope.items(
            count = two.size,
            key = { ChildClassifyIdKey(two[it]) },
            itemContent = { ChildClassifyItem(two, fragment)(this, it) },
        )
    }
}
