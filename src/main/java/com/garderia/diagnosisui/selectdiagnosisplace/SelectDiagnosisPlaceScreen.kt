/*
 * Shows a dialog that cannot be closed by tapping outside it, where the user picks one diagnosis
 * place from a list and then confirms or cancels. The screen function reads state from the view
 * model, asks it once to load places, and shows the content only when the list has items. The
 * content keeps the chosen row in local Compose state and sends button taps to the view model
 * through onEvent. The screen watches uiState.uiEvent, passes each event on to the caller's
 * callbacks, and then reports it as consumed.
 */
package com.garderia.diagnosisui.selectdiagnosisplace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.component.selection.RadioButtonItem
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlace
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlaceType


import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Connects the view model to the caller: place loading, event forwarding and the empty-list check
 * happen here, and drawing is left to SelectDiagnosisPlaceScreenContent.
 */
@Composable
fun SelectDiagnosisPlaceScreen(
    model: SelectDiagnosisPlaceViewModel = hiltViewModel(),
    onDismissDialog: () -> Unit = {},
    onSelectPlace: (DiagnosisPlace) -> Unit = {},
) {
    // Reading the collected value on each composition means every new state from uiState causes a
    // recomposition with the latest places and event.
    val uiState = model.uiState.collectAsState().value
    // Maps each UI event to the caller's callback. onConsumed lets the model clear the event after
    // it has been handled.
    LaunchedEventEffect(
        event = uiState.uiEvent,
        onConsumed = { model.onStateEventConsumed() },
    ) {
        when (it) {
            is SelectDiagnosisPlaceUiEvent.OnDismissDialog -> onDismissDialog.invoke()
            is SelectDiagnosisPlaceUiEvent.OnSelectPlace ->
                onSelectPlace.invoke(it.diagnosisPlace)
        }
    }

    // Because the key is Unit, the load runs once when the screen enters composition, not on every
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        model.getPlaces()
    }

    // When places is null or empty, nothing is drawn at all: no dialog and no placeholder.
    if (!uiState.places.isNullOrEmpty()) {
        SelectDiagnosisPlaceScreenContent(
            state = uiState,
            onEvent = model::onEvent,
        )
    }
}

/**
 * Draws the dialog from the given state. Taps on the buttons go out only through onEvent.
 */
@Composable
fun SelectDiagnosisPlaceScreenContent(
    state: SelectDiagnosisPlaceState,
    onEvent: (event: SelectDiagnosisPlaceEvent) -> Unit = {},
) {
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val agriFarmerColor = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    // The remember call has no key, so state.selectedPlaceIndex is read only on the first
    // composition. Later changes to it do not reset the selection. A null value means no row is
    // chosen.
    var selectedIndex by remember { mutableStateOf<Int?>(state.selectedPlaceIndex) }
    // The list first scrolls to the preselected row so that it is visible, or to the top when
    // there is none. This only sets the starting position.
    val lazyListState =
        rememberLazyListState(
            initialFirstVisibleItemIndex = selectedIndex ?: 0
        )

    // The empty onDismissDialog and isClosable = false leave the Cancel button as the only way
    // out.
    ActionDialog(
        onDismissDialog = {},
        textTopic = stringResource(R.string.diagnosis_select_place_title),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(spacing.spaceExtraMedium))
                AgriFarmerText(
                    text = stringResource(R.string.diagnosis_select_place_subtitle),
                    color = agriFarmerColor.textLight500,
                    textAlign = TextAlign.Center,
                    style = agriFarmerTextStyle.bodyB3Medium,
                )
                Spacer(modifier = Modifier.height(spacing.spaceSmall2))
                // The list height is capped at the larger of screen height minus 450dp and a
                // quarter of the screen. On an 800dp screen that is max(350, 200) = 350dp. On a
                // 560dp screen it is max(110, 140) = 140dp, so short screens still keep a usable
                // list.
                LazyColumn(
                    modifier = Modifier.heightIn(max = maxOf(screenHeightDp - 450.dp, screenHeightDp / 4)),
                    state = lazyListState,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The index given to each row is its position in state.places, which is the
                    // same index that selectedIndex and the confirm lookup use.
                    itemsIndexed(items = state.places) { index, item ->
                        RadioButtonItem(
                            title = item.title.orEmpty(),
                            subTitle = item.subTitle,
                            selected = selectedIndex == index,
                            onClick = {
                                // Tapping the selected item again clears the selection
                                selectedIndex =
                                    if (selectedIndex == index) null else index
                            },
                        )
                    }
                }
            }
        },
        buttons = {
            Column {
                Spacer(modifier = Modifier.height(spacing.spaceExtraMedium))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacing.spaceExtraMedium),
                    verticalAlignment = Alignment.Top,
                ) {
                    AgriFarmerOutlineButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.button_canceled),
                        style = AgriFarmOutlineButtonStyle.Black,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        onClick = {
                            onEvent.invoke(SelectDiagnosisPlaceEvent.OnDismissDialog)
                        },
                    )
                    // Confirm stays disabled until a row is selected. The onClick still checks for
                    // null before it uses the index.
                    AgriFarmerMainButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.button_confirm),
                        typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                        isEnabled = selectedIndex != null,
                        onClick = {
                            selectedIndex?.let {
                                // Takes the place at the stored index from the current list and
                                // sends it to the model.
                                onEvent.invoke(SelectDiagnosisPlaceEvent.OnSelectPlace(state.places[it]))
                            }
                        },
                    )
                }
            }
        },
        isClosable = false,
    )
}

/**
 * Draws the content with two sample NoLocation places and no view model, for the design preview.
 */
@Preview
@Composable
fun SelectDiagnosisPlaceScreenPreview() {
    AgriFarmTheme {
        SelectDiagnosisPlaceScreenContent(
            state = SelectDiagnosisPlaceState(
                places = listOf(
                    DiagnosisPlace(
                        id = 1, type = DiagnosisPlaceType.NoLocation(),
                        title = "ê°œë‹¨ìœ„ ë°­ ì§„ë‹¨",
                        subTitle = "AI ê°œë³„ ì‘ë¬¼ ì§„ë‹¨ ğŸŒ±",
                    ),
                    DiagnosisPlace(
                        id = 2, type = DiagnosisPlaceType.NoLocation(),
                        title = "ë…¼ ì§„ë‹¨",
                        subTitle = "AI ê°œë³„ ì¶œìˆ˜ê¸° ì§„ë‹¨ ğŸŒ±",
                    ),
                )
            )
        )
    }
}
