/*
 * Binds an EmptyItem row by showing its desc text through the shared EmptyView composable.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.runtime.Composable
import com.ralmeno.infinity.app.components.EmptyView
import com.zz.martin.base.BaseItemViewBinder

class EmptyItemView : BaseItemViewBinder<EmptyItem>() {

    @Composable
    override fun ComposeContent(data: EmptyItem) {
        EmptyView(data.desc)
    }
}
