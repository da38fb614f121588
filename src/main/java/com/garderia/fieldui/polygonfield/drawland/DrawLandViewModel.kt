/*
 * Turns drawing-screen events into updates of a single observable state snapshot. A polygon
 * request computes the area text and centroid, geocodes the centroid, writes all three at once and
 * then emits a one-shot signal to show the info. Only that polygon lookup is tracked in a job, so
 * a newer polygon or a clear cancels it, while single-point address lookups run untracked. Dialog
 * events just set their flags synchronously.
 */
package com.garderia.fieldui.polygonfield.drawland

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garderia.addressdomain.model.GeoCodingType
import com.garderia.addressdomain.usecase.AddressUseCases
import com.garderia.fielddomain.usecase.FieldUseCases
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class DrawLandViewModel @Inject constructor(
    private val fieldUseCases: FieldUseCases,
    private val addressUseCases: AddressUseCases
) : ViewModel() {

    /**
     * Each update replaces the whole snapshot through copy, so Compose observers never see a
     * half-applied change.
     */
    var state by mutableStateOf(DrawLandState())
        private set

    /**
     * Has no replay, so an event emitted while nothing collects is lost rather than delivered
     * later.
     */
    private val _uiEvent = MutableSharedFlow<DrawLandUiEvent>()
    val uiEvent: SharedFlow<DrawLandUiEvent> = _uiEvent.asSharedFlow()

    /**
     * Holds only the latest polygon info lookup, so it can be cancelled by the next request or a
     * clear.
     */
    private var polygonInfoJob: Job? = null

    fun onEvent(event: DrawLandEvent) {
        when(event){

            is DrawLandEvent.OnGetPolyGonFieldInfo -> {
                // Without this, an older and slower lookup could finish last and overwrite the
                // newer polygon's values.
                polygonInfoJob?.cancel()
                polygonInfoJob = viewModelScope.launch {
                    val areaUnit = fieldUseCases.convertSquareMeterToAreaUnitUseCase.invoke(event.listLatLng)
                    val centroid = fieldUseCases.calculateCentroidLatLngUseCase.invoke(event.listLatLng)
                    // Geocodes the centroid, so it must wait for the step above to finish.
                    val address = addressUseCases.getAddressFromLatLngUseCase.invoke(centroid.latitude, centroid.longitude, GeoCodingType.Android)

                    state = state.copy(
                        areaUnit = areaUnit,
                        centroid = centroid,
                        address = address
                    )
                    // Sent after the state write so the info shown already holds the new values.
                    _uiEvent.emit(DrawLandUiEvent.OnShowPolygonFieldInfo(true))
                }

            }

            // Clears area and centroid but keeps address; a pending polygon info lookup is
            // cancelled so it cannot overwrite state.
            DrawLandEvent.ClearAreaUnitAndCentroidData -> {
                polygonInfoJob?.cancel()

                state = state.copy(
                    areaUnit = null,
                    centroid = null,
                )
            }

            is DrawLandEvent.OnGetAddress -> {
                // For a null point nothing runs and the current address stays.
                if (event.latlng != null) {
                    // Not kept in polygonInfoJob, so a clear or a new polygon won't cancel it, and
                    // its address may land after a polygon's address.
                    viewModelScope.launch {
                        val address =addressUseCases.getAddressFromLatLngUseCase.invoke(event.latlng.latitude, event.latlng.longitude, GeoCodingType.Android)
                        state = state.copy(
                            address = address
                        )
                    }
                }
            }

            is DrawLandEvent.OnShowCancelPolygonDialog -> {
                state = state.copy(
                    isShowCancelPolygonDialog = event.show
                )
            }

            is DrawLandEvent.OnShowResetPolygonDialog -> {
                state = state.copy(
                    isShowResetPolygonDialog = event.show
                )
            }
        }
    }
}
