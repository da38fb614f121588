/*
 * Drives a map screen where the user picks a place. UI events come in through onEvent, which
 * updates a Compose-observed state object and emits one-off navigation or system requests on a
 * shared flow. The chosen place is kept in state.selectPlace as a display type that carries an
 * address string and a LatLng. Address text comes from reverse geocoding and falls back to
 * formatted coordinates when the lookup is blank. Init needs location services on and runs again
 * when a permission is granted. Confirm writes the selected place into a shared screen-time
 * tracker before it emits navigation.
 */
package com.garderia.fieldui.selectplace

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garderia.addressdomain.model.AutocompletePlace
import com.garderia.addressdomain.model.GeoCodingType
import com.garderia.addressdomain.usecase.AddressUseCases
import com.garderia.addressdomain.usecase.CheckLocationEnabledUseCase
import com.garderia.addressdomain.usecase.TurnOnLocationUseCase
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.extension.truncateToSixDigits
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SelectPlaceViewModel @Inject constructor(
    private val addressUseCases: AddressUseCases,
    private val checkLocationEnabledUseCase: CheckLocationEnabledUseCase,
    private val turnOnLocationUseCase: TurnOnLocationUseCase,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    /**
     * Fallback point used when no current location is returned and when reverse geocoding gets a
     * null coordinate.
     */
    private val defaultCurrentLocation =
        LatLng(13.7367170, 100.5231860) // default to Bangkok, Thailand
    /**
     * Always replaced with a new copy instead of being mutated, so Compose sees each change. Only
     * this class can assign it, through handlers or initState.
     */
    var state by mutableStateOf(SelectPlaceState())
        private set

    /**
     * Has no replay or buffer, so emit waits for active collectors. An event emitted while nothing
     * is collecting is dropped.
     */
    private val _uiEvent = MutableSharedFlow<SelectPlaceUiEvent>()
    val uiEvent: SharedFlow<SelectPlaceUiEvent> = _uiEvent.asSharedFlow()

    /**
     * Most branches launch a coroutine. Map type, tutorial visibility and permission bookkeeping
     * update state synchronously on the caller's thread.
     */
    fun onEvent(event: SelectPlaceEvent) {
        when (event) {
            is SelectPlaceEvent.OnInit -> {
                init()
            }

            is SelectPlaceEvent.OnPermissionResult -> {
                handlePermissionResult(event)
            }

            is SelectPlaceEvent.OnDismissPermissionDialog -> {
                handleDismissPermissionDialog()
            }

            is SelectPlaceEvent.ChangeTypeOfMap -> {
                setTypeOfMap()
            }

            is SelectPlaceEvent.OnClickSearch -> {
                openSearch()
            }

            is SelectPlaceEvent.OnSelectPlaceFromSearch -> {
                onSelectPlaceFromSearch(event.autocompletePlace)
            }

            is SelectPlaceEvent.OnCanceledSearch -> {
                onCanceledSearch()
            }

            is SelectPlaceEvent.OnClickMap -> {
                onClickMap(event.latlng)
            }

            is SelectPlaceEvent.OnClickCurrentLocation -> {
                viewModelScope.launch { onSetCurrentLocation() }
            }

            is SelectPlaceEvent.ShowTutorial -> {
                onSetVisibleTutorialDialog(true)
            }

            is SelectPlaceEvent.OnDismissTutorialDialog -> {
                onSetVisibleTutorialDialog(false)
            }

            is SelectPlaceEvent.OnClearSelectPlaceSearch -> {
                onClearSelectPlaceSearch()
            }

            is SelectPlaceEvent.OnClickConfirm -> {
                onClickConfirm(event.createPlantationplotDrawScreenTimeTracker)
            }
        }
    }

    /**
     * Replaces the whole state, for example to restore an earlier selection. init fetches the
     * current location only when selectPlace is null, so calling this before OnInit keeps the
     * restored place.
     */
    fun initState(state: SelectPlaceState) {
        this.state = state
    }

    /**
     * Geocodes the tapped point before storing it as a slide pin. The search is then cleared so
     * leftover search text cannot describe a different place.
     */
    private fun onClickMap(latlng: LatLng?) {
        viewModelScope.launch {
            val addressDescription =
                getAddressFromLatLngUseCase(latlng?.latitude, latlng?.longitude)
            state = state.copy(
                selectPlace = SelectPlaceDisplayType.SlidePin(
                    addressDescription = addressDescription,
                    location = LatLng(latlng!!.latitude, latlng.longitude)
                ),
            )
            onClearSearch()
        }
    }

    /**
     * primaryText becomes both the name and the search text, and address becomes the description.
     * A missing latlong becomes 0.0, 0.0, not the default point.
     */
    private fun onSelectPlaceFromSearch(autocompletePlace: AutocompletePlace) {
        viewModelScope.launch {
            val addressEn = autocompletePlace.primaryText ?: ""
            val addressTh = autocompletePlace.address ?: ""
            val latLng = autocompletePlace.latlong
            state = state.copy(
                selectPlace = SelectPlaceDisplayType.SearchPlace(
                    addressName = addressEn,
                    addressDescription = addressTh,
                    location = LatLng(latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0)
                ),
                autocompletePlace = autocompletePlace,
                searchText = autocompletePlace.primaryText ?: "",
                isSearchVisible = false,
            )
        }
    }

    /**
     * The tracker is updated before the emit, so the next screen already sees typeLocation when
     * navigation is handled. A default FieldCrop is passed as the type.
     */
    private fun onClickConfirm(createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>) {
        val type = FieldCrop()
        viewModelScope.launch {
            createPlantationplotDrawScreenTimeTracker.setTrackerState {
                it.copy(typeLocation = state.selectPlace)
            }
            _uiEvent.emit(
                SelectPlaceUiEvent.OnNavigateToPolygonField(
                    type,
                    state.mapType,
                    createPlantationplotDrawScreenTimeTracker
                )
            )
        }
    }

    /**
     * isLoading is reset only after the suspending location lookup finishes, so loading stays
     * visible while geocoding runs.
     */
    private fun init() {
        viewModelScope.launch {
            if (checkLocationEnabledUseCase.invoke()) {
                state = state.copy(isLoading = true)
                if (state.selectPlace == null) {
                    onSetCurrentLocation()
                }
                state = state.copy(isLoading = false)
            } else {
                // When the enable request fails with a resolvable error, the error is passed to
                // the UI so it can show the system dialog. The listener runs outside a coroutine,
                // which is why it launches one to emit.
                turnOnLocationUseCase.invoke()
                    .addOnFailureListener { exception ->
                        if (exception is ResolvableApiException) {
                            viewModelScope.launch {
                                _uiEvent.emit(
                                    SelectPlaceUiEvent.OnRequestTurnOnLocation(
                                        exception
                                    )
                                )
                            }
                        }
                    }
            }
        }
    }

    /**
     * Switches from HYBRID to NORMAL; any other current type, NORMAL included, becomes HYBRID. The
     * new type is logged before it is stored.
     */
    private fun setTypeOfMap() {
        val type = if (state.mapType == MapType.HYBRID) {
            MapType.NORMAL
        } else {
            MapType.HYBRID
        }

        analyticsHelper.logEvent(
            AnalyticsEvent(
                "map_type", listOf(
                    AnalyticsEvent.Param(
                        "map_type",
                        if (type == MapType.NORMAL) "normal" else "hybrid"
                    )
                )
            )
        )

        state = state.copy(mapType = type)
    }

    private fun handleDismissPermissionDialog() {
        viewModelScope.launch {
            // Mutates the list held by the current state, then copies the state with the same list
            // so a new state object is assigned. Dismissing the dialog also navigates up.
            state.visiblePermissionDialogQueue.removeFirst()
            state =
                state.copy(visiblePermissionDialogQueue = state.visiblePermissionDialogQueue)

            _uiEvent.emit(SelectPlaceUiEvent.OnNavigateUp)
        }
    }

    private fun handlePermissionResult(event: SelectPlaceEvent.OnPermissionResult) {
        // A denied permission is queued only once; for example, two denials of the same permission
        // leave one entry. A grant removes it from the queue and reruns init.
        if (!event.isGranted && !state.visiblePermissionDialogQueue.contains(event.permission)) {
            state.visiblePermissionDialogQueue.add(event.permission)
            state =
                state.copy(visiblePermissionDialogQueue = state.visiblePermissionDialogQueue)
        } else if (event.isGranted) {
            state.visiblePermissionDialogQueue.remove(event.permission)
            state =
                state.copy(visiblePermissionDialogQueue = state.visiblePermissionDialogQueue)
        }

        if (event.isGranted) {
            init()
        }
    }

    private fun onSetVisibleTutorialDialog(visible: Boolean) {
        state = state.copy(isTutorialVisible = visible)
    }

    private fun openSearch() {
        viewModelScope.launch {
            // Sends the current search text, or empty when none, so the search UI can start from
            // it before it is shown.
            _uiEvent.emit(SelectPlaceUiEvent.OnSetAutocompleteSearch(state.searchText ?: ""))
            state = state.copy(isSearchVisible = true)
        }
    }

    private fun onCanceledSearch() {
        viewModelScope.launch {
            // The search text is kept only when the current selection came from search, because it
            // still names that place. Otherwise it is cleared.
            if (state.selectPlace !is SelectPlaceDisplayType.SearchPlace) {
                onClearSearch()
            }

            state = state.copy(isSearchVisible = false)
        }
    }

    private fun onClearSearch() {
        state = state.copy(searchText = null, autocompletePlace = null)
    }

    private suspend fun onSetCurrentLocation() {
        // Falls back to the default point when no location is returned, then stores it as a
        // CurrentLocation selection.
        val currentLocation = addressUseCases.getCurrentLocationUseCase.invoke()
            ?: defaultCurrentLocation
        val addressDescription =
            getAddressFromLatLngUseCase(currentLocation.latitude, currentLocation.longitude)
        state = state.copy(
            selectPlace = SelectPlaceDisplayType.CurrentLocation(
                addressDescription = addressDescription,
                location = LatLng(currentLocation.latitude, currentLocation.longitude)
            )
        )
        onClearSearch()
    }

    private suspend fun getAddressFromLatLngUseCase(
        latitude: Double?,
        longitude: Double?
    ): String {
        // Null coordinates are replaced only for the lookup. The fallback label still shows "-"
        // for them. For example, latitude null, longitude 100.5 and a blank result give "X : - Y :
        // " followed by the truncated longitude.
        val lat = latitude ?: defaultCurrentLocation.latitude
        val lng = longitude ?: defaultCurrentLocation.longitude
        val address = addressUseCases.getAddressFromLatLngUseCase.invoke(
            lat,
            lng,
            GeoCodingType.Android
        )
        // A result that is only whitespace counts as empty, so the label shows coordinates and
        // never blank text.
        if (address.trim().isEmpty()) {
            val x = latitude?.truncateToSixDigits() ?: "-"
            val y = longitude?.truncateToSixDigits() ?: "-"
            return "X : $x Y : $y"
        } else {
            return address
        }
    }

    /**
     * Clears the search but keeps the last address and point, now shown as UnPin. With no
     * selection it uses an empty address and the default point.
     */
    private fun onClearSelectPlaceSearch() {
        viewModelScope.launch {
            onClearSearch()
            val addressDescription = state.selectPlace?.addressDescription ?: ""
            val location = state.selectPlace?.location ?: defaultCurrentLocation
            state = state.copy(
                selectPlace = SelectPlaceDisplayType.UnPin(
                    addressDescription = addressDescription,
                    location = location
                ),
            )
        }
    }
}
