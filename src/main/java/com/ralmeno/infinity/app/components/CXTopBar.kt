/*
 * Top bar composables that pick a tablet or phone layout and render through one shared layout
 * function. CXTopBar routes to CXPadTopBar or CXAppTopBar, and each passes its own height, title
 * style and back-button padding to CXBasicTopBar. CXBasicTopBar places an optional back button, a
 * centered title and an optional right icon inside a single Box using alignment.
 */
package com.ralmeno.infinity.app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmeno.infinity.app.ui.res.ImageRes
import com.zz.martin.app.BaseApp

/**
 * Both variants receive the same arguments, so callers never choose the layout themselves.
 */
@Composable
fun CXTopBar(
    title: String,
    onBack: (() -> Unit)? = null,
    rightIcon: ImageRes? = null,
    onRightIconClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The device check runs on every composition of this function.
    if (BaseApp.isPad()) {
        CXPadTopBar(title, onBack, rightIcon, onRightIconClick, modifier)
    } else {
        CXAppTopBar(title, onBack, rightIcon, onRightIconClick, modifier)
    }
}

@Composable
fun CXAppTopBar(
    title: String,
    onBack: (() -> Unit)? = null,
    rightIcon: ImageRes? = null,
    onRightIconClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Phone variant: a 45dp white bar with a 17sp title and no extra back-button padding.
    CXBasicTopBar(
        title,
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .height(45.dp),
        titleTextStyle = TextStyle(color = Color(0xFF010203), fontSize = 17.sp),
        backIconModifier = Modifier,
        titleModifier = Modifier,
        rightIconBtnModifier = Modifier,
        rightIcon = rightIcon,
        onBack = onBack,
        onRightIconClick = onRightIconClick
    )
}

@Composable
fun CXPadTopBar(
    title: String,
    onBack: (() -> Unit)? = null,
    rightIcon: ImageRes? = null,
    onRightIconClick: () -> Unit = {},
    modifier: Modifier
) {
    // statusBarsPadding comes before background and height, so the bar is the status bar inset
    // plus 46dp, and the white background fills only the 46dp part.
    CXBasicTopBar(
        title,
        modifier = modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .background(Color.White)
            .height(46.dp),
        titleTextStyle = TextStyle(color = Color(0xFF333333), fontSize = 20.sp),
        backIconModifier = Modifier.padding(start = 10.dp),
        titleModifier = Modifier,
        rightIconBtnModifier = Modifier,
        rightIcon = rightIcon,
        onBack = onBack,
        onRightIconClick = onRightIconClick
    )
}

@Composable
fun CXBasicTopBar(
    title: String,
    modifier: Modifier = Modifier,
    titleTextStyle: TextStyle = TextStyle.Default,
    rightIcon: ImageRes? = null,
    onBack: (() -> Unit)? = null,
    onRightIconClick: () -> Unit = {},
    backIconModifier: Modifier = Modifier,
    titleModifier: Modifier = Modifier,
    rightIconBtnModifier: Modifier = Modifier,
) {
    // A Box overlays its children, so each child is placed by its own align modifier.
    Box(
        modifier = modifier,
    ) {
        // A null onBack hides the back button, and the title keeps its centered position.
        if (onBack != null) {
            IconButton(
                modifier = backIconModifier.align(Alignment.CenterStart),
                onClick = onBack,
            ) {
                ImageRes.ic_back.Icon(Modifier.size(21.dp), contentDescription = "")
            }
        }
        // The title is centered on the whole bar width, whichever icons are present.
        Text(
            modifier = titleModifier.align(Alignment.Center),
            text = title,
            style = titleTextStyle
        )
        // onRightIconClick has an empty default, so a right icon with no handler still shows but
        // does nothing.
        if (rightIcon != null) {
            IconButton(
                modifier = rightIconBtnModifier.align(Alignment.CenterEnd),
                onClick = onRightIconClick
            ) {
                Icon(rightIcon.painter(), "")
            }
        }
    }
}
