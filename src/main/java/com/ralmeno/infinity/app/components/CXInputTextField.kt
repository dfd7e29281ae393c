package com.ralmeno.infinity.app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** What a [CXTextField] accepts: any text, or digits only (with the number keyboard). */
enum class InputType(val keyboardType: KeyboardType) {
    Text(KeyboardType.Text),
    Number(KeyboardType.Number),
}

/**
 * A one-line input on an underline: an optional label before it, the hint while it is empty, and
 * an optional trailing part that runs onTrailingClick when tapped. Input beyond maxLimit
 * characters is cut off; a Number field drops everything but digits.
 */
@Composable
fun CXTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = "",
    inputType: InputType = InputType.Text,
    maxLimit: Int = Int.MAX_VALUE,
    startLabel: String? = null,
    fillMaxWidth: Boolean = false,
    trailing: (@Composable () -> Unit)? = null,
    onTrailingClick: () -> Unit = {},
) {
    val textStyle = TextStyle(color = Color(0xFF333333), fontSize = 16.sp)
    Column(modifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier) {
        Row(modifier = Modifier.height(48.dp), verticalAlignment = Alignment.CenterVertically) {
            if (startLabel != null) {
                Text(text = startLabel, style = textStyle)
                CXHorizontalSpacer(12.dp)
            }
            BasicTextField(
                value = value,
                onValueChange = {
                    val accepted = if (inputType == InputType.Number) it.filter(Char::isDigit) else it
                    onValueChange(accepted.take(maxLimit))
                },
                modifier = Modifier.weight(1f),
                textStyle = textStyle,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = inputType.keyboardType),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        innerTextField()
                        if (value.isEmpty()) Text(text = hint, style = textStyle.copy(color = Color(0xFF999999)))
                    }
                }
            )
            if (trailing != null) {
                Box(modifier = Modifier.clickable(onClick = onTrailingClick)) { trailing() }
            }
        }
        CXHorizontalLine(1.dp, color = Color(0xFFEEEEEE))
    }
}

/** Mainland phone number input: "+86" before it, digits only, at most 11. */
@Composable
fun CXPhoneInputTextField(modifier: Modifier = Modifier, phone: String, onPhoneChange: (String) -> Unit) {
    CXTextField(
        value = phone,
        onValueChange = onPhoneChange,
        modifier = modifier,
        hint = "请输入手机号",
        inputType = InputType.Number,
        maxLimit = 11,
        startLabel = "+86",
    )
}

/** SMS code input: digits only, at most 4, with a "get code" button that runs onSendCode. */
@Composable
fun CXVerificationCodeInputTextField(
    modifier: Modifier = Modifier,
    inputText: String,
    onInputTextChange: (String) -> Unit,
    onSendCode: () -> Unit,
) {
    CXTextField(
        value = inputText,
        onValueChange = onInputTextChange,
        modifier = modifier,
        hint = "请输入验证码",
        inputType = InputType.Number,
        maxLimit = 4,
        trailing = { Text(text = "获取验证码", color = Color(0xFF008BA3), fontSize = 16.sp) },
        onTrailingClick = onSendCode,
    )
}
