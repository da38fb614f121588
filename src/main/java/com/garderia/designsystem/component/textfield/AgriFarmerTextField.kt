/*
 * Renders a labeled, bordered text input built on BasicTextField with a Material decoration box,
 * plus preview samples of its states. The main composable keeps its own focused flag, which
 * onFocusChanged updates. It passes that flag, together with enabled, readOnly and isError, into
 * generateColor to pick the border, fill and placeholder colors on every recomposition. Edits pass
 * through a wrapper that drops any text longer than maxLength before calling the caller's
 * onValueChange, so the caller owns the value. Above the field sit the optional label with a
 * required asterisk and a counter slot, and below it an error line that appears only when a
 * message is given.
 */
@file:OptIn(
    androidx.compose.material.ExperimentalMaterialApi::class,
    androidx.compose.material3.ExperimentalMaterial3Api::class,
)

package com.garderia.designsystem.component.textfield

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.textfield.style.AgriFarmerTextFieldComponentName
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.theme.*
import com.garderia.designsystem.util.getFontSize

/**
 * The text is stateless here: value comes in and each accepted edit goes out through
 * onValueChange, so the caller must store the new value and pass it back, or typing has no visible
 * effect.
 */
@Composable
fun AgriFarmerTextField(
    label: String? = null,
    labelColor : Color = darkGray,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    initiallyFocused: Boolean = false,
    readOnly: Boolean = false,
    errorText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    singleLine: Boolean = false,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    maxLength : Int?= null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onFocusChange: ((focusState: FocusState) -> Unit)? = null,
    shape: Shape = RoundedCornerShape(16.dp),
    onFocused: ((FocusState) -> Unit)? = null,
    colorStyle: AgriFarmTextFieldColorStyle = AgriFarmTextFieldColorStyle.Gray,
    textStyle: AgriFarmTextFieldTextStyle = AgriFarmTextFieldTextStyle.DisplayD6SemiBold,
    focusRequester: FocusRequester? = null,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 16.dp,
        vertical = 10.dp
    ),
    textAlign: TextAlign = TextAlign.Start,
    required: Boolean = false,
) {
    val agriTextStyle = LocalAgriFarmerTextStyle.current
    // Only the first value of initiallyFocused is read, because remember has no key; later changes
    // to that parameter do not reset the flag, which from then on follows the onFocusChanged
    // callback below.
    val focusedState: MutableState<Boolean> = remember { mutableStateOf(initiallyFocused) }

    // The constant key makes this effect run once when the field enters composition, not on each
    // recomposition; with a null focusRequester it does nothing.
    LaunchedEffect("") { focusRequester?.requestFocus() }

    // animateContentSize animates the column's height when the label or the error line appears or
    // goes away.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Label and counter
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 2.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // When label is null the whole Row is skipped, including the asterisk, so required
            // shows nothing without a label.
            label?.let {
                Row(
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment
                        .Top
                ) {
                    AgriFarmerText(text = label, color = labelColor, style = agriTextStyle.bodyB3Medium)
                    RequireTextComponent(required = required)
                }

            }
            // maxLength is passed as the counter's limit, but showCounter keeps its default here,
            // and the counter renders only when that flag is true.
            CountingTextComponent(value = value, integer = maxLength)
        }
        val textColor = colorStyle.getTextFieldStyle().textColor
        // merge lets the color and alignment given here override those in the size-based style,
        // while the font settings still come from textStyle.
        val textFieldStyle =
            textStyle.getTextFieldSize().textStyle.merge(TextStyle(color = textColor, textAlign = textAlign))
        // focusedState is snapshot state read during composition, so a focus change recomposes the
        // field and recomputes these three colors.
        val borderColor = generateColor(
            AgriFarmerTextFieldComponentName.BorderColor,
            enabled,
            readOnly,
            isError,
            focusedState.value,
            colorStyle,
        )
        val boxColor =
            generateColor(
                AgriFarmerTextFieldComponentName.BoxColor, enabled, readOnly, isError,
                focusedState.value, colorStyle
            )
        val placeholderColor =
            generateColor(
                AgriFarmerTextFieldComponentName.PlaceholderColor, enabled, readOnly, isError,
                focusedState.value, colorStyle
            )
        val textFiledModifier =
            if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier
        // The border and the background share one shape, so the fill follows the outline's
        // corners; the fill color comes from boxColor.
        val fieldModifier = textFiledModifier
            .wrapContentHeight()
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape,
            )
            .background(
                color = boxColor,
                shape = shape,
            )
            .onFocusChanged(remember(onFocused, onFocusChange) {
                { focusState ->
                    if (focusState.isFocused) {
                        // onFocused fires only when focus is gained, while onFocusChange fires on
                        // every focus event after the local flag is set. The lambda is remembered
                        // with both callbacks as keys, so it is rebuilt only when one of them
                        // changes.
                        focusedState.value = true
                        onFocused?.invoke(focusState)
                    } else {
                        focusedState.value = false
                    }
                    onFocusChange?.invoke(focusState)
                }
            })
        if (focusRequester != null) {
            fieldModifier.focusRequester(focusRequester)
        }

        // The decoration box receives value.text so it can show the placeholder only while the
        // text is empty; its label is null because the label is drawn above the field instead.
        BasicTextField(
            value = value,
            onValueChange = remember(maxLength, onValueChange) {
                { newValue ->
                    maxLength?.let {
                        // An edit longer than maxLength is dropped whole, not cut short. With
                        // maxLength 10 and 9 characters typed, pasting three more gives 12, so
                        // onValueChange is not called and the field keeps the old 9; exactly 10
                        // passes. With a null maxLength every edit is forwarded.
                        if (newValue.text.length <= it) {
                            onValueChange.invoke(newValue)
                        }
                    } ?: run { onValueChange.invoke(newValue) }

                }
            },
            modifier = fieldModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textFieldStyle.getFontSize(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(outlineGray),
            decorationBox = @Composable { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = value.text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = null,
                    placeholder = {
                        AgriFarmerText(
                            modifier = Modifier.fillMaxWidth(),
                            text = placeholder.orEmpty(),
                            color = placeholderColor,
                            textAlign = textAlign,
                            style = textStyle.getTextFieldSize().textStyle
                        )
                    },
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = white,
                        cursorColor = outlineGray,
                        focusedBorderColor = base400,
                        unfocusedBorderColor = outlineGray,
                        errorBorderColor = red500,
                        errorLabelColor = red500,
                    ),
                    contentPadding = contentPadding
                )
            }
        )
        // Placed after the field in the column, so the error line sits under the input.
        AgriFarmerTextFieldErrorTextComponent(isError = isError, errorText = errorText)
    }
}

/**
 * Draws a red " *" after the label when required is true, and nothing otherwise.
 */
@Composable
private fun RequireTextComponent(required: Boolean) {
    val agriTextStyle = LocalAgriFarmerTextStyle.current
    if (required) {
        AgriFarmerText(text = " *", style = agriTextStyle.bodyB3Medium, color = red500)
    }
}

/**
 * Maps a component name and the field state to one color; each branch is a when whose first
 * matching case wins.
 */
@Composable
private fun generateColor(
    name: AgriFarmerTextFieldComponentName,
    enabled: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    isFocused: Boolean,
    colorStyle: AgriFarmTextFieldColorStyle,
): Color = when (name) {
    AgriFarmerTextFieldComponentName.BorderColor -> {
        // focused source of truth is on TextField
        when {
            // Cases are checked top to bottom. A focused field with an error is red even if
            // disabled. A focused, enabled, error-free field uses the style's border color. An
            // unfocused field with an error is red. Everything else, including a focused but
            // disabled field without an error, falls back to outlineGray.
            isFocused && isError -> red500
            isFocused && enabled -> colorStyle.getTextFieldStyle().borderColor
            isError -> red500
            else -> outlineGray
        }
    }

    // The placeholder color depends only on readOnly: textNormal700 when read-only, otherwise
    // base300, whatever the enabled, focus or error state.
    AgriFarmerTextFieldComponentName.PlaceholderColor -> {
        when {
            readOnly -> textNormal700
            else -> base300
        }
    }

    // A disabled or read-only field gets the base75 fill; an enabled, editable field is white.
    AgriFarmerTextFieldComponentName.BoxColor -> {
        when {
            (!enabled || readOnly) -> base75
            else -> white
        }
    }
    AgriFarmerTextFieldComponentName.TextColor -> TODO()
}


/**
 * Formats counting_character with the current text length and the limit, using 0 when no limit is
 * given; for "Text" with no maxLength the arguments are 4 and 0. It aligns to the box's CenterEnd,
 * opposite the label, and renders only when showCounter is true.
 */
@Composable
private fun BoxScope.CountingTextComponent(
    showCounter: Boolean = false,
    value: TextFieldValue,
    integer: Int? = null,
) {
    val agriTextStyle = LocalAgriFarmerTextStyle.current
    if (showCounter) {
        AgriFarmerText(
            modifier = Modifier.align(alignment = Alignment.CenterEnd),
            text = stringResource(
                R.string.counting_character,
                value.text.length,
                (integer ?: 0),
            ),
            color = base300,
            style = agriTextStyle.bodyB3Medium,
        )
    }
}

@Composable
fun AgriFarmerTextFieldErrorTextComponent(
    isError: Boolean,
    errorText: String?,
) {
    val agriTextStyle = LocalAgriFarmerTextStyle.current
    // isError with a null or empty message shows no line here; the error then shows only through
    // generateColor's red border.
    if (isError && !errorText.isNullOrEmpty()) {
        AgriFarmerText(
            modifier = Modifier.padding(top = 4.dp),
            text = errorText,
            color = red500,
            style = agriTextStyle.bodyB4Regular,
        )
    }
}

/**
 * The default Gray color style with a value, no label and no error.
 */
@AgriPreviews
@Composable
fun AgriFarmerTextFieldPreview() {
    AgriFarmTheme {
        AgriFarmerTextField(
            value = TextFieldValue(
                text = "TRẦN VĂN A"
            ),
            onValueChange = { },
            placeholder = ""
        )
    }
}

@AgriPreviews
@Composable
fun AgriFarmerTextFieldHeaderPreview() {
    // Adding a label puts the label row above the field.
    AgriFarmTheme {
        AgriFarmerTextField(
            label = "Label",
            value = TextFieldValue(
                text = "TRẦN VĂN A"
            ),
            onValueChange = { },
            placeholder = ""
        )
    }
}

@AgriPreviews
@Composable
fun AgriFarmerTextFieldCountingPreview() {
    // A label with a short value; maxLength is not set, so any edit would be forwarded.
    AgriFarmTheme {
        AgriFarmerTextField(
            label = "Label",
            value = TextFieldValue(
                text = "Text"
            ),
            onValueChange = { },
            placeholder = ""
        )
    }
}

@AgriPreviews
@Composable
fun AgriFarmerTextFieldErrorPreview() {
    // isError with a message turns the unfocused border red and adds the error line below the
    // field.
    AgriFarmTheme {
        AgriFarmerTextField(
            value = TextFieldValue(
                text = "TRẦN VĂN A"
            ),
            onValueChange = { },
            placeholder = "",
            isError = true,
            errorText = "Số điện thoại phải bằng 10 số",
        )
    }
}

@AgriPreviews
@Composable
fun AgriFarmerTextFieldReadOnlyPreview() {
    AgriFarmTheme {
        // An empty read-only value, so the placeholder shows in textNormal700 on the base75 fill;
        // the trailing icon slot is given a lambda that draws nothing.
        AgriFarmerTextField(
            value = TextFieldValue(
                text = ""
            ),
            onValueChange = { },
            placeholder = "Placeholder",
            readOnly = true,
            singleLine = true,
            minLines = 0,
            maxLines = 1,
            trailingIcon = {

            },
        )
    }
}
@AgriPreviews
@Composable
fun AgriFarmerTextFieldDisablePreview() {
    // A non-empty value with a placeholder, so only the value text is shown.
    AgriFarmTheme {
        AgriFarmerTextField(
            value = TextFieldValue(
                text = "Text Field"
            ),
            onValueChange = { },
            placeholder = "Placeholder",
        )
    }
}

@AgriPreviews
@Composable
fun CustomAgriFarmerTextFieldPreview() {
    // A leading icon and a 24.dp corner shape, which the field uses for both its border and its
    // fill.
    AgriFarmerTextField(
        value = TextFieldValue(
            text = "Test"
        ),
        onValueChange = { },
        placeholder = "Place Holder",
        singleLine = true,
        maxLines = 1,
        modifier = Modifier,
        leadingIcon = {
            Icon(Icons.Default.Add, contentDescription = "")
        },
        shape = RoundedCornerShape(24.dp)
    )
}

@AgriPreviews
@Composable
fun AgriFarmerTextFieldWithCalendar() {
    AgriFarmTheme {
        Column {
            // A read-only field with a calendar image in the trailing slot, loaded from the
            // design-system module's drawables.
            AgriFarmerTextField(
                readOnly = true,
                value = TextFieldValue(
                    text = "Text Field"
                ),
                onValueChange = {},
                placeholder = "PlaceHolder Field",
                trailingIcon = {
                    Image(painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_calendar), contentDescription = "")
                },
            )
        }
    }
}
