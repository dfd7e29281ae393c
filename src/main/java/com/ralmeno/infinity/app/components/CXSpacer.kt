/*
 * Composable helpers that add empty gaps or thin colored rules to Compose layouts, sized either by
 * a fixed Dp or by a weighted share of a Row's or Column's leftover space.
 */
package com.ralmeno.infinity.app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable fun CXHorizontalSpacer(size: Dp) = Spacer(modifier = Modifier.width(size))
/**
 * Weight exists only in RowScope, so the gap takes remaining width in proportion to other weighted
 * children; weight 1f beside another 1f gets half.
 */
@Composable fun RowScope.CXHorizontalSpacer(weight: Float) = Spacer(modifier = Modifier.weight(weight))
@Composable fun CXVerticalSpacer(size: Dp) = Spacer(modifier = Modifier.height(size))
@Composable fun ColumnScope.CXVerticalSpacer(weight: Float) = Spacer(modifier = Modifier.weight(weight))

/**
 * The caller's modifier is applied first, so its padding or offsets act before the full width, the
 * thickness size and the background.
 */
@Composable fun CXHorizontalLine(size: Dp, modifier: Modifier = Modifier, color: Color = Color(0xFFF7F8FA)) {
    Spacer(modifier = modifier.fillMaxWidth().height(size).background(color))
}
/**
 * Like the horizontal line, with size as the width and the height filling the parent.
 */
@Composable fun CXVerticalLine(size: Dp, modifier: Modifier = Modifier, color: Color = Color(0xFFF7F8FA)) {
    Spacer(modifier = modifier.width(size).fillMaxHeight().background(color))
}
