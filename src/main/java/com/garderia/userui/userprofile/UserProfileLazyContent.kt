/*
 * Builds the user-profile card as a scrollable list with a header, the first- and last-name fields
 * and a save button. The constructor carries the theme, screen state, text-field states and the
 * event callback, and Content only wires them into child composables. On first composition it runs
 * a focus effect on the first-name field with the keyboard controller, and pointer input on the
 * card goes to a tap handler with the focus manager. Save sends OnClickSave through the event
 * callback, and the button's colour follows whether the first-name text in state is empty.
 */
package com.garderia.userui.userprofile

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.Dimensions
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmerMainButton

/**
 * Holds no state of its own: both text-field states come from the caller and are handed straight
 * to the name fields, so edits made there show up in the caller's state.
 */
class UserProfileLazyContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val spacing: Dimensions,
    private val color: AgriFarmerColor,
    private val textStyle: AgriFarmerTextStyle,
    private val state: UserProfileState,
    private val context: Context,
    private val cameraPermissionResultLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val firstNameTextFieldState: MutableState<TextFieldValue>,
    private val event: (UserProfileEvent) -> Unit,
    private val lastNameTextFieldState: MutableState<TextFieldValue>,
) {
    @Composable
    fun Content() {
        // Remembered so that recompositions reuse the same requesters; a new FocusRequester on
        // each pass would no longer be the one attached to the field.
        val firstNameFocusRequester = remember {
            FocusRequester()
        }
        val lastNameFocusRequester = remember {
            FocusRequester()
        }

        val focusManager = LocalFocusManager.current

        // The Unit key runs this once when Content enters composition, not on recomposition, so
        // focus is requested a single time. It relies on the first-name field being composed with
        // this requester, which the list's starting index supports.
        LaunchedEffect(key1 = Unit) {
            userProfileFocusEffect(firstNameFocusRequester, keyboardController)
        }

        Column(
            modifier = Modifier
                .padding(spacing.spaceLarge)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = color.white,
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(spacing.spaceMedium)
                .pointerInput(Unit) {
                    userProfileTapHandler(focusManager)
                },
        ) {
            // Opens on the name fields, so the first-name field is laid out for the focus request
            // even where the header alone fills the list; when all fits, it starts at the top.
            LazyColumn(state = rememberLazyListState(initialFirstVisibleItemIndex = 1)) {
                item {
                    UserProfileDialogHeader(
                        textStyle = textStyle,
                        spacing = spacing,
                        state = state,
                        context = context,
                        cameraPermissionResultLauncher = cameraPermissionResultLauncher
                    )
                }
                item {
                    // The same requesters created above go in here, which is what lets the
                    // launched effect target the first-name field.
                    UserProfileNameFields(
                        boxScope = this@Column,
                        spacing = spacing,
                        color = color,
                        textStyle = textStyle,
                        firstNameFocusRequester = firstNameFocusRequester,
                        firstNameTextFieldState = firstNameTextFieldState,
                        event = event,
                        lastNameFocusRequester = lastNameFocusRequester,
                        lastNameTextFieldState = lastNameTextFieldState
                    )
                }
                item {
                    Column(
                        modifier = Modifier
                            .weight(1f, false)
                            .padding(top = 10.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        AgriFarmerMainButton(
                            modifier = Modifier,
                            onClick = {
                                event.invoke(
                                    UserProfileEvent.OnClickSave
                                )
                            },
                            text = stringResource(id = R.string.button_save),
                            style = if (state.firstNameTextField.isNotEmpty()) AgriFarmMainButtonColorStyle.Green
                            else AgriFarmMainButtonColorStyle.LightGreen
                        )
                    }
                }
            }
        }
    }
}
