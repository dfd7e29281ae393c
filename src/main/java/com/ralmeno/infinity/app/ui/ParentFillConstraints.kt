/*
 * Pins an element to the parent's top, stretched between the parent's start and end. Its bottom is
 * unlinked, so it keeps its content height.
 */
package com.ralmeno.infinity.app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
