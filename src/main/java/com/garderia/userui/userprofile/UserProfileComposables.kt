/*
 * Composable entry points and suspend helpers for the profile-name dialog, each delegating to its
 * holder class. The caller owns the two MutableState<TextFieldValue> objects and the focus
 * requesters and passes them down. UserProfileCardContent writes each edit into that state and
 * also forwards it as a UserProfileEvent. userProfileFocusEffect is meant to run from a coroutine,
 * and userProfileTapHandler from a pointer input block, since both suspend.
 */
package com.garderia.userui.userprofile

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.garderia.core.R
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.Dimensions
import com.garderia.designsystem.component.textfield.AgriFarmerTextField

/*
 * The composable entry points of the profile-name dialog. Each one hands its arguments to the
 * holder class of the same part (UserProfileLazyContent, UserProfileCameraItem,
 * UserProfileNameFieldsItem, UserProfileFocusRequester, UserProfileTapToClearFocus).
 */

/**
 * The dialog body: avatar header, the two name fields and the save button.
 */
@Composable
fun UserProfileDialogContent(
    keyboardController: SoftwareKeyboardController?,
    spacing: Dimensions,
    color: AgriFarmerColor,
    textStyle: AgriFarmerTextStyle,
    state: UserProfileState,
    context: Context,
    cameraPermissionResultLauncher: ManagedActivityResultLauncher<String, Boolean>,
    firstNameTextFieldState: MutableState<TextFieldValue>,
    event: (UserProfileEvent) -> Unit,
    lastNameTextFieldState: MutableState<TextFieldValue>,
) {
    // A new holder is built on every recomposition from the current arguments, so the text states
    // it shows are the caller's MutableState objects and not copies kept inside.
    UserProfileLazyContent(
        keyboardController = keyboardController,
        spacing = spacing,
        color = color,
        textStyle = textStyle,
        state = state,
        context = context,
        cameraPermissionResultLauncher = cameraPermissionResultLauncher,
        firstNameTextFieldState = firstNameTextFieldState,
        event = event,
        lastNameTextFieldState = lastNameTextFieldState,
    ).Content()
}

/**
 * Puts the cursor in the first-name field and opens the keyboard, once the first layout has composed the lazy item that
 * holds the field.
 */
internal suspend fun userProfileFocusEffect(
    firstNameFocusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    // Suspends until the next frame, so the lazy item holding the first-name field has composed
    // and its FocusRequester is attached before focus is requested.
    withFrameNanos { }
    // keyboardController may be null and is passed on unchanged.
    UserProfileFocusRequester(firstNameFocusRequester, keyboardController).requestFocus()
}

/**
 * A tap anywhere in the dialog clears the focused field.
 */
internal suspend fun PointerInputScope.userProfileTapHandler(focusManager: FocusManager) {
    // The holder's awaitTapToClearFocus runs with this PointerInputScope as its receiver, so it
    // suspends for as long as the enclosing pointer input block keeps it.
    with(UserProfileTapToClearFocus(focusManager)) { awaitTapToClearFocus() }
}

/**
 * Avatar header row of the dialog's lazy list, built by UserProfileCameraItem from the text style,
 * spacing, state, context and camera permission launcher.
 */
@Composable
internal fun LazyItemScope.UserProfileDialogHeader(
    textStyle: AgriFarmerTextStyle,
    spacing: Dimensions,
    state: UserProfileState,
    context: Context,
    cameraPermissionResultLauncher: ManagedActivityResultLauncher<String, Boolean>,
) {
    with(UserProfileCameraItem(textStyle, spacing, state, context, cameraPermissionResultLauncher)) {
        Content()
    }
}

/**
 * Name-field row of the lazy list. Its parameters are renamed for UserProfileNameFieldsItem:
 * boxScope becomes scope, spacing becomes dimensions and textStyle becomes style.
 */
@Composable
internal fun LazyItemScope.UserProfileNameFields(
    boxScope: ColumnScope,
    spacing: Dimensions,
    color: AgriFarmerColor,
    textStyle: AgriFarmerTextStyle,
    firstNameFocusRequester: FocusRequester,
    firstNameTextFieldState: MutableState<TextFieldValue>,
    event: (UserProfileEvent) -> Unit,
    lastNameFocusRequester: FocusRequester,
    lastNameTextFieldState: MutableState<TextFieldValue>,
) {
    with(
        UserProfileNameFieldsItem(
            scope = boxScope,
            dimensions = spacing,
            color = color,
            style = textStyle,
            focusRequesterFirstName = firstNameFocusRequester,
            firstNameTextField = firstNameTextFieldState,
            event = event,
            focusRequesterLastName = lastNameFocusRequester,
            lastNameTextField = lastNameTextFieldState,
        )
    ) {
        // Content is called inside with, so both the holder and the enclosing LazyItemScope are in
        // scope.
        Content()
    }
}

/**
 * First and last name inputs. Each edit is written to its local text state at once and sent to the
 * view model; Next on the first name moves to the last name.
 */
@Composable
internal fun UserProfileCardContent(
    style: AgriFarmerTextStyle,
    dimensions: Dimensions,
    focusRequesterFirstName: FocusRequester,
    firstNameTextField: MutableState<TextFieldValue>,
    event: (UserProfileEvent) -> Unit,
    focusRequesterLastName: FocusRequester,
    lastNameTextField: MutableState<TextFieldValue>,
    color: AgriFarmerColor,
) {
    Column(modifier = Modifier.padding(dimensions.spaceMedium)) {
        // The local state is set before the event is sent, so the field shows the new text and
        // cursor at once, whatever the view model does with the event.
        AgriFarmerTextField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.profile_dialog_first_name),
            labelColor = color.textNormal700,
            value = firstNameTextField.value,
            onValueChange = {
                firstNameTextField.value = it
                event(UserProfileEvent.OnFirstNameEnter(it))
            },
            placeholder = stringResource(R.string.placeholder_profile_first_name),
            singleLine = true,
            focusRequester = focusRequesterFirstName,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusRequesterLastName.requestFocus() }),
        )
        Spacer(modifier = Modifier.height(dimensions.spaceSmall))
        // No imeAction or keyboardActions are set here, so this field uses the text field's
        // default keyboard options.
        AgriFarmerTextField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.profile_dialog_last_name),
            labelColor = color.textNormal700,
            value = lastNameTextField.value,
            onValueChange = {
                lastNameTextField.value = it
                event(UserProfileEvent.OnLastNameEnter(it))
            },
            placeholder = stringResource(R.string.placeholder_profile_last_name),
            singleLine = true,
            focusRequester = focusRequesterLastName,
        )
    }
}
