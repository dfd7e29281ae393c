/*
 * Makes an element fill the space from the bottom of the background image down to the parent's
 * bottom, spanning the full parent width. fillToConstraints stretches it to those links instead of
 * wrapping its content.
 */
package com.ralmeno.infinity.app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowBackgroundConstraints(
    private val backgroundImgRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            top.linkTo(backgroundImgRef.bottom)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
