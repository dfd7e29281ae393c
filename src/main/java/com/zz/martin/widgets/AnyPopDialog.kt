package com.zz.martin.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * How an AnyPopDialog closes by itself, and the screen edge it slides in from.
 */
class AnyPopDialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val direction: DirectionState = DirectionState.BOTTOM,
)

/**
 * A panel that slides in from [AnyPopDialogProperties.direction] over a dimmed window.
 *
 * It shows while it is composed and [isShow] is true. It slides out when [isShow] turns false,
 * when [isActiveClose] turns true, or on back press / a tap outside (where the properties allow
 * it; these also call [onDismissRequest]). Once it has slid out, [onDismiss] and
 * [onDismissListener] are called and the window is gone.
 */
@Composable
fun AnyPopDialog(
    modifier: Modifier = Modifier,
    isShow: Boolean = true,
    isActiveClose: Boolean = false,
    properties: AnyPopDialogProperties = AnyPopDialogProperties(),
    onDismissRequest: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onDismissListener: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    var closeRequested by remember(isShow) { mutableStateOf(false) }
    val show = isShow && !isActiveClose && !closeRequested
    val visibleState = remember { MutableTransitionState(false) }
    SideEffect { visibleState.targetState = show }

    var wasShown by remember { mutableStateOf(false) }
    val hidden = visibleState.isIdle && !visibleState.currentState && !visibleState.targetState
    val dismissed by rememberUpdatedState {
        onDismiss()
        onDismissListener()
    }
    LaunchedEffect(visibleState.currentState) {
        if (visibleState.currentState) wasShown = true
    }
    LaunchedEffect(hidden, wasShown) {
        if (hidden && wasShown) {
            wasShown = false
            dismissed()
        }
    }
    if (hidden && !show) return

    val requestClose = {
        onDismissRequest()
        closeRequested = true
    }
    Dialog(
        onDismissRequest = { if (properties.dismissOnBackPress) requestClose() },
        properties = DialogProperties(
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = null, indication = null) {
                    if (properties.dismissOnClickOutside) requestClose()
                },
            contentAlignment = alignmentOf(properties.direction),
        ) {
            AnimatedVisibility(
                visibleState = visibleState,
                enter = enterFrom(properties.direction),
                exit = exitTo(properties.direction),
            ) {
                // Taps on the panel stay on it and never count as outside.
                Box(modifier = modifier.clickable(interactionSource = null, indication = null) {}) {
                    content()
                }
            }
        }
    }
}

private fun alignmentOf(direction: DirectionState): Alignment = when (direction) {
    DirectionState.TOP -> Alignment.TopCenter
    DirectionState.LEFT -> Alignment.CenterStart
    DirectionState.RIGHT -> Alignment.CenterEnd
    DirectionState.BOTTOM -> Alignment.BottomCenter
}

private fun enterFrom(direction: DirectionState): EnterTransition = when (direction) {
    DirectionState.TOP -> slideInVertically { -it }
    DirectionState.LEFT -> slideInHorizontally { -it }
    DirectionState.RIGHT -> slideInHorizontally { it }
    DirectionState.BOTTOM -> slideInVertically { it }
}

private fun exitTo(direction: DirectionState): ExitTransition = when (direction) {
    DirectionState.TOP -> slideOutVertically { -it }
    DirectionState.LEFT -> slideOutHorizontally { -it }
    DirectionState.RIGHT -> slideOutHorizontally { it }
    DirectionState.BOTTOM -> slideOutVertically { it }
}
