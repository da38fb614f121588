/*
 * Backs the followed-weather list screen by holding Compose state and emitting one-shot navigation
 * events through a shared flow. At start it loads the followed list, sets a follow limit from the
 * login flag, then looks up weather for the current location, falling back to a fixed point when
 * the device has none. UI actions arrive through onEvent, which either edits state directly or
 * starts coroutines that call the weather use cases. Unfollowing runs in order: save UnFollow
 * remotely, delete the local copy, start a sync worker, reload the list, then show a toast.
 * Permission results feed a mutable queue of permission dialogs kept inside state.
 */
package com.garderia.weatherui.weatherfollowlist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase
import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.common.util.UiText
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.userdomain.model.PDPAType
import com.garderia.weatherdomain.mapper.toWeatherFollow
import com.garderia.weatherdomain.model.SaveWeatherFollowType
import com.garderia.weatherdomain.model.WeatherFollowDetail
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import com.garderia.weatherdomain.usecase.WeatherUseCase
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class WeatherFollowListViewModel @Inject constructor(
    private val weatherUseCase: WeatherUseCase,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val dataSyncUseCases: DataSyncUseCases,
) : ViewModel() {
    /**
     * Each change replaces the whole state with a copy so Compose sees a new value; only this
     * class can assign it.
     */
    var state by mutableStateOf(WeatherFollowListState())
        private set

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event sent while nothing collects is dropped.
     */
    private val _uiEvent = MutableSharedFlow<WeatherFollowListUiEvent>()
    val uiEvent: SharedFlow<WeatherFollowListUiEvent> = _uiEvent.asSharedFlow()

    // Fallback used when the device location is unavailable
    private val defaultCurrentLocation = LatLng(13.736717, 100.523186)

    /**
     * Cached copy of the followed list, filled by fetchWeatherFollowDetailListData and then pushed
     * into state; the unfollow-success branch reads it to decide on navigation.
     */
    private var weatherFollowDetailList = listOf<WeatherFollowDetail>()

    init {
        onInit()
    }

    /**
     * Single entry point for UI events; each branch either edits state at once or hands off to a
     * helper that launches its own coroutine.
     */
    fun onEvent(event: WeatherFollowListEvent) {
        when (event) {
            is WeatherFollowListEvent.OnFetchWeatherFollowDetailList -> {
                viewModelScope.launch {
                    // Loading is raised before the fetch and cleared in the same copy that
                    // publishes the refreshed list.
                    state = state.copy(visibleLoading = true)
                    fetchWeatherFollowDetailListData()
                    state = state.copy(
                        weatherFollowDetailList = weatherFollowDetailList,
                        visibleLoading = false,
                    )
                }
            }

            WeatherFollowListEvent.OnClickFollowWeather -> {
                onClickFollowWeather()
            }

            WeatherFollowListEvent.OnClickCurrentLocation -> {
                navigateToCreateWeatherFollowWithCurrentLocationMode()
            }

            is WeatherFollowListEvent.OnClickUnFollowWeather -> {
                // The chosen item is kept in state so the confirm branch knows which follow to
                // remove.
                state = state.copy(
                    visibleUnfollowDialog = true,
                    selectedWeatherFollowDetail = event.weatherFollowDetail,
                )
            }

            WeatherFollowListEvent.OnClickConfirmUnfollowWeather -> {
                onClickConfirmUnfollowWeather()
            }

            WeatherFollowListEvent.OnClickCancelUnfollowWeather -> {
                state = state.copy(
                    visibleUnfollowDialog = false,
                    selectedWeatherFollowDetail = null,
                )
            }

            // By this point onDeleteLocalWeatherFollow has reloaded the list, so an empty list
            // means the last follow was removed and the create screen replaces this one via
            // clearBackStack.
            WeatherFollowListEvent.OnSuccessUnFollowWeather -> {
                if (weatherFollowDetailList.isEmpty()) {
                    navigateToCreateWeatherFollowWithCurrentLocationMode(clearBackStack = true)
                }
                state = state.copy(
                    visibleUnfollowDialog = false,
                    visibleUnfollowSuccessToast = false,
                    selectedWeatherFollowDetail = null,
                )
            }

            WeatherFollowListEvent.OnClickConfirmAuthenLimitWeatherFollowDialog -> {
                state = state.copy(
                    visibleAuthenLimitWeatherFollowDialog = false,
                )
            }

            // Closing the guest limit dialog opens the register dialog in the same state update.
            WeatherFollowListEvent.OnClickConfirmGuestLimitWeatherFollow -> {
                state = state.copy(
                    visibleGuestLimitWeatherFollowDialog = false,
                    iShowRegisterDialog = true,
                )
            }

            WeatherFollowListEvent.OnClickCancelGuestLimitWeatherFollow -> {
                state = state.copy(
                    visibleGuestLimitWeatherFollowDialog = false,
                )
            }

            is WeatherFollowListEvent.OnSetNormalErrorDialog -> {
                state = state.copy(
                    visibleNormalErrorDialog = event.visible,
                )
            }

            is WeatherFollowListEvent.OnClickViewWeatherFollow -> {
                onClickViewWeatherFollow(event.weatherFollowDetail)
            }

            WeatherFollowListEvent.OnDismissPermissionDialog -> handleDismissPermissionDialog()
            is WeatherFollowListEvent.OnPermissionResult -> handlePermissionResult(event)
            is WeatherFollowListEvent.OnNavigateToPrivacyNotice -> onNavigateToPrivacyNotice(event.pdpaType)
            is WeatherFollowListEvent.OnSetShowRegisterDialog -> onSetShowRegisterDialog(event.visible)
        }
    }

    private fun onInit() {
        viewModelScope.launch {
            state = state.copy(visibleLoading = true)

            val isLogin = loadFlagLoginUseCase()
            // For example, a logged-in user gets 10 and a guest gets 1; this value is only stored
            // in state, while onClickFollowWeather asks checkIfWeatherFollowIsReachLimitUseCase
            // separately.
            val followLimit = if (isLogin) 10 else 1

            fetchWeatherFollowDetailListData()

            state = state.copy(
                weatherFollowDetailList = weatherFollowDetailList,
                visibleLoading = false,
                maxWeatherFollowLimit = followLimit,
            )

            // The location lookup runs after the list is published, so showing the list does not
            // wait on it.
            if (state.currentLocation == null) {
                fetchWeatherFromCurrentLocation()
            }
        }
    }

    /**
     * Resolves a location, with the fixed fallback when the use case returns null, and passes the
     * weather already in state along with it.
     */
    private suspend fun fetchWeatherFromCurrentLocation() {
        val currentLocation = getCurrentLocationUseCase() ?: defaultCurrentLocation
        val location = currentLocation.latitude to currentLocation.longitude
        val result = weatherUseCase.getWeatherFromCurrentLocationUseCase(
            currentLocation = location,
            currentWeather = state.currentWeather,
        )

        // On failure nothing is emitted and state keeps its previous weather and location.
        if (result.isFailure) return

        val weather = result.getOrThrow()
        // The weather is emitted as a UI event before it is written to state.
        _uiEvent.emit(WeatherFollowListUiEvent.OnSetCurrentWeather(weather))

        state = state.copy(
            currentWeather = weather,
            currentLocation = currentLocation,
        )
    }

    private suspend fun fetchWeatherFollowDetailListData() {
        val flow = weatherUseCase.getWeatherFollowDetailListUseCase()
        // first() takes a single snapshot, so later changes are not observed and each mutation
        // path must call this again.
        weatherFollowDetailList = flow.first()
    }

    private fun onClickFollowWeather() {
        viewModelScope.launch {
            // At the limit, the dialog depends on the login flag: logged-in users see the
            // authenticated limit dialog and guests see the guest one, which can lead on to
            // registration.
            val isReachLimit = weatherUseCase.checkIfWeatherFollowIsReachLimitUseCase()

            if (isReachLimit) {
                state = if (loadFlagLoginUseCase()) {
                    state.copy(visibleAuthenLimitWeatherFollowDialog = true)
                } else {
                    state.copy(visibleGuestLimitWeatherFollowDialog = true)
                }
                return@launch
            }

            navigateToCreateWeatherFollowWithCurrentLocationMode()
        }
    }

    private fun navigateToCreateWeatherFollowWithCurrentLocationMode(clearBackStack: Boolean = false) {
        viewModelScope.launch {
            // Location is taken from state first, then from the device, then from the fixed
            // fallback.
            val currentLocation = state.currentLocation ?: getCurrentLocationUseCase()
            ?: defaultCurrentLocation
            val location = WeatherFollowDisplayType.CurrentLocation(
                currentLocation.latitude,
                currentLocation.longitude,
            )
            // The weather sent is whatever state holds when the coroutine runs, which may predate
            // the current-location lookup.
            _uiEvent.emit(
                WeatherFollowListUiEvent.NavigateToCreateWeatherFollow(
                    location,
                    currentWeather = state.currentWeather,
                    clearBackStack = clearBackStack,
                ),
            )
        }
    }

    private fun onClickConfirmUnfollowWeather() {
        viewModelScope.launch {
            state = state.copy(
                visibleLoading = true,
                visibleUnfollowDialog = false,
            )

            // The id is null if no item is selected; the result decides between the local delete
            // and the error dialog.
            val result = weatherUseCase.saveWeatherFollowUseCase(
                flagType = SaveWeatherFollowType.UnFollow,
                id = state.selectedWeatherFollowDetail?.id,
            )

            if (result.isSuccess) {
                onDeleteLocalWeatherFollow()
            }

            if (result.isFailure) {
                onFailureClickConfirmUnfollowWeather()
            }
        }
    }

    private suspend fun onDeleteLocalWeatherFollow() {
        // The selection must still be set here, because the non-null assertion throws if it was
        // cleared.
        val deleteWeatherFollow = weatherUseCase.deleteLocalWeatherFollowUseCase(
            weatherFollow = state.selectedWeatherFollowDetail?.toWeatherFollow()!!,
        )

        if (deleteWeatherFollow.isSuccess) {
            // The sync worker is started before the list is reloaded from local data.
            dataSyncUseCases.sync.weatherWorker()
            fetchWeatherFollowDetailListData()

            state = state.copy(
                weatherFollowDetailList = weatherFollowDetailList,
                visibleLoading = false,
                visibleUnfollowSuccessToast = true,
            )
        }

        // A failed local delete takes the same error path as a failed remote unfollow, which
        // clears loading and shows the error dialog.
        if (deleteWeatherFollow.isFailure) {
            onFailureClickConfirmUnfollowWeather()
        }
    }

    private fun onFailureClickConfirmUnfollowWeather() {
        state = state.copy(
            visibleLoading = false,
            visibleNormalErrorDialog = true,
        )
    }

    private fun onClickViewWeatherFollow(weatherFollowDetail: WeatherFollowDetail) {
        viewModelScope.launch {
            // A null id hits return@launch while the event arguments are still being built, so
            // nothing is emitted; a missing name or address becomes an empty string and missing
            // coordinates become 0.0.
            _uiEvent.emit(
                WeatherFollowListUiEvent.NavigateToWeatherDetail(
                    weatherDisplayType = WeatherDisplayType.FollowedWeather(
                        name = UiText.DynamicString(weatherFollowDetail.name ?: ""),
                        address = weatherFollowDetail.weatherForecastData?.address ?: "",
                        weatherForeCast = weatherFollowDetail.weatherForecastData,
                        latitude = weatherFollowDetail.latitude ?: 0.0,
                        longitude = weatherFollowDetail.longitude ?: 0.0,
                        id = weatherFollowDetail.id ?: return@launch,
                    ),
                ),
            )
        }
    }

    private fun handleDismissPermissionDialog() {
        // The queue is changed in place and must not be empty here; the copy afterwards reassigns
        // state so observers are notified.
        state.visiblePermissionDialogQueue.removeFirst()
        state = state.copy(visiblePermissionDialogQueue = state.visiblePermissionDialogQueue)
    }

    private fun handlePermissionResult(event: WeatherFollowListEvent.OnPermissionResult) {
        // A denial not yet queued is enqueued. Any other result, whether granted or denied again
        // while already queued, removes the permission and replays the action. For example, one
        // denial adds it, and a second denial removes it and re-sends OnClickFollowWeather for
        // AddWeather.
        if (event.isGranted.not() && !state.visiblePermissionDialogQueue.contains(event.permission)) {
            state.visiblePermissionDialogQueue.add(event.permission)
        } else {
            state.visiblePermissionDialogQueue.remove(event.permission)
            when (event.permissionAction) {
                PermissionAction.AddWeather -> {
                    onEvent(WeatherFollowListEvent.OnClickFollowWeather)
                }

                PermissionAction.CurrentLocation -> {
                    onEvent(WeatherFollowListEvent.OnClickCurrentLocation)
                }

                else -> {}
            }
        }
        // The copy reuses the same list instance that was just mutated.
        state = state.copy(visiblePermissionDialogQueue = state.visiblePermissionDialogQueue)
    }

    private fun onSetShowRegisterDialog(visible: Boolean) {
        state = state.copy(
            iShowRegisterDialog = visible,
        )
    }

    private fun onNavigateToPrivacyNotice(pdpaType: PDPAType) {
        viewModelScope.launch {
            // The register dialog is hidden before the privacy notice event is emitted.
            onSetShowRegisterDialog(false)
            _uiEvent.emit(WeatherFollowListUiEvent.OpenPrivacyNotice(pdpaType))
        }
    }
}
