/*
 * FlowCollector that turns one-off UI events into side effects the view model cannot perform
 * itself: navigation callbacks, feeding text to the autocomplete search, and launching the system
 * dialog to turn on location. Each emitted event goes to exactly one branch, and nothing is
 * returned to the caller. The launcher and camera state are supplied from the composable that
 * collects the flow.
 */
package com.garderia.fieldui.selectplace

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

import com.garderia.addressui.autocompleteplace.AutocompletePlaceEvent
import com.garderia.fieldui.selectplace.navigation.FieldSelectPlaceNavigationEvent
import com.google.maps.android.compose.CameraPositionState

import kotlin.reflect.KFunction1

import kotlinx.coroutines.flow.FlowCollector

internal class SelectPlaceUiEventCollector(
    private val navigationEvent: (FieldSelectPlaceNavigationEvent) -> Unit,
    private val openTurnOnLocationLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val cameraPositionState: CameraPositionState,
    private val onAutocompletePlaceEvent: KFunction1<AutocompletePlaceEvent, Unit>
) : FlowCollector<SelectPlaceUiEvent> {
    override suspend fun emit(event: SelectPlaceUiEvent) {
        when (event) {
            is SelectPlaceUiEvent.OnNavigateUp -> {
                navigationEvent(FieldSelectPlaceNavigationEvent.OnNavigateUp)
            }

            is SelectPlaceUiEvent.OnNavigateToPolygonField -> {
                // Passes the camera state holder itself, not a copied position, together with the
                // crop, map type and tracker taken from the event.
                navigationEvent(FieldSelectPlaceNavigationEvent.OnNavigateToPolygonField(cameraPosition = cameraPositionState, fieldCrop = event.field, mapType = event.mapType, createPlantationplotDrawScreenTimeTracker = event.createPlantationplotDrawScreenTimeTracker))
            }

            is SelectPlaceUiEvent.OnSetAutocompleteSearch -> {
                // Sends the text into the autocomplete component as if the user had entered it.
                onAutocompletePlaceEvent(AutocompletePlaceEvent.OnSearchTextEnter(searchText = event.searchText))
            }

            is SelectPlaceUiEvent.OnRequestTurnOnLocation -> {
                // The exception's resolution is a PendingIntent; its IntentSender is wrapped into
                // a request the activity-result launcher can start.
                val intentSenderRequest = IntentSenderRequest.Builder(event.exception.resolution.intentSender).build()
                // The dialog's outcome is delivered to the launcher's own result callback, not
                // back through this collector.
                openTurnOnLocationLauncher.launch(intentSenderRequest)
            }
        }
    }
}
