/*
 * Holds the state of a screen where a field polygon is drawn on a map, and turns user events into
 * either state changes or one-shot UI events. The view reads `state`, which is backed by Compose
 * state so that replacing it triggers recomposition, and sends every action through `onEvent`,
 * which hands it to a private handler. Handlers that navigate or pass data along emit on `uiEvent`
 * from coroutines in the view-model scope. Confirming a name checks that it is available, renames
 * the crop held in state, logs analytics from the screen-time tracker and then emits navigation,
 * so `initState` must first supply a non-null field crop.
 */
package com.garderia.fieldui.polygonfield

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.fielddomain.usecase.CreatePolygonFieldDataUseCase
import com.garderia.fielddomain.usecase.FieldUseCases
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState
import com.garderia.fieldui.shared.model.defaultCreatePlantationplotDrawState
import com.garderia.fieldui.shared.model.toDrawOnMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PolygonFieldViewModel @Inject constructor(
    private val createPolygonFieldDataUseCase: CreatePolygonFieldDataUseCase,
    private val fieldUseCases: FieldUseCases,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * Coroutines below read `state` when they resume, so they see the latest value at that moment,
     * not the value from when they were launched.
     */
    private val _state = mutableStateOf<PolygonFieldState>(PolygonFieldState())
    val state: PolygonFieldState
        get() = _state.value

    /**
     * This has no replay and no buffer, so an event emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _uiEvent =  MutableSharedFlow<PolygonFieldUiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    fun onEvent(event: PolygonFieldEvent) {
        when (event) {
            is PolygonFieldEvent.OnClickNext -> onClickNext(event.latLngList)
            is PolygonFieldEvent.OnCanceledFieldName -> setState(
                state.copy(
                    fieldCrop = state.fieldCrop?.copy(name = ""),
                    showDialogFieldName = false,
                    showErrorNameSame = false
                )
            )

            is PolygonFieldEvent.OnConfirmFieldName -> onConfirmFieldName(
                event.fieldName,
                event.timeOnTask,
                event.createPlantationplotDrawScreenTimeTracker
            )

            is PolygonFieldEvent.CreatePolygonFieldData -> {
                // The use case runs off the caller's stack, and its result is sent on as an event
                // for another view model to store.
                viewModelScope.launch {
                    val polygonFieldData = createPolygonFieldDataUseCase.invoke(
                        event.bitmap, event.listLatLng
                    )
                    _uiEvent.emit(PolygonFieldUiEvent.StorePolygonDataToShareVM(polygonFieldData))
                }
            }

            is PolygonFieldEvent.OnClearErrorTextFieldName -> onClearErrorTextFieldName()
            is PolygonFieldEvent.OnSetMapType -> onSetMapType(event.mapType)
            is PolygonFieldEvent.OnClickBack -> onClickBack(event.createPlantationplotDrawScreenTimeTracker)
        }
    }


    /**
     * The whole object is replaced, so each handler copies the current state to keep the fields it
     * does not change.
     */
    private fun setState(state: PolygonFieldState) {
        _state.value = state
    }

    fun initState(state: PolygonFieldState) {
        setState(state)
    }

    private fun onClickBack(
        createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>
    ) {
        viewModelScope.launch {
            _uiEvent.emit(PolygonFieldUiEvent.OnNavigateUp(createPlantationplotDrawScreenTimeTracker))
        }
    }

    /**
     * The only effect is opening the name dialog; the dialog's confirm and cancel events then take
     * over.
     */
    private fun onClickNext(latLngList: List<LatLng>) {
        setState(
            state.copy(
                showDialogFieldName = true
            )

        )
    }

    private fun onConfirmFieldName(
        newFieldName: String?,
        timeOnTask : Int,
        createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>
    ) {

        viewModelScope.launch {
            val isAvailableFieldNameUseCase = fieldUseCases.checkAvailableFieldNameUseCase
            // The old name is empty here, and a null new name is checked as an empty string.
            val isAvailable = isAvailableFieldNameUseCase(
                oldFieldName = "",
                newFieldName = newFieldName ?: ""
            )

            if (isAvailable) {
                val fieldCrop = state.fieldCrop

                // This changes the crop object in place without replacing the state object, so
                // `state.fieldCrop` read below already carries the new name.
                fieldCrop?.apply {
                    name = newFieldName
                }


                // Logging starts its own coroutine, so the navigation below does not wait for the
                // analytics event to be sent.
                logCreatePlantationplotDraw(timeOnTask, createPlantationplotDrawScreenTimeTracker)


                // If state holds no crop, the coroutine ends with no navigation and no error
                // shown.
                val updatedFieldCrop = state.fieldCrop ?: return@launch
                _uiEvent.emit(PolygonFieldUiEvent.OnNavigateToFieldCreateStep(
                    updatedFieldCrop,
                    createPlantationplotDrawScreenTimeTracker
                ))
            } else {
                // The dialog flag is left as it is, so the dialog stays open and shows the
                // duplicate-name error.
                setState(
                    state.copy(
                        showErrorNameSame = true,
                    )
                )
            }
        }
    }

    private fun logCreatePlantationplotDraw(
        timeOnTask: Int,
        createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>
    ) {

        viewModelScope.launch {
            with(createPlantationplotDrawScreenTimeTracker) {
                // The map type the user picked is recorded; if none was picked, the default
                // state's value is used instead.
                setTrackerState { trackerState ->
                    trackerState.copy(
                        drawOnMap = state.mapType ?: defaultCreatePlantationplotDrawState.drawOnMap
                    )
                }

                // If the tracker holds no state, nothing is logged and the tracker is not reset.
                trackerState.value?.let { createPlantationplotDrawState ->
                    analyticsHelper.logEvent(
                        AnalyticsEvent(
                            type = "create_plantationplot_draw",
                            extras = listOfNotNull(
                                AnalyticsEvent.Param("time_on_task", timeOnTask.toString()),
                                createPlantationplotDrawState.typeLocation?.toTypeLocation()?.let {
                                    // `listOfNotNull` drops this parameter when the conversion
                                    // gives null, so the logged event may lack it.
                                    AnalyticsEvent.Param("type_location", it)
                                },
                                AnalyticsEvent.Param(
                                    "view_tutorials",
                                    createPlantationplotDrawState.viewTutorials.toString()
                                ),
                                createPlantationplotDrawState.drawOnMap?.toDrawOnMap()?.let {
                                    // Like the location parameter, this is left out when the
                                    // map-type conversion gives null.
                                    AnalyticsEvent.Param("draw_on_map", it)
                                },
                                AnalyticsEvent.Param(
                                    "undo",
                                    createPlantationplotDrawState.undo.toString()
                                ),
                                AnalyticsEvent.Param(
                                    "draw_again",
                                    createPlantationplotDrawState.drawAgain.toString()
                                ),
                                AnalyticsEvent.Param(
                                    "pin_amount",
                                    createPlantationplotDrawState.pinAmount.toString()
                                )
                            )
                        )
                    )


                    // The tracker returns to the default state but keeps the location type and map
                    // type, so fields such as undo, draw again and pin amount take their default
                    // values again.
                    reset(
                        defaultCreatePlantationplotDrawState.copy(
                            typeLocation = trackerState.value?.typeLocation,
                            drawOnMap = trackerState.value?.drawOnMap ?: defaultCreatePlantationplotDrawState.drawOnMap,
                        )
                    )
                }
            }
        }
    }

    /**
     * Clearing the error also clears the name typed into the crop, so the user starts the name
     * over.
     */
    private fun onClearErrorTextFieldName() {
        setState(
            state.copy(
                showErrorNameSame = false,
                fieldCrop = state.fieldCrop?.copy(name = "")
            )
        )
    }

    /**
     * A null map type is stored as it is, and analytics then falls back to the default draw-on-map
     * value.
     */
    private fun onSetMapType(mapType: MapType?) {
        setState(
            state.copy(
                mapType = mapType
            )
        )
    }
}
