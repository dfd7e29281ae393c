/*
 * Stacks an element just under the given title, start-aligned with it and 4dp below its bottom,
 * leaving its width and height to wrap content.
 */
package com.ralmeno.infinity.app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleBelowConstraints(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(titleRef.start)
            top.linkTo(titleRef.bottom, margin = 4.dp)
        }
    }
}
