/*
 * Shows a place search screen: a text field that reports each keystroke as an event, and a result
 * area that switches between three cards depending on the search list. User actions go out through
 * onEvent, and navigation happens only when the uiEvent flow emits a matching event, which calls
 * onCanceled or onSelect. Screen state comes in through state, while the text field keeps its own
 * TextFieldValue so cursor and selection survive recomposition. Focus changes drive both the back
 * icon's tint and a not-found analytics event. An error dialog is layered over the content
 * whenever state asks for it.
 */
package com.garderia.addressui.autocompleteplace

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.addressdomain.model.AutocompletePlace
import com.garderia.addressui.autocompleteplace.component.EmptyPlaceCard
import com.garderia.addressui.autocompleteplace.component.NotFoundPlaceCard
import com.garderia.addressui.autocompleteplace.component.PlaceCard
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.component.textfield.AgriFarmTextFieldColorStyle
import com.garderia.designsystem.component.textfield.AgriFarmTextFieldTextStyle
import com.garderia.designsystem.component.textfield.AgriFarmerTextField
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.designsystem.util.toTextFieldValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * onEvent and uiEvent default to no-ops, so the screen can be composed without a handler, as the
 * preview does; with the empty default flow, no navigation ever happens.
 */
@Composable
fun AutocompletePlaceScreen(
    onEvent: (AutocompletePlaceEvent) -> Unit = {},
    uiEvent: Flow<AutocompletePlaceUiEvent> = flow {},
    state: AutocompletePlaceState,
    onCanceled: () -> Unit,
    onSelect: (AutocompletePlace?) -> Unit,
    pageIn: String
) {

    val agrifarmerColor = LocalAgriFarmerColor.current
    val focusManager = LocalFocusManager.current
    val analyticsHelper = LocalAnalyticsHelper.current

    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // The initial value is remembered with no key, so it is read from state.searchText only once;
    // later changes to state.searchText do not overwrite what the user is typing.
    var textFieldValue by remember { mutableStateOf(state.searchText.toTextFieldValue()) }

    // Keyed on the flow instance; every event it emits is handled while the screen is shown (an
    // error's clear-focus event must not end the collection before a later selection or cancel).
    LaunchedEffect(uiEvent) {
        uiEvent.collect { uiEventValue ->
        when (uiEventValue) {
            is AutocompletePlaceUiEvent.OnClearFocus -> {
                focusManager.clearFocus()
            }

            is AutocompletePlaceUiEvent.OnCancelSearch -> {
                onCanceled()
            }

            is AutocompletePlaceUiEvent.OnNavigateBack -> {
                // The short pause runs before onSelect is called, so the selection callback fires
                // slightly after the focus has been cleared on item click.
                delay(50)

                // A null place is ignored, so onSelect is only called with a non-null value here
                // even though its type allows null.
                uiEventValue.place?.let {
                    onSelect(it)
                }
            }
        }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(agrifarmerColor.white)
            .pointerInput(Unit) {
                // Tapping anywhere on the background clears focus, which in turn fires
                // onFocusChange and can log the not-found analytics event.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Composed inside the Box, so the screen view is reported when this screen enters
        // composition.
        TrackScreenViewEvent(screenName = "location_search")
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 16.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AgriFarmerTextField(
                    value = textFieldValue,
                    onValueChange = { newTextField ->
                        textFieldValue = newTextField
                        onEvent(AutocompletePlaceEvent.OnSearchTextEnter(newTextField.text))
                    },
                    placeholder = stringResource(
                        com.garderia.core.R.string.placeholder_address_autocomplete_search
                    ),
                    modifier = Modifier.testTagAsResourceId("serch_location"),
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_arrow_back),
                            contentDescription = "back button",
                            tint = if (isFocused.value) agrifarmerColor.black
                            else agrifarmerColor.base400,
                            modifier = Modifier
                                .size(20.dp)
                                .clickable {
                                    // Sends an event instead of calling onCanceled directly;
                                    // onCanceled runs only when uiEvent later emits
                                    // OnCancelSearch.
                                    onEvent(AutocompletePlaceEvent.OnCancelSearch)
                                }
                        )
                    },
                    trailingIcon = {
                        if (state.searchText.isNotEmpty()) {
                            // Clearing resets the local field and sends an empty search, so both
                            // the field and state end up empty.
                            IconButton(
                                onClick = {
                                    textFieldValue = "".toTextFieldValue()
                                    onEvent(AutocompletePlaceEvent.OnSearchTextEnter(""))
                                },
                                modifier = Modifier.testTagAsResourceId("btn_search_fieldcrop_cancel")
                            ) {
                                Icon(
                                    painter = painterResource(com.garderia.core_design_system.R.drawable.ic_close),
                                    contentDescription = "close button",
                                    tint = agrifarmerColor.base400
                                )
                            }
                        }
                    },
                    singleLine = true,
                    maxLines = 1,
                    colorStyle = AgriFarmTextFieldColorStyle.Gray,
                    textStyle = AgriFarmTextFieldTextStyle.BodyB3Medium,
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() }
                    ),
                    focusRequester = focusRequester,
                    onFocusChange = { focusState ->
                        isFocused.value = focusState.isFocused
                        handleFocusChanged(focusState, state, analyticsHelper, pageIn)
                    },
                    shape = RoundedCornerShape(16.dp)
                )
            }
            // With weight 0.9f inside the SpaceBetween column, the result area fills most of the
            // height left below the search row.
            Row(
                modifier = Modifier
                    .weight(0.9f)
                    .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RenderPlaceCard(state, focusManager, onEvent)
            }
        }
    }

    // The dialog is composed after the Box, so it sits above the content; dismissing it only sends
    // OnDismissNormalErrorDialog, and it stays visible until state.visibleNormalDialog becomes
    // false.
    if (state.visibleNormalDialog) {
        NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = {
                onEvent(AutocompletePlaceEvent.OnDismissNormalErrorDialog)
            },
        )
    }
}

// Logs a not-found search when the field loses focus with text entered and an empty result list.
private fun handleFocusChanged(
    focusState: FocusState,
    state: AutocompletePlaceState,
    analyticsHelper: AnalyticsHelper,
    pageIn: String
) {
    // Only a loss of focus counts; gaining focus or an empty search text never logs.
    if (!focusState.isFocused && state.searchText.isNotEmpty()) {
        val searchPlaceList = state.searchPlaceList
        // A null list means no result has been set, so nothing is logged. For example, searchText
        // "abc" with an empty list logs search_value "abc" and page_in with the caller's pageIn,
        // such as "tab_home".
        if (searchPlaceList != null && searchPlaceList.isEmpty()) {
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    "search_not_found_type",
                    listOf(
                        AnalyticsEvent.Param("search_value", state.searchText),
                        AnalyticsEvent.Param("page_in", pageIn)
                    )
                )
            )
        }
    }
}

/**
 * Picks one of three cards from state.searchPlaceList: a non-empty list shows PlaceCard, an empty
 * list shows NotFoundPlaceCard, and null shows EmptyPlaceCard.
 */
@Composable
private fun RenderPlaceCard(
    state: AutocompletePlaceState,
    focusManager: FocusManager,
    onEvent: (AutocompletePlaceEvent) -> Unit
) {
    if (state.searchPlaceList != null && state.searchPlaceList.isNotEmpty()) {
        PlaceCard(
            searchText = state.searchText,
            onPlaceClick = {
                focusManager.clearFocus()
                onEvent(AutocompletePlaceEvent.OnSelectItem(place = it))
            },
            places = state.searchPlaceList
        )
    } else if (state.searchPlaceList != null) {
        NotFoundPlaceCard()
    } else {
        EmptyPlaceCard()
    }
}

/**
 * Preview renders the screen with a default state and the default no-op event handlers, so no
 * navigation can happen in it.
 */
@Composable
@Preview(apiLevel = 31)
fun SelectAddressScreenPreview() {
    AgriFarmTheme {
        AutocompletePlaceScreen(
            state = AutocompletePlaceState(),
            onCanceled = {},
            onSelect = {},
            pageIn = "tab_home",
        )
    }
}
