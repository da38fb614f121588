/*
 * Drives a place-autocomplete screen. On creation it looks up the country code used for searches.
 * Each non-blank search text starts a cancellable Places query, and its results or errors are
 * written into Compose state. Selecting a place fetches its coordinates and emits a navigate-back
 * event carrying them. Every autocomplete query shares one PlacesClient and one session token, and
 * job holds only the newest search.
 */
package com.garderia.addressui.autocompleteplace

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garderia.addressdomain.exception.DataNotFoundException
import com.garderia.addressdomain.model.AutocompletePlace
import com.garderia.addressdomain.usecase.GooglePlacesUseCases
import com.garderia.common.usecase.GetCountryIdUseCase
import com.garderia.masterdatadomain.usecase.MasterDataUseCases
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class AutocompletePlaceViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val getCountryIdUseCase: GetCountryIdUseCase,
    private val masterDataUseCases: MasterDataUseCases,
    private val googlePlacesUseCases: GooglePlacesUseCases,
) : ViewModel() {

    /**
     * Holds only the latest search coroutine. It is cancelled before each new search, on blank
     * text and on cancel, so an older query can't overwrite newer results.
     */
    private var job: Job? = null
    private val placesClient: PlacesClient = Places.createClient(context)
    private val token: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
    /**
     * Any search that runs before getCountryById finishes, or when the lookup yields nothing, uses
     * this default.
     */
    private var country = "th"

    var state by mutableStateOf(AutocompletePlaceState())
        private set

    private val _uiEvent = MutableSharedFlow<AutocompletePlaceUiEvent>()
    val uiEvent: SharedFlow<AutocompletePlaceUiEvent> = _uiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            getCountryById()
        }
    }

    /**
     * Runs once from init; first() takes only the first emission of the master-data flow.
     */
    private suspend fun getCountryById() {
        val countryId = getCountryIdUseCase()
        // Keeps the current country when no id is stored or the lookup has no country code
        country = countryId?.let { masterDataUseCases.getCountryByIdUseCase.invoke(it).first() }
            ?.country
            ?: country
    }

    fun onEvent(event: AutocompletePlaceEvent) {
        when (event) {
            is AutocompletePlaceEvent.OnSearchTextEnter -> {
                handleSearchTextEnter(event.searchText)
                // Blank or null text cancels the running search and sets the list to null. A
                // finished search that finds nothing or fails sets an empty list instead.
                if (!event.searchText.isNullOrBlank()) {
                    searchPlaces()
                } else {
                    job?.cancel()
                    state = state.copy(
                        searchPlaceList = null
                    )
                }
            }

            is AutocompletePlaceEvent.OnSelectItem -> {
                handleClickSearch(event.place)
            }

            is AutocompletePlaceEvent.OnDismissNormalErrorDialog -> {
                state = state.copy(
                    visibleNormalDialog = false
                )
            }

            is AutocompletePlaceEvent.OnCancelSearch -> {
                // Launched in a coroutine because emit suspends. State is reset to defaults before
                // the screen is told that searching was cancelled.
                viewModelScope.launch {
                    job?.cancel()
                    clearSearch()
                    _uiEvent.emit(AutocompletePlaceUiEvent.OnCancelSearch)
                }
            }
        }
    }

    private fun handleSearchTextEnter(searchText: String?) {
        state = state.copy(
            searchText = searchText.orEmpty()
        )
    }

    private fun searchPlaces() {
        job?.cancel()
        // Reads state.searchText when the coroutine runs, which handleSearchTextEnter has already
        // updated for this event.
        job = viewModelScope.launch {
            val getPlaceResult = googlePlacesUseCases.getPlacesUseCase(
                searchText = state.searchText,
                country = country,
                placesClient = placesClient,
                token = token
            )

            getPlaceResult.onSuccess { places ->
                state = state.copy(
                    searchPlaceList = places,
                )
            }

            // DataNotFoundException only empties the list. Any other failure also clears focus and
            // raises the error dialog.
            getPlaceResult.onFailure { e ->
                when (e) {
                    is DataNotFoundException -> {
                        state = state.copy(
                            searchPlaceList = emptyList()
                        )
                    }

                    else -> {
                        _uiEvent.emit(AutocompletePlaceUiEvent.OnClearFocus)
                        state = state.copy(
                            searchPlaceList = emptyList(),
                            visibleNormalDialog = true,
                        )
                    }
                }
            }
        }
    }

    private fun handleClickSearch(place: AutocompletePlace?) {
        viewModelScope.launch {
            // A null selection is ignored: no lookup, no event, no state change.
            if (place == null) {
                return@launch
            }
            val getPlaceResult = googlePlacesUseCases.getLatLongPlacesUseCase(
                place?.placeId.orEmpty(), placesClient
            )
            // The emitted place is a copy of the selection with the fetched coordinates filled in;
            // state itself is left unchanged.
            getPlaceResult.onSuccess { latLng ->
                _uiEvent.emit(
                    AutocompletePlaceUiEvent.OnNavigateBack(
                        place = place?.copy(
                            latlong = latLng,
                        )
                    )
                )
            }

            // On failure the error dialog is shown and no navigation event is sent.
            getPlaceResult.onFailure {
                state = state.copy(
                    visibleNormalDialog = true
                )
            }
        }
    }

    private fun clearSearch() {
        // Replaces the whole state with defaults, so the text, list and dialog flag are all reset.
        state = AutocompletePlaceState()
    }
}
