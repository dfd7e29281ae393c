/*
 * Builds a full-screen page from a top bar followed by the caller's content in one column, and
 * adds a loading indicator after that column while loading is true.
 */
package com.ralmeno.infinity.app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralmeno.infinity.app.ui.res.ImageRes
import com.zz.martin.components.CXLoading

/**
 * topBarModifier reaches only the top bar, and the column itself always fills the screen; the back
 * and right-icon parameters are passed to the bar unchanged.
 */
@Composable
fun CXPage(
    title: String,
    topBarModifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    rightIcon: ImageRes? = null,
    onRightIconClick: () -> Unit = {},
    loading: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CXTopBar(
            title = title,
            onBack = onBack,
            rightIcon = rightIcon,
            onRightIconClick = onRightIconClick,
            modifier = topBarModifier
        )
        // content runs in ColumnScope, so it can use column-only modifiers such as weight to share
        // the height left below the bar.
        content()
    }

    // Loading overlay is drawn after the column, not inside it
    if (loading) CXLoading()
}
