/*
 * Builds a single-line text field with no built-in decoration that draws a placeholder over the
 * input while the text is empty. The caller owns the text: it passes the current value in and gets
 * each edit back through onTextChange. The second overload takes only a placeholder color and
 * forwards to the first, building the placeholder style from textStyle so both texts share font
 * and size.
 */
package com.ralmeno.infinity.app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun CXTextField(
    placeholder: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = TextStyle.Default,
    placeHolderStyle: TextStyle = TextStyle.Default,
) {
    // The field is controlled, so typed characters only stay if the caller passes the new value
    // back as text on the next recomposition.
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle,
        singleLine = true,
        cursorBrush = SolidColor(textStyle.color),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The input is composed first, so the placeholder, composed after it, draws on
                // top.
                innerTextField()
                // The placeholder is drawn over the field only while it is empty
                if (text.isEmpty()) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = placeholder,
                        style = placeHolderStyle,
                    )
                }
            }
        }
    )
}

/**
 * Because placeholderColor has no default, a call that leaves it out resolves to the style-based
 * overload above.
 */
@Composable
fun CXTextField(
    placeholder: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = TextStyle.Default,
    placeholderColor: Color,
) {
    CXTextField(
        placeholder = placeholder,
        text = text,
        onTextChange = onTextChange,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
        textStyle = textStyle,
        placeHolderStyle = textStyle.copy(color = placeholderColor)
    )
}
