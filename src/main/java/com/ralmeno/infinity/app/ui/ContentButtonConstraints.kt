/*
 * Sizes a content area to the box bounded by the title above, the update button below and the
 * parent's end. It has 16dp vertical gaps and a 20dp end inset. Its start lines up with the
 * title's start, and both dimensions stretch to fill that box.
 */
package com.ralmeno.infinity.app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentButtonConstraints(
    private val contentTitleRef: ConstrainedLayoutReference,
    private val updateBtnRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(contentTitleRef.start)
            end.linkTo(parent.end, margin = 20.dp)
            top.linkTo(contentTitleRef.bottom, margin = 16.dp)
            bottom.linkTo(updateBtnRef.top, margin = 16.dp)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
