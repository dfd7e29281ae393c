/*
 * Top-level composable lambdas, each rendering one fixed Chinese text label inside a RowScope.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Renders "reapply"; lambda4 shows identical text.
 */
internal val lambda2: @Composable RowScope.() -> Unit = { Text("重新申请") }

internal val lambda4: @Composable RowScope.() -> Unit = { Text("重新申请") }

/**
 * Renders "rejection reason", as lambda3 does.
 */
internal val lambda1: @Composable RowScope.() -> Unit = { Text("驳回原因") }

internal val lambda3: @Composable RowScope.() -> Unit = { Text("驳回原因") }
