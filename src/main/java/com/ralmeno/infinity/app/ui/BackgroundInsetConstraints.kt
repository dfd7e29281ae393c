/*
 * Places an element inside the background image, 24dp in from its start edge and 52dp down from
 * its top. Only start and top are linked, so its size stays wrap-content.
 */
package com.ralmeno.infinity.app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BackgroundInsetConstraints(
    private val backgroundImgRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(backgroundImgRef.start, margin = 24.dp)
            top.linkTo(backgroundImgRef.top, margin = 52.dp)
        }
    }
}
