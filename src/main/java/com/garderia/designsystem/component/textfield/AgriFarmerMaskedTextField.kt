@file:OptIn(
    androidx.compose.material.ExperimentalMaterialApi::class,
    androidx.compose.material3.ExperimentalMaterial3Api::class,
)

package com.garderia.designsystem.component.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.divider.VerticalDivider
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.textfield.style.AgriFarmerTextFieldComponentName
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.theme.base200
import com.garderia.designsystem.theme.base300
import com.garderia.designsystem.theme.base400
import com.garderia.designsystem.theme.base700
import com.garderia.designsystem.theme.darkGray
import com.garderia.designsystem.theme.lightGray
import com.garderia.designsystem.theme.outlineGray
import com.garderia.designsystem.theme.red500
import com.garderia.designsystem.theme.textLighter400
import com.garderia.designsystem.theme.textNormal700
import com.garderia.designsystem.theme.white
import com.garderia.designsystem.util.getFontSize

/**
 * Masked numerical [TextField] composable which is only allow
 * digits and the separator to be enter in the field. With this
 * textfield, the user can't type other character except digit and
 * separator.
 *
 * The colors of the box, border, text and placeholder follow the
 * state of the field (enabled, error, focused and readonly).
 *
 * This component is built on top of the BasicTextField from Jetpack
 * Compose.
 *
 * @param label (text shown above the field)
 * @param showCounter (to decide whether counter text need to be shown)
 * @param labelColor (color of the label text)
 * @param value (value for the [TextField] input)
 * @param onValueChange (the callback that is triggered when the input service updates the text.
 * An updated input text comes as a parameter of the callback)
 * @param placeholder (value for the hint or placeholder text)
 * @param modifier (optional modifier for this text field)
 * @param isError (decide the status of the [TextField])
 * @param focused (initial focused state of the component)
 * @param supportingText (text shown below the [TextField] when
 * [isError] is true)
 * @param singleLine (decide whether the field is single-lined or not)
 * @param maxLines (value for the maximum number of line for
 * the [TextField])
 * @param maxLength (value for the maximum number of character
 * for the [TextField]. 0 means no limit)
 * @param keyboardOptions (value to handle the keyboard option
 * based on what types of keyboard [KeyboardOptions] that want
 * to use)
 * @param interactionSource (the [MutableInteractionSource]
 * representing the stream of [Interaction]s for this TextField.
 * You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to observe
 * [Interaction]s and customize the appearance / behavior of this
 * TextField in different states)
 * @param onFocusChanged (the callback that is triggered on every
 * focus change of the [TextField])
 * @param shape (the shape of the [TextField])
 * @param onFocus (the callback that is triggered when the
 * [TextField] gains focus)
 * @param enabled (decide whether the [TextField] is enabled
 * @param readOnly (decide whether the [TextField] is read-only
 * @param visualTransformation (decide the input content will display
 * 'as it is' or using a filter, e.g. for formatting or masking
 * the text shown inside the [TextField])
 * @param leadingIcon (decide whether to have leading icon on
 * the [TextField]. The icon can be vector and image
 * @param trailingIcon (decide whether to have trailing icon on
 * the [TextField]. The icon can be vector and image
 * @param keyboardActions (decide what action the keyboard will
 * take when user clicks on it's own action button)
 * @param showDivider (decide whether to show vertical divider
 * after the leading icon of the [TextField])
 * @param textStyle (to decide what style of the text input will
 * be using)
 */
@Composable
fun AgriFarmerMaskedTextField(
    label: String? = null,
    showCounter: Boolean = false,
    labelColor: Color = darkGray,
    value: String,
    onValueChange: (String) -> Unit = {},
    placeholder: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    focused: Boolean = false,
    readOnly: Boolean = false,
    supportingText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable (() -> Unit))? = null,
    trailingIcon: (@Composable (() -> Unit))? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = 0,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onFocusChanged: ((FocusState) -> Unit)? = null,
    shape: Shape = RoundedCornerShape(16.dp),
    onFocus: ((FocusState) -> Unit)? = null,
    textStyle: AgriFarmTextFieldTextStyle = AgriFarmTextFieldTextStyle.DisplayD6SemiBold,
    showDivider: Boolean = false
) {
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    // Seeded once from focused; after that only the focus callback below updates it, so a later
    // change to the focused argument has no effect.
    val focusedState = remember { mutableStateOf(focused) }
    // Remembered once, so later changes to value reach the field only through the LaunchedEffect
    // below, not through this initializer.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(text = value)) }

    val focusRequester = remember { FocusRequester() }
    val spacing = LocalSpacing.current

    Column(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = 2.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The label is optional, while the counter is laid out in the same Box either way.
            label?.let {
                AgriFarmerText(
                    text = it,
                    color = labelColor,
                    style = agriFarmerTextStyle.bodyB3Medium
                )
            }
            CountingTextComponent(
                showCounter = showCounter,
                value = value,
                maxLength = maxLength
            )
        }

        // Reads focusedState on each call, so the box, border and text colors follow focus changes
        // without extra state.
        fun initColor(componentName: AgriFarmerTextFieldComponentName) = generateColor(
            componentName,
            enabled,
            readOnly,
            isError,
            focusedState.value
        )

        // onFocus runs only when focus is gained and before focusedState is updated.
        // onFocusChanged runs after the update on every change, so it sees the new colors state.
        val onFocusState: (FocusState) -> Unit = remember(onFocus, onFocusChanged) {
            { focusState ->
                if (focusState.isFocused) {
                    onFocus?.invoke(focusState)
                }
                focusedState.value = focusState.isFocused
                onFocusChanged?.invoke(focusState)
            }
        }

        Row(
            modifier = Modifier
                .fillMaxSize()
                .height(IntrinsicSize.Max)
                .background(
                    color = initColor(AgriFarmerTextFieldComponentName.BoxColor),
                    shape = shape
                )
                .border(
                    width = 1.dp,
                    color = initColor(AgriFarmerTextFieldComponentName.BorderColor),
                    shape = shape
                )
                .onFocusChanged(onFocusState)
                .focusRequester(focusRequester),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Column {
                Row {

                    // The leading icon and divider sit in their own Column so the divider can
                    // stretch to the row height.
                    leadingIcon?.invoke()

                    VerticalDividerComponent(
                        showDivider = showDivider,
                        color = initColor(AgriFarmerTextFieldComponentName.BorderColor)
                    )
                }
            }

            Column {
                // The typed text takes the state-dependent text color, while the placeholder below
                // uses the plain size style with its own color.
                val finalTextStyle = textStyle.textFieldSize.textStyle.copy(
                    color = initColor(AgriFarmerTextFieldComponentName.TextColor)
                ).getFontSize()

                // Rebuilt only when one of these keys changes. textFieldValue is remembered state,
                // so reading it inside the lambda always gives the current value.
                val onValueChangeHandler: (TextFieldValue) -> Unit =
                    remember(maxLength, singleLine, maxLines, onValueChange) {
                        { newValue ->
                            // A newly typed trailing '-' is ignored; deleting text is always allowed
                            if (newValue.text.lastOrNull() != '-' ||
                                newValue.text.length < textFieldValue.value.text.length
                            ) {
                                handleOnValueChange(
                                    newValue,
                                    maxLength,
                                    singleLine,
                                    maxLines,
                                    onValueChange,
                                    textFieldValue
                                )
                            }
                        }
                    }

                BasicTextField(
                    value = textFieldValue.value,
                    onValueChange = onValueChangeHandler,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = finalTextStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(outlineGray),
                    decorationBox = { innerTextField ->

                        val colors = TextFieldDefaults.outlinedTextFieldColors(
                            backgroundColor = white,
                            cursorColor = base700,
                            focusedBorderColor = Color.Transparent,
                            unfocusedBorderColor = Color.Transparent,
                            errorBorderColor = Color.Transparent,
                            errorLabelColor = red500
                        )

                        TextFieldDefaults.TextFieldDecorationBox(
                            value = textFieldValue.value.text,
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
                                    color = generateColor(
                                        AgriFarmerTextFieldComponentName.PlaceholderColor,
                                        enabled,
                                        readOnly,
                                        isError,
                                        focusedState.value
                                    ),
                                    textAlign = TextAlign.Start,
                                    style = textStyle.textFieldSize.textStyle
                                )
                            },
                            trailingIcon = trailingIcon,
                            colors = colors,
                            contentPadding = PaddingValues(
                                horizontal = spacing.spaceMedium,
                                vertical = spacing.spaceSmall2
                            )
                        )
                    }
                )
            }
        }
        LaunchedEffect(key1 = value) {
            // Re-syncs the shown text whenever the caller's value changes, and places the cursor
            // after the last character. This also runs on the first composition, so the field
            // starts with value even if the remembered state was built from an earlier one.
            textFieldValue.value = textFieldValue.value.copy(
                text = value,
                selection = TextRange(value.length, value.length)
            )
            // When focused is true, focus is requested every time value changes, including on first
            // composition, so the field takes focus as soon as it is shown and again after each
            // accepted edit that the caller feeds back.
            if (focused) {
                focusRequester.requestFocus()
            }
        }
        ErrorTextComponent(isError = isError, supportingText = supportingText)
    }
}

/**
 * Helper function to generate correct color based on different state of this
 * component. The state of this components include
 * enabled/disabled, hint, error, focus, readonly.
 *
 * @param componentName (list of name for the text field color)
 * @param enabled (the state of enabling of the main component)
 * @param readOnly (the state of being readonly of the main component)
 * @param isError (the state of error of the main component)
 * @param focusedValue (the state of the focused input of the main component)
 * @return color (the color for the given part of the text field in the
 * current state)
 */
private fun generateColor(
    componentName: AgriFarmerTextFieldComponentName,
    enabled: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    focusedValue: Boolean
): Color = when (componentName) {
    // The box is white only when the field is both enabled and editable; disabled or read-only
    // fields use base200.
    AgriFarmerTextFieldComponentName.BoxColor -> {
        if (enabled && readOnly.not()) {
            white
        } else {
            base200
        }
    }

    AgriFarmerTextFieldComponentName.PlaceholderColor -> {
        if (readOnly) {
            textNormal700
        } else {
            base300
        }
    }

    AgriFarmerTextFieldComponentName.BorderColor -> {
        // Error takes precedence over focus, so a focused field in error keeps the red border.
        if (isError) {
            red500
        } else if (focusedValue) {
            base400
        } else {
            outlineGray
        }
    }

    AgriFarmerTextFieldComponentName.TextColor -> {
        // Text is drawn in the darker color while focused or in error, and lighter otherwise.
        if (focusedValue || isError) {
            textNormal700
        } else {
            textLighter400
        }
    }
}

/**
 * Helper function to set the value of the textfield when inputting by the
 * user. Input containing any character other than digits and '-' is
 * rejected.
 *
 * @param newValue (the newly input value from the user from the onValueChanged
 * in the [BasicTextField])
 * @param maxLength (the maximum character of the given textfield. Useful
 * to prevent the infinite digit of the text being input. 0 means no limit)
 * @param singleLine (whether the field is single-lined; then text with a
 * line break is not passed to [onValueChange])
 * @param maxLines (the line within the field. If none, then unlimited)
 * @param onValueChange (the event of the value change from the user)
 * @param textFieldValue (the state holding the current field value)
 */
private fun handleOnValueChange(
    newValue: TextFieldValue,
    maxLength: Int,
    singleLine: Boolean,
    maxLines: Int,
    onValueChange: (String) -> Unit,
    textFieldValue: MutableState<TextFieldValue>
) {
    // Any character other than a digit or '-' drops the whole edit: neither onValueChange nor the
    // local state is updated, so the field keeps showing its previous text and cursor.
    if (newValue.text.all { it.isDigit() || it == '-' }.not()) {
        return
    }

    // If the limit is 0, then don't cut the text
    val trimmedText = if (newValue.text.length > maxLength && maxLength != 0) {
        newValue.text.substring(0, maxLength)
    } else {
        newValue.text
    }

    // For a multi-line field every accepted value is reported. For a single-line field (singleLine
    // or maxLines == 1), text with a line break is not reported, although the local state below is
    // still updated with it.
    if ((singleLine || maxLines == 1).not()) {
        onValueChange(trimmedText)
    } else if (trimmedText.contains("\n").not()) {
        onValueChange(trimmedText)
    }

    // The local state always takes the trimmed text with the cursor moved to its end, so an edit
    // in the middle of the text leaves the cursor at the end instead of at the edit point.
    textFieldValue.value = newValue.copy(
        text = trimmedText,
        selection = TextRange(trimmedText.length, trimmedText.length)
    )
}

@Composable
private fun BoxScope.CountingTextComponent(
    showCounter: Boolean = false,
    value: String,
    maxLength: Int
) {
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    if (showCounter) {
        AgriFarmerText(
            modifier = Modifier.align(Alignment.CenterEnd),
            text = stringResource(R.string.counting_character, value.length, maxLength),
            color = base400,
            style = agriFarmerTextStyle.bodyB3Medium
        )
    }
}

@Composable
private fun VerticalDividerComponent(
    showDivider: Boolean,
    color: Color = lightGray
) {
    if (showDivider) {
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            color = color
        )
    }
}

@Composable
private fun ErrorTextComponent(isError: Boolean, supportingText: String?) {
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val spacing = LocalSpacing.current
    // Nothing is shown unless there is an error and the text is non-empty, so an error with no
    // supporting text reserves no space below the field.
    if (isError && !supportingText.isNullOrEmpty()) {
        AgriFarmerText(
            modifier = Modifier.padding(top = spacing.spaceExtraSmall),
            text = supportingText,
            color = red500,
            style = agriFarmerTextStyle.bodyB4Regular
        )
    }
}

@Composable
fun PhoneNumberScreenContentChangePhoneNumberModePreview() {
    AgriFarmTheme {
        AgriFarmerMaskedTextField(
            label = "Phone number",
            value = ""
        )
    }
}
