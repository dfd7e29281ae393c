/*
 * Anchors an element 20dp from the parent's start and 16dp below the top of the given reference,
 * so its horizontal position does not follow that reference.
 */
package com.ralmeno.infinity.app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BackgroundTopConstraints(
    private val bgRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start, margin = 20.dp)
            top.linkTo(bgRef.top, margin = 16.dp)
        }
    }
}
