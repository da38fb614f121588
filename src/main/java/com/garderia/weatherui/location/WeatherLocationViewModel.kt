/*
 * Drives a weather location picker screen by keeping one WeatherLocationState and changing it in
 * response to WeatherLocationEvent values passed to onEvent. A point can come from the initial
 * arguments, a moved pin, a search result or the device location, and each path stores coordinates
 * and an address, then a forecast for that point. Following a location runs a limit check, a
 * duplicate-location check and a naming dialog with a duplicate-name check, then saves remotely,
 * stores a local copy and starts a weather sync. Dialogs are shown through boolean flags in state
 * that handlers set and clear, while one-shot actions such as navigation are put in uiEvent and
 * stay there until onStateEventConsumed resets it. Handlers that call use cases do so in
 * viewModelScope coroutines, so their results reach state after the handler has returned.
 */
package com.garderia.weatherui.location

import androidx.lifecycle.viewModelScope
import com.garderia.addressdomain.model.AutocompletePlace
import com.garderia.addressdomain.model.GeoCodingType
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase
import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.common.util.UiText
import com.garderia.core.R as CommonR
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.userdomain.model.PDPAType
import com.garderia.weatherdomain.model.SaveWeatherFollowType
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import com.garderia.weatherdomain.usecase.GetWeatherFromLatLngUseCase
import com.garderia.weatherdomain.usecase.WeatherUseCase
import com.garderia.weatherui.weatherfollowlist.PermissionAction
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt supplies the six use cases, and the screen starts from a default WeatherLocationState.
 */
@HiltViewModel
class WeatherLocationViewModel @Inject constructor(
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val weatherUseCase: WeatherUseCase,
    private val getWeatherFromLatLngUseCase: GetWeatherFromLatLngUseCase,
    private val getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase,
    private val dataSyncUseCases: DataSyncUseCases
) : BaseViewModel<WeatherLocationState>(WeatherLocationState()) {

    /**
     * Single public entry point for screen events; each event is forwarded to exactly one private
     * handler, and any data the event carries is passed through unchanged.
     */
    fun onEvent(event: WeatherLocationEvent) {
        when (event) {
            is WeatherLocationEvent.InitData -> {
                initData(
                    latLng = event.latLng,
                    currentWeather = event.currentWeather
                )
            }

            is WeatherLocationEvent.OnGetWeather -> {
                getWeatherFromLatLng(
                    latLngChange = event.latLng,
                    currentWeather = event.currentWeather
                )
            }

            is WeatherLocationEvent.OnGetAddress -> {
                getAddressFromLatLng()
            }

            is WeatherLocationEvent.OnClickFollow -> {
                onClickFollow()
            }

            is WeatherLocationEvent.OnClickOkFromExistingDialog -> {
                onClickOkFromExistingDialog()
            }

            is WeatherLocationEvent.OnClickOkFromAuthenLimitDialog -> {
                onClickOkFromAuthenLimitDialog()
            }

            is WeatherLocationEvent.OnClickBackFromGuestLimitDialog -> {
                onClickBackFromGuestLimitDialog()
            }

            is WeatherLocationEvent.OnClearTextOnNamingDialog -> {
                onClearTextOnNamingDialog()
            }

            is WeatherLocationEvent.OnClickCanceledOnNamingDialog -> {
                onClickCanceledOnNamingDialog()
            }

            is WeatherLocationEvent.OnClickConfirmOnNamingDialog -> {
                onClickConfirmOnNamingDialog(
                    name = event.name
                )
            }

            is WeatherLocationEvent.OnSuccessFollowTheWeather -> {
                onSuccessFollowTheWeather()
            }

            is WeatherLocationEvent.OnClickOkFromNormalErrorDialog -> {
                onClickOkFromNormalErrorDialog()
            }

            is WeatherLocationEvent.OnClickCanceledUnfollowWeather -> {
                onCanceledUnfollowWeather()
            }

            is WeatherLocationEvent.OnClickSearch -> {
                openSearch()
            }

            is WeatherLocationEvent.OnCanceledSearch -> {
                dismissSearch()
            }

            is WeatherLocationEvent.OnSelectPlaceFromSearch -> {
                onSelectPlaceFromSearch(
                    autocompletePlace = event.autocompletePlace
                )
            }

            is WeatherLocationEvent.OnClickDetail -> {
                onClickDetail()
            }

            is WeatherLocationEvent.OnClickCurrentLocation -> {
                goToCurrentLocation()
            }

            is WeatherLocationEvent.OnDismissPermissionDialog -> {
                handleDismissPermissionDialog()
            }

            is WeatherLocationEvent.OnPermissionResult -> {
                handlePermissionResult(event)
            }

            is WeatherLocationEvent.OnSetShowRegisterDialog -> {
                onSetShowRegisterDialog(event.visible)
            }

            is WeatherLocationEvent.OnNavigateToPrivacyNotice -> {
                onNavigateToPrivacyNotice(event.pdpaType)
            }
        }
    }

    /**
     * Fallback coordinates that initData uses when the screen passes no starting point; no other
     * handler reads them.
     */
    private val defaultCurrentLocation = LatLng(13.736717, 100.523186)

    /**
     * Reverse-geocodes the given point, or defaultCurrentLocation when it is null, and stores it
     * as a CurrentLocation selection. It then loads the forecast with forceSetCurrentWeather set,
     * so a fetched forecast is also sent back to the screen as an OnSetCurrentWeather event.
     */
    private fun initData(latLng: LatLng?, currentWeather: WeatherForecastData? = null) {
        viewModelScope.launch {
            val tempLatLng = latLng ?: defaultCurrentLocation
            val address = getAddressFromLatLngUseCase(
                lat = tempLatLng.latitude,
                lng = tempLatLng.longitude,
                type = GeoCodingType.Android
            )
            setState {
                copy(
                    latLng = tempLatLng,
                    selectPlace = SelectPlaceDisplayType.CurrentLocation(
                        location = tempLatLng
                    ),
                    address = address

                )
            }
            // latLng is passed on as given, even when it is null. In that case latLngChange is
            // null, and the request uses the state latLng that was just set to the fallback point.
            // If currentWeather is supplied, no request is made and the force flag has no effect.
            getWeatherFromLatLng(
                latLngChange = latLng,
                currentWeather = currentWeather,
                forceSetCurrentWeather = true
            )
        }
    }

    /**
     * Loads the forecast for the point in state, or only stores currentWeather when the caller
     * already has one. forceSetCurrentWeather matters only on the fetch path.
     */
    private fun getWeatherFromLatLng(
        latLngChange: LatLng? = null,
        currentWeather: WeatherForecastData? = null,
        forceSetCurrentWeather: Boolean = false
    ) {
        // A new point is written to state before the fetch, because the request below reads its
        // coordinates from uiState rather than from the argument.
        if (latLngChange != null) {
            setState {
                copy(
                    latLng = latLngChange
                )
            }
        }
        if (currentWeather == null) {
            // With no point in state, nothing happens: no loading flag, no request and no error
            // dialog.
            uiState.value.latLng?.let { latlng ->
                viewModelScope.launch {
                    setState {
                        copy(
                            isLoading = true
                        )
                    }
                    val result = getWeatherFromLatLngUseCase(
                        latitude = latlng.latitude,
                        longitude = latlng.longitude
                    )
                    // A Result is either a success or a failure, so exactly one of the two blocks
                    // below runs, and each one turns isLoading back off.
                    if (result.isSuccess) {
                        setState {
                            copy(
                                currentWeather = result.getOrNull(),
                                isLoading = false
                            )
                        }
                        // Only initData sets this flag. For example, initData(null, null) fetches
                        // for the fallback point, and on success the forecast is both stored in
                        // state and emitted through uiEvent.
                        if (forceSetCurrentWeather) {
                            result.getOrNull()?.let {
                                onSetCurrentWeather(it)
                            }
                        }
                    }
                    if (result.exceptionOrNull() != null) {
                        setState {
                            copy(
                                isShowNormalErrorDialog = true,
                                isLoading = false
                            )
                        }
                    }
                }
            }
        } else {
            // A supplied forecast replaces the state value directly, with no loading flag and no
            // network call.
            setState {
                copy(
                    currentWeather = currentWeather
                )
            }
        }
    }

    /**
     * Reverse-geocodes whatever point is in state and marks the selection as SlidePin, using the
     * address as its description. It does nothing while latLng is null.
     */
    private fun getAddressFromLatLng() {
        uiState.value.latLng?.let { tempLatLng ->
            viewModelScope.launch {
                val address = getAddressFromLatLngUseCase(
                    lat = tempLatLng.latitude,
                    lng = tempLatLng.longitude,
                    type = GeoCodingType.Android
                )
                setState {
                    copy(
                        selectPlace = SelectPlaceDisplayType.SlidePin(
                            addressDescription = address,
                            location = LatLng(
                                tempLatLng.latitude,
                                tempLatLng.longitude
                            )
                        ),
                        address = address
                    )
                }
            }
        }
    }

    /**
     * The checks run in a fixed order: the follow limit first, then a duplicate-location check,
     * and the naming dialog opens only when both pass. Only one dialog flag is set per click.
     */
    private fun onClickFollow() {
        viewModelScope.launch {
            val isFollowLimit = weatherUseCase.checkIfWeatherFollowIsReachLimitUseCase()
            if (isFollowLimit) {
                setState {
                    // When the limit is reached, the login flag picks which dialog appears: the
                    // authenticated-user limit dialog when it is true, the guest limit dialog
                    // otherwise.
                    if (loadFlagLoginUseCase()) {
                        copy(
                            isShowAuthenLitmitDialog = true
                        )
                    } else {
                        copy(
                            isShowGuestLitmitDialog = true
                        )
                    }
                }
            } else {
                // Compares the coordinates in state with locations already followed; this runs
                // only when the limit has not been reached.
                val isDuplicateWithExisting =
                    weatherUseCase.checkExistingWeatherFollowUseCase(uiState.value.latLng!!.latitude, uiState.value.latLng!!.longitude)
                if (isDuplicateWithExisting) {
                    setState {
                        copy(
                            isShowExistingWeatherFollowDialog = true
                        )
                    }
                } else {
                    setState {
                        copy(
                            isShowNamingDialog = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Cancelling also clears the duplicate-name error, so a reopened naming dialog does not show a
     * stale error.
     */
    private fun onClickCanceledOnNamingDialog() {
        setState {
            copy(
                isShowNamingDialog = false,
                showErrorNameSame = false
            )
        }
    }

    private fun onClickOkFromExistingDialog() {
        setState {
            copy(
                isShowExistingWeatherFollowDialog = false
            )
        }
    }

    private fun onClickBackFromGuestLimitDialog() {
        setState {
            copy(
                isShowGuestLitmitDialog = false
            )
        }
    }

    private fun onClickOkFromAuthenLimitDialog() {
        setState {
            copy(
                isShowAuthenLitmitDialog = false
            )
        }
    }

    private fun onSetShowRegisterDialog(visible: Boolean) {
        // The register dialog takes the place of the guest limit dialog it is opened from.
        setState {
            copy(
                iShowRegisterDialog = visible,
                isShowGuestLitmitDialog = false
            )
        }
    }

    private fun onNavigateToPrivacyNotice(pdpaType: PDPAType) {
        // The register dialog is closed before the privacy notice event is sent.
        onSetShowRegisterDialog(false)
        setState {
            copy(
                uiEvent = triggered(
                    content = WeatherLocationUiEvent.OpenPrivacyNotice(pdpaType)
                )
            )
        }
    }

    /**
     * Saves the followed location under the name typed in the naming dialog. isBlockAction is set
     * for the whole run, so repeated confirms are ignored and onClickDetail is skipped until it
     * finishes.
     */
    private fun onClickConfirmOnNamingDialog(name: String) {
        viewModelScope.launch {
            // A confirm that arrives while an earlier one is still running returns at once and
            // leaves state untouched.
            if (uiState.value.isBlockAction) {
                return@launch
            }
            setState {
                copy(
                    isBlockAction = true
                )
            }
            // first() takes the current snapshot of the followed-location list instead of waiting
            // for later emissions.
            val nameWeatherFollow = weatherUseCase.getWeatherFollowDetailListUseCase().first()
            val duplicateName = nameWeatherFollow
                .filter {
                    // Plain String equality, so the match is exact and case-sensitive, and null
                    // entries never match. For example, with an existing "Home", the name "Home"
                    // is a duplicate and "home" is not.
                    it?.name == name
                }
            if (duplicateName.isEmpty()) {
                setState {
                    copy(
                        isShowNamingDialog = false,
                        isLoading = true
                    )
                }
                val result = weatherUseCase.saveWeatherFollowUseCase(
                    flagType = SaveWeatherFollowType.Follow,
                    weatherFollowName = name,
                    latitude = uiState.value.latLng?.latitude,
                    longitude = uiState.value.latLng?.longitude
                )
                // Success and failure are exclusive here as well: success shows the toast, and
                // failure shows the normal error dialog.
                if (result.isSuccess) {
                    val saveResult = result.getOrNull()
                    // The local copy is written only when the save returned a result and a
                    // forecast is already in state; otherwise this step is skipped and the flow
                    // continues.
                    saveResult?.let {
                        uiState.value.currentWeather?.let { currentWeather ->
                            weatherUseCase.insertLocalWeatherFollowUseCase(
                                 weatherForecastData = currentWeather,
                                 weatherFollow = it
                            )
                        }
                    }
                    // The weather sync runs after every successful save, whether or not the local
                    // insert happened.
                    dataSyncUseCases.sync.weather()
                    setState {
                        copy(
                            isShowSuccessToast = true,
                            isLoading = false
                        )
                    }
                }
                if (result.exceptionOrNull() != null) {
                    setState {
                        copy(
                            isShowNormalErrorDialog = true,
                            isLoading = false
                        )
                    }
                }
            } else {
                // On a duplicate name the naming dialog stays open with the error shown, and
                // onClearTextOnNamingDialog later hides that error.
                setState {
                    copy(
                        showErrorNameSame = true,
                        isLoading = false
                    )
                }
            }
            // Runs on both the duplicate and the save paths, so the block is always released once
            // the guard has been passed.
            setState {
                copy(
                    isBlockAction = false
                )
            }
        }
    }

    /**
     * Turns the screen's success callback into a one-shot navigation event to the follow list.
     */
    private fun onSuccessFollowTheWeather() {
        viewModelScope.launch {
            setState {
                copy(
                    uiEvent = triggered(WeatherLocationUiEvent.NavigateToWeatherFollowList)
                )
            }
        }
    }

    private fun onClickOkFromNormalErrorDialog() {
        setState {
            copy(
                isShowNormalErrorDialog = false
            )
        }
    }

    private fun onCanceledUnfollowWeather() {
        setState {
            copy(
                isShowUnfollowDialog = false
            )
        }
    }

    private fun openSearch() {
        setState {
            copy(
                isShowAutocompletePlace = true
            )
        }
    }

    private fun dismissSearch() {
        setState {
            copy(
                isShowAutocompletePlace = false
            )
        }
    }

    /**
     * Stores the chosen place as a SearchPlace selection, closes the search and tells the screen
     * the new point through uiEvent, then loads its forecast. A missing latlong is shown as 0.0,
     * 0.0 in the selection and in the event, but state latLng becomes null, so the forecast load
     * below does nothing.
     */
    private fun onSelectPlaceFromSearch(autocompletePlace: AutocompletePlace) {
        viewModelScope.launch {
            setState {
                copy(
                    selectPlace = SelectPlaceDisplayType.SearchPlace(
                        addressName = autocompletePlace.primaryText ?: "",
                        addressDescription = autocompletePlace.address!!,
                        location = LatLng(
                            autocompletePlace.latlong?.latitude ?: 0.0,
                            autocompletePlace.latlong?.longitude ?: 0.0
                        )
                    ),
                    weatherFollowName = autocompletePlace.primaryText ?: "",
                    address = autocompletePlace.address,
                    latLng = autocompletePlace.latlong,
                    isShowAutocompletePlace = false,
                    uiEvent = triggered(
                        content = WeatherLocationUiEvent.OnSelectPlace(
                            latlng = autocompletePlace.latlong ?: LatLng(0.0, 0.0)
                        )
                    )
                )
            }
            // Called with no arguments, so it reads the latLng written just above and always
            // fetches instead of reusing a forecast.
            getWeatherFromLatLng()
        }
    }

    /**
     * Builds an AddWeather display with the untitled-address string as its name, the stored
     * address (or an empty string) and whatever forecast is in state, then sends it as a
     * navigation event. Nothing happens while a naming confirm is running.
     */
    private fun onClickDetail() {
        viewModelScope.launch {
            if (!uiState.value.isBlockAction) {
                val weatherDisplayType = WeatherDisplayType.AddWeather(
                    name = UiText.StringResource(
                        CommonR.string.weather_untitled_address
                    ),
                    address = uiState.value.address ?: "",
                    weatherForeCast = uiState.value.currentWeather,
                    latitude = uiState.value.latLng!!.latitude,
                    longitude = uiState.value.latLng!!.longitude
                )
                setState {
                    copy(
                        uiEvent = triggered(
                            content = WeatherLocationUiEvent.NavigateToWeatherDetail(
                                weatherDisplayType = weatherDisplayType
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Editing the name field hides the duplicate-name error without closing the dialog.
     */
    private fun onClearTextOnNamingDialog() {
        setState {
            copy(
                showErrorNameSame = false
            )
        }
    }

    /**
     * A null current location ends the handler with no change. The state moves to the new point
     * only when the forecast request succeeds, and that forecast is stored with it.
     */
    private fun goToCurrentLocation() {
        viewModelScope.launch {
            val currentLatLng = getCurrentLocationUseCase() ?: return@launch
            // The address is looked up before the forecast, so a success writes the point,
            // address, forecast and selection together. Unlike getWeatherFromLatLng, this path
            // sets no loading flag and shows no error dialog.
            val address = getAddressFromLatLngUseCase(
                lat = currentLatLng.latitude, lng = currentLatLng.longitude, type = GeoCodingType.Android
            )
            val result = getWeatherFromLatLngUseCase(
                latitude = currentLatLng.latitude,
                longitude = currentLatLng.longitude
            )
            if (result.isSuccess) {
                setState {
                    copy(
                        latLng = currentLatLng,
                        address = address,
                        currentWeather = result.getOrNull(),
                        selectPlace = SelectPlaceDisplayType.CurrentLocation(
                            location = currentLatLng
                        )
                    )
                }
            }
        }
    }

    /**
     * Removes the head of the queue, the dialog now being shown, then writes the queue back to
     * state so the next queued permission, if any, is shown.
     */
    private fun handleDismissPermissionDialog() {
        uiState.value.visiblePermissionDialogQueue.removeFirst()
        setState {
            copy(
                visiblePermissionDialogQueue = uiState.value.visiblePermissionDialogQueue
            )
        }
    }

    /**
     * A denied permission is queued once, so a repeated denial does not add a second dialog.
     * Otherwise the permission leaves the queue, and its pending action runs.
     */
    private fun handlePermissionResult(event: WeatherLocationEvent.OnPermissionResult) {
        if(!event.isGranted && !uiState.value.visiblePermissionDialogQueue.contains(event.permission)) {
            uiState.value.visiblePermissionDialogQueue.add(event.permission)
            setState {
                copy(
                    visiblePermissionDialogQueue = uiState.value.visiblePermissionDialogQueue
                )
            }
        } else {
            uiState.value.visiblePermissionDialogQueue.remove(event.permission)
            when (event.permissionAction) {
                PermissionAction.CurrentLocation -> {
                    // Goes back through onEvent so that goToCurrentLocation runs as if the user
                    // had tapped the button; other permission actions only update the queue.
                    onEvent(WeatherLocationEvent.OnClickCurrentLocation)
                }

                else -> {}
            }
            setState {
                copy(
                    visiblePermissionDialogQueue = uiState.value.visiblePermissionDialogQueue
                )
            }
        }
    }

    /**
     * Sends a fetched forecast back to the screen as a one-shot event; only the forced fetch in
     * getWeatherFromLatLng calls it.
     */
    private fun onSetCurrentWeather(currentWeather: WeatherForecastData) {
        viewModelScope.launch {
            setState {
                copy(
                    uiEvent = triggered(
                        content = WeatherLocationUiEvent.OnSetCurrentWeather(
                            currentWeather = currentWeather
                        )
                    )
                )
            }
        }
    }

    /**
     * Sets uiEvent back to consumed(), clearing whichever event triggered() last put there; until
     * this runs, the same event stays in state.
     */
    fun onStateEventConsumed() {
        setState {
            copy(
                uiEvent = consumed()
            )
        }
    }
}
