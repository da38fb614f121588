/*
 * Phone number screen, split into a stateful wrapper and a stateless content function.
 * PhoneNumberScreen collects the view model's state and starts the view model with the mode held
 * by the shared view model. It turns one-shot UI events into either local menu state or navigation
 * callbacks, and it composes the error, confirm-back and loading dialogs from state flags.
 * PhoneNumberScreenContent only reads PhoneNumberState and reports user actions as
 * PhoneNumberEvent through onEvent. The open country code menu is therefore the only screen state
 * kept outside the view model.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.userui.phonenumber

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.dropdown.DropDownItem
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.textfield.AgriFarmerTextField
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.userui.phonenumber.component.ConfirmNavigateBackDialog
import com.garderia.userui.phonenumber.navigation.PhoneNumberNavigationEvent
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Phone number entry of the register and change-number flows. The mode comes from the shared view
 * model; the view model loads the phone prefixes from master data and requests the OTP.
 */
@Composable
fun PhoneNumberScreen(
    viewModel: PhoneNumberViewModel = hiltViewModel(),
    userInfoSharedViewModel: UserInfoSharedViewModel,
    navigationEvent: (PhoneNumberNavigationEvent) -> Unit = {},
) {
    val state by viewModel.uiState.collectAsState()
    // The function reference is remembered per view model, so children get the same lambda on
    // every recomposition instead of a new one each time.
    val onEvent = remember(viewModel) { viewModel::onEvent }
    val phoneMode = userInfoSharedViewModel.phoneMode

    // Keyed on the shared mode, so the screen follows the flow that opened it.
    LaunchedEffect(phoneMode) {
        // A null mode starts nothing; each later change of mode calls initialize again with the
        // new value.
        phoneMode?.let { viewModel.initialize(it) }
    }

    // Holds the prefix list while the country code menu is open; null when it is closed.
    val countryCodeItems = remember { mutableStateOf<List<DropDownItem>?>(null) }
    // The consumed callback ignores which event it gets and only tells the view model that the
    // pending event was handled.
    val onStateEventConsumed = remember(viewModel) { { _: PhoneNumberUiEvent -> viewModel.onStateEventConsumed() } }
    // Remembered per navigationEvent, so a new callback from the caller rebuilds the handler;
    // countryCodeItems is remembered state, so capturing it stays valid across recompositions.
    val onUiEvent = remember(navigationEvent) {
        { event: PhoneNumberUiEvent ->
            when (event) {
                is PhoneNumberUiEvent.OpenCountryCodeDropDown -> countryCodeItems.value = event.list
                is PhoneNumberUiEvent.NavigateToOtp -> navigationEvent(PhoneNumberNavigationEvent.OnNavigateToOtp(event.phoneMode))
                is PhoneNumberUiEvent.NavigateToProfileDetail -> navigationEvent(PhoneNumberNavigationEvent.OnNavigateToProfileDetail)
                is PhoneNumberUiEvent.NavigateUp -> navigationEvent(PhoneNumberNavigationEvent.OnNavigateUp)
            }
        }
    }
    LaunchedEventEffect(state.uiEvent, onStateEventConsumed, onUiEvent)

    // System back goes through the same OnNavigateUp event as the toolbar arrow, so both reach the
    // view model on one path instead of leaving the screen directly.
    BackHandler { onEvent(PhoneNumberEvent.OnNavigateUp) }

    PhoneNumberScreenContent(
        state = state,
        onEvent = onEvent,
        countryCodeItems = countryCodeItems.value,
        onDismissCountryCode = { countryCodeItems.value = null },
    )

    // These three checks are independent, so more than one dialog can be composed at the same
    // time.
    if (state.isNormalErrorShow) {
        NormalErrorDialog(onCloseDialog = { onEvent(PhoneNumberEvent.OnSetShowNormalErrorDialog(false)) })
    }

    if (state.isConfirmNavigateBackShow) {
        // Confirming sends OnNavigateToProfileDetail, not OnNavigateUp; cancelling only closes the
        // dialog.
        ConfirmNavigateBackDialog(
            onClickCancel = { onEvent(PhoneNumberEvent.CloseConfirmNavigateBackDialog) },
            onClickConfirm = { onEvent(PhoneNumberEvent.OnNavigateToProfileDetail) },
        )
    }

    if (state.isLoading) {
        LoadingDialog()
    }
}

/**
 * Stateless content: title, the country code picker beside the number field, and the button that
 * requests the OTP. The button is enabled once the number fills the mask of the chosen prefix.
 */
@Composable
fun PhoneNumberScreenContent(
    state: PhoneNumberState,
    onEvent: (PhoneNumberEvent) -> Unit,
    countryCodeItems: List<DropDownItem>? = null,
    onDismissCountryCode: () -> Unit = {},
) {
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    val spacing = LocalSpacing.current
    val focusManager = LocalFocusManager.current
    val focusedState = remember { mutableStateOf(false) }
    // An empty mask never counts as complete, since an empty number would otherwise match it (0 >=
    // 0). Example: if maskedPatternDropped() returns 10 characters, 9 typed characters leave the
    // button disabled and 10 enable it.
    val isComplete = state.maskedPattern.isNotEmpty() &&
        state.phoneNumberAfterMask.length >= state.maskedPatternDropped().length

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(state.phoneMode.getBackgroundColor())
    ) {
        AgriFarmerTopAppBarNavigation(
            titleRes = state.phoneMode.getTitleRes(),
            navigationIcon = Icon.ImageVectorIcon(imageVector = AgriFarmerIcon.arrowBack),
            onNavigationClick = { onEvent(PhoneNumberEvent.OnNavigateUp) },
        )
        // weight(1f) gives this column the height left over between the top bar and the button, so
        // only the form scrolls and the button stays at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(spacing.spaceMedium)
        ) {
            // The heading and its spacer appear only for modes whose getPhoneTitleRes is not null.
            state.phoneMode.getPhoneTitleRes()?.let {
                AgriFarmerText(
                    text = stringResource(it),
                    color = color.textNormal700,
                    style = textStyle.headerH6Bold,
                )
                Spacer(modifier = Modifier.height(spacing.spaceMedium))
            }
            Box {
                // The value is rebuilt from state on every recomposition, with the cursor placed
                // at the end of the masked text. Focus changes are copied into focusedState, which
                // CountryCodeField reads. The clear button checks the raw phoneNumber, not the
                // masked text.
                AgriFarmerTextField(
                    label = stringResource(R.string.phone_number_title),
                    value = TextFieldValue(
                        text = state.phoneNumberAfterMask,
                        selection = TextRange(state.phoneNumberAfterMask.length)
                    ),
                    onValueChange = { onEvent(PhoneNumberEvent.OnPhoneNumberEnter(it.text)) },
                    placeholder = state.maskedPattern,
                    isError = state.phoneNumberError != null,
                    errorText = state.phoneNumberError?.asString(LocalContext.current),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    onFocusChange = { focusedState.value = it.isFocused },
                    leadingIcon = {
                        CountryCodeField(
                            focusManager = focusManager,
                            onEvent = onEvent,
                            spacing = spacing,
                            state = state,
                            textStyle = textStyle,
                            focusedState = focusedState,
                            color = color,
                        )
                    },
                    trailingIcon = if (state.phoneNumber.isNotEmpty()) {
                        { PhoneNumberCloseButton(onEvent = onEvent, color = color) }
                    } else null,
                )
                // The menu is open whenever a list is held, including an empty one, which opens
                // with no items.
                DropdownMenu(
                    expanded = countryCodeItems != null,
                    onDismissRequest = onDismissCountryCode,
                ) {
                    // Picking an item closes the menu first and then sends the chosen prefix to
                    // the view model.
                    countryCodeItems.orEmpty().forEach { item ->
                        DropdownMenuItem(
                            text = { Text(text = item.textDisplay) },
                            onClick = {
                                onDismissCountryCode()
                                onEvent(PhoneNumberEvent.OnSelectCountryCode(item))
                            },
                        )
                    }
                }
            }
        }
        // Focus is cleared before the OTP request. The button stays disabled while loading, so a
        // second tap can't send another request.
        AgriFarmerMainButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.spaceMedium),
            text = stringResource(R.string.button_next),
            isEnabled = isComplete && !state.isLoading,
            onClick = {
                focusManager.clearFocus()
                onEvent(PhoneNumberEvent.OnClickConfirmButton)
            },
        )
    }
}
