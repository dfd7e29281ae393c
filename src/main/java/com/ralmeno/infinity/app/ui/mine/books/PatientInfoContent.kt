/*
 * Draws a patient info row inside a caller-supplied ConstraintLayoutScope: a vertical label, a 1dp
 * divider as tall as the label, and three bulleted lines of details. Each invocation resets the
 * scope, creates fresh references and constraints, then compares the scope's helper hash before
 * and after. The callback runs only when that hash differs. Suppressed visibility checks allow
 * reading the scope's internal helper hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralmeno.infinity.app.ui.mine.books

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

// 患者信息
class PatientInfoContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val patientName: String?,
    private val patientPhone: String?,
    private val caseNumber: String?
) {
    @Composable
    operator fun invoke() {
        // Captured before the reset so the check at the end can see whether this pass changed
        // helper state.
        val helpersHashCode = scope.helpersHashCode
        // Clears references from the previous invocation so createRefs starts fresh on every
        // recomposition.
        scope.reset()
        with(scope) {
            val (label, divider, value) = scope.createRefs()

            Text(
                text = "患\n者\n信\n息",
                style = TextStyle(color = Color(0xFF48C9DF), fontSize = 14.sp, fontWeight = FontWeight.Medium),
                modifier = Modifier.constrainAs(label) {
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(parent.top, margin = 20.dp)
                    // Linking both top and bottom centres the label vertically, with 20dp on each
                    // side.
                    bottom.linkTo(parent.bottom, margin = 20.dp)
                }
            )

            Box(
                modifier = Modifier
                    .constrainAs(divider) {
                        start.linkTo(label.end, margin = 12.dp)
                        top.linkTo(label.top)
                        bottom.linkTo(label.bottom)
                        width = Dimension.value(1.dp)
                        // Stretches the divider between the label's top and bottom, so it always
                        // matches the label's height.
                        height = Dimension.fillToConstraints
                    }
                    .background(Color(0xFF48C9DF))
            )

            // Null fields become empty strings, so a bullet line is kept even when its value is
            // missing. For example, "Li", null and "A1" give "·Li\n·\n·A1".
            val infoText = "·${patientName.orEmpty()}\n·${patientPhone.orEmpty()}\n·${caseNumber.orEmpty()}"
            Text(
                text = infoText,
                style = TextStyle(color = Color(0xFF272D2E), fontSize = 14.sp),
                modifier = Modifier.constrainAs(value) {
                    start.linkTo(divider.end, margin = 20.dp)
                    top.linkTo(label.top)
                    end.linkTo(parent.end, margin = 16.dp)
                    // Fills the space between 20dp after the divider and 16dp before the parent's
                    // end, so long text wraps instead of overflowing.
                    width = Dimension.fillToConstraints
                }
            )
        }

        // Notifies the owner only when the helper hash actually changed.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }

}
