/*
 * Drives a weather detail screen: onEvent routes each user action to a private handler that either
 * changes the screen state through setState or emits a one-off navigation event on uiEvent. The
 * follow flow runs in order: onClickFollow checks the follow limit and existing coordinates, the
 * naming dialog's confirm saves the follow remotely and locally and stores its id, then
 * OnSuccessFollowTheWeather turns the display into a FollowedWeather using that id. Unfollow and
 * rename use the same remote-then-local-then-sync order. initState loads per-hour details in
 * parallel on the IO dispatcher, marks the current hour, picks the default hour index and logs an
 * analytics event when a day does not have 24 hours. Two plain fields, isEditName and
 * weatherFollowedId, are kept outside the screen state and carry data between handlers.
 */
package com.garderia.weatherui.main.weatherdetail

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.mapper.compareTimeWithCurrent
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.usecase.GetIntroTutorialUseCase
import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.common.usecase.SetIntroTutorialUseCase
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.userdomain.model.PDPAType
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.SaveWeatherFollowType
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import com.garderia.weatherdomain.usecase.WeatherUseCase
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

/**
 * Passes an empty WeatherDetailState, the SavedStateHandle and WEATHER_DETAIL_STATE_KEY to
 * BaseViewModel, which supplies the uiState and setState used throughout.
 */
@HiltViewModel
class WeatherDetailViewModel @Inject constructor(
    private val weatherUseCase: WeatherUseCase,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val dataSyncUseCases: DataSyncUseCases,
    private val analyticsHelper: AnalyticsHelper,
    private val getIntroTutorialUseCase: GetIntroTutorialUseCase,
    private val setIntroTutorialUseCase: SetIntroTutorialUseCase,
    savedStateHandle: SavedStateHandle,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<WeatherDetailState>(
    WeatherDetailState(),
    savedStateHandle,
    WEATHER_DETAIL_STATE_KEY
) {

    /**
     * Chooses which branch the naming dialog's confirm takes: true (set by the edit-name event)
     * renames the current follow, false (set in onClickFollow) creates a new one. It is not part
     * of WeatherDetailState.
     */
    private var isEditName: Boolean = false
    /**
     * Id returned by the last successful follow save; onSuccessFollowTheWeather changes nothing
     * while this is null.
     */
    private var weatherFollowedId: Int? = null

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects uiEvent is
     * dropped rather than kept for a later collector.
     */
    private val _uiEvent = MutableSharedFlow<WeatherDetailUiEvent>()
    val uiEvent: SharedFlow<WeatherDetailUiEvent> = _uiEvent.asSharedFlow()

    private val defaultCurrentLocation =
        LatLng(13.736717, 100.523186) // Default to Bangkok, Thailand

    /**
     * Single entry point for screen events; handlers that call use cases launch in viewModelScope,
     * the rest update state at once.
     */
    fun onEvent(event: WeatherDetailEvent) {
        when (event) {
            is WeatherDetailEvent.OnInTroShowCaseComplete -> {
                onShowCaseComplete()
            }

            is WeatherDetailEvent.OnClickHourWeather -> {
                onClickHourWeather(event.index)
            }

            is WeatherDetailEvent.OnSetDefaultHourIndex -> {
                onSetDefaultHourIndex(event.index)
            }

            is WeatherDetailEvent.OnNavigateUp -> {
                onNavigateUp()
            }

            is WeatherDetailEvent.OnSetShowRegisterDialog -> {
                onSetShowRegisterDialog(event.visible)
            }

            is WeatherDetailEvent.OnNavigateToPrivacyNotice -> {
                onNavigateToPrivacyNotice(event.pdpaType)
            }

            is WeatherDetailEvent.OnClickEditFollowWeatherName -> {
                onClickEditFollowWeatherName(event.name)
            }

            is WeatherDetailEvent.OnSuccessUnFollowTheWeather -> {
                onSuccessUnFollowTheWeather()
            }

            is WeatherDetailEvent.OnClickCanceledUnfollowWeather -> {
                onCanceledUnfollowWeather()
            }

            is WeatherDetailEvent.OnClickConfirmUnfollowWeather -> {
                onConfirmUnfollowWeather()
            }

            is WeatherDetailEvent.OnClickOkFromNormalErrorDialog -> {
                onClickOkFromNormalErrorDialog()
            }

            is WeatherDetailEvent.OnSuccessFollowTheWeather -> {
                onSuccessFollowTheWeather()
            }

            is WeatherDetailEvent.OnClickConfirmFromGuestLimitDialog -> {
                onClickConfirmFromGuestLimitDialog()
            }

            is WeatherDetailEvent.OnClickConfirmOnNamingDialog -> {
                onClickConfirmOnNamingDialog(event.name)
            }

            is WeatherDetailEvent.OnClickCanceledOnNamingDialog -> {
                onClickCanceledOnNamingDialog()
            }

            is WeatherDetailEvent.OnClearTextOnNamingDialog -> {
                onClearTextOnNamingDialog()
            }

            is WeatherDetailEvent.OnClickBackFromGuestLimitDialog -> {
                onClickBackFromGuestLimitDialog()
            }

            is WeatherDetailEvent.OnClickOkFromAuthenLimitDialog -> {
                onClickOkFromAuthenLimitDialog()
            }

            is WeatherDetailEvent.OnClickOkFromExistingDialog -> {
                onClickOkFromExistingDialog()
            }

            is WeatherDetailEvent.OnClickFollow -> {
                onClickFollow()
            }

            is WeatherDetailEvent.OnClickUnFollow -> {
                onClickUnFollow()
            }
        }
    }

    /**
     * Switches the naming dialog into rename mode and pre-fills it with the current name.
     */
    private fun onClickEditFollowWeatherName(name: String) {
        isEditName = true
        setState {
            copy(
                isShowNamingDialog = true,
                weatherFollowName = name,
            )
        }
    }

    /**
     * After an unfollow, rebuilds the display as AddWeather with the untitled-address name while
     * keeping address, forecast and coordinates, and clears the unfollow toast flag.
     */
    private fun onSuccessUnFollowTheWeather() {
        val uiText = UiText.StringResource(R.string.weather_untitled_address)
        val weatherType = WeatherDisplayType.AddWeather(
            name = uiText,
            address = uiState.value.weatherDisplayType.address,
            weatherForeCast = uiState.value.weatherDisplayType.weatherForeCast,
            latitude = uiState.value.weatherDisplayType.latitude,
            longitude = uiState.value.weatherDisplayType.longitude
        )
        setState {
            copy(
                weatherDisplayType = weatherType,
                isShowUnfollowSuccessToast = false
            )
        }
    }

    private fun onCanceledUnfollowWeather() {
        setState { copy(isShowUnfollowDialog = false) }
    }

    /**
     * Closes the dialog and shows loading before the request. The id is null when the display is
     * not a FollowedWeather. The local delete uses the remote result's value, and sync is only
     * triggered when both steps succeed.
     */
    private fun onConfirmUnfollowWeather() {
        viewModelScope.launch {
            setState { copy(isLoading = true, isShowUnfollowDialog = false) }
            val response =
                weatherUseCase.saveWeatherFollowUseCase.invoke(
                    flagType = SaveWeatherFollowType.UnFollow,
                    id = (uiState.value.weatherDisplayType as? WeatherDisplayType.FollowedWeather)?.id,
                )
            // A Result is either success or failure, so exactly one of this block and the
            // exceptionOrNull check below runs.
            if (response.isSuccess) {
                val localResponse =
                    weatherUseCase.deleteLocalWeatherFollowUseCase.invoke(
                        response.getOrNull()!!
                    )

                if (localResponse.isSuccess) {
                    dataSyncUseCases.sync.weatherWorker()
                    setState {
                        copy(
                            isLoading = false,
                            weatherFollowName = "",
                            isShowUnfollowSuccessToast = true,
                            checkSuccessFollowedWeather = false
                        )
                    }
                }
                // A failed local delete ends loading and shows the generic error dialog, even
                // though the remote unfollow already succeeded.
                if (localResponse.exceptionOrNull() != null) {
                    setState { copy(isLoading = false, isShowNormalErrorDialog = true) }
                }
            }
            if (response.exceptionOrNull() != null) {
                setState { copy(isLoading = false, isShowNormalErrorDialog = true) }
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

    /**
     * Builds the FollowedWeather from the current display's address, forecast and coordinates,
     * plus the name stored in weatherFollowName by the naming dialog's confirm. It also clears the
     * success toast flag.
     */
    private fun onSuccessFollowTheWeather() {
        val weatherName: UiText = UiText.DynamicString(uiState.value.weatherFollowName)
        val address = uiState.value.weatherDisplayType.address
        val weatherForeCast: WeatherForecastData? = uiState.value.weatherDisplayType.weatherForeCast
        val latitude: Double = uiState.value.weatherDisplayType.latitude
        val longitude: Double = uiState.value.weatherDisplayType.longitude
        weatherFollowedId?.let {
            setState {
                copy(
                    weatherDisplayType = WeatherDisplayType.FollowedWeather(
                        name = weatherName,
                        address = address,
                        weatherForeCast = weatherForeCast,
                        latitude = latitude,
                        longitude = longitude,
                        id = it
                    ),
                    isShowSuccessToast = false
                )
            }
        }
    }


    private fun onClickUnFollow() {
        setState {
            copy(isShowUnfollowDialog = true)
        }
    }

    /**
     * The UI reacts to this event by starting registration; the guest limit dialog's own flag is
     * not changed here.
     */
    private fun onClickConfirmFromGuestLimitDialog() {
        viewModelScope.launch {
            _uiEvent.emit(WeatherDetailUiEvent.NavigateToRegisterFlow)
        }
    }

    /**
     * Rename path: this cast assumes the display is a FollowedWeather, which holds when the
     * edit-name event set isEditName. An unchanged name only closes the dialog. A name already
     * used by another follow leaves the dialog open with showErrorNameSame set. Example: current
     * "Farm A", typed "Farm A" closes the dialog. Typed "Farm B" while "Farm B" is in the follow
     * list shows the duplicate error. Typed "Farm C" sends the rename.
     */
    private fun onClickConfirmOnNamingDialog(name: String) {
        viewModelScope.launch {
            if (isEditName) {
                val weatherFollowedName =
                    (uiState.value.weatherDisplayType as WeatherDisplayType.FollowedWeather).name

                if (weatherFollowedName != UiText.DynamicString(name)) { // not same
                    if (checkNameNotSame(name)) {
                        setState { copy(isLoading = true, isShowNamingDialog = false) }

                        val response = weatherUseCase.editWeatherFollowNameUseCase.invoke(
                            weatherFollowId = (uiState.value.weatherDisplayType as WeatherDisplayType.FollowedWeather).id,
                            weatherFollowName = name
                        )
                        if (response.isSuccess) {
                            dataSyncUseCases.sync.weatherWorker()

                            // Reads uiState again after the suspending call, so the copy starts
                            // from whatever state holds now.
                            val renamedWeather =
                                (uiState.value.weatherDisplayType as WeatherDisplayType.FollowedWeather).copy(
                                    name = UiText.DynamicString(name)
                                )
                            setState {
                                copy(
                                    weatherDisplayType = renamedWeather,
                                    weatherFollowName = name,
                                    isLoading = false,
                                    isShowSuccessToast = true
                                )
                            }
                        }

                        if (response.exceptionOrNull() != null) {
                            setState { copy(isLoading = false, isShowNormalErrorDialog = true) }
                        }
                    }
                } else { // same name close dialog
                    setState { copy(isShowNamingDialog = false) }
                }
            } else {
                // Create path: the dialog closes only after the duplicate check passes, so a
                // duplicate keeps it open for another try.
                if (checkNameNotSame(name)) {
                    setState { copy(isLoading = true, isShowNamingDialog = false) }
                    val response = weatherUseCase.saveWeatherFollowUseCase.invoke(
                        flagType = SaveWeatherFollowType.Follow,
                        weatherFollowName = name,
                        latitude = uiState.value.weatherDisplayType.latitude,
                        longitude = uiState.value.weatherDisplayType.longitude,
                    )
                    if (response.isSuccess) {
                        // Kept for onSuccessFollowTheWeather, which runs as a separate event after
                        // the success toast.
                        weatherFollowedId = response.getOrNull()?.id

                        response.getOrNull()?.let {
                            // The result of the local insert is not checked; the current display
                            // must already have a forecast.
                            weatherUseCase.insertLocalWeatherFollowUseCase.invoke(
                                weatherForecastData = uiState.value.weatherDisplayType.weatherForeCast!!,
                                weatherFollow = it
                            )
                        }
                        // This path calls sync.weather(), while rename and unfollow call
                        // sync.weatherWorker().
                        dataSyncUseCases.sync.weather()

                        // checkSuccessFollowedWeather is later passed out in the NavigateUp event.
                        setState {
                            copy(
                                weatherFollowName = name,
                                isLoading = false,
                                isShowSuccessToast = true,
                                checkSuccessFollowedWeather = true
                            )
                        }
                    }
                    if (response.exceptionOrNull() != null) {
                        setState { copy(isLoading = false, isShowNormalErrorDialog = true) }
                    }
                }
            }
        }
    }

    /**
     * Takes only the first emission of the follow list and matches names exactly and
     * case-sensitively; null entries never match. Returns true when no follow has the name. On a
     * match it also sets showErrorNameSame and clears loading as a side effect. Example: list
     * names "Home" and "Field 1" with input "home" finds no match and returns true.
     */
    private suspend fun checkNameNotSame(name: String): Boolean {
        val weatherFollowDetailList =
            weatherUseCase.getWeatherFollowDetailListUseCase.invoke().first()
        val isSameName = weatherFollowDetailList.filter { it?.name == name }
        if (isSameName.isNotEmpty()) {
            setState {
                copy(
                    isLoading = false,
                    showErrorNameSame = true
                )
            }
        }
        return isSameName.isEmpty()
    }

    /**
     * Also clears the duplicate-name error, so reopening the dialog starts without it.
     */
    private fun onClickCanceledOnNamingDialog() {
        setState { copy(isShowNamingDialog = false, showErrorNameSame = false) }
    }

    private fun onClickOkFromExistingDialog() {
        setState { copy(isShowExistingWeatherFollowDialog = false) }
    }

    private fun onClickBackFromGuestLimitDialog() {
        setState { copy(isShowGuestLitmitDialog = false) }
    }

    private fun onClickOkFromAuthenLimitDialog() {
        setState { copy(isShowAuthenLitmitDialog = false) }
    }

    /**
     * Checks run in a fixed order: the follow limit first, then whether these coordinates are
     * already followed, and only then the naming dialog in create mode. At the limit, a logged-in
     * user gets the authenticated limit dialog and a guest gets the guest dialog. The login flag
     * is read inside the setState lambda.
     */
    private fun onClickFollow() {
        viewModelScope.launch {
            val isReach = weatherUseCase.checkIfWeatherFollowIsReachLimitUseCase.invoke()
            if (isReach) {
                setState {
                    if (loadFlagLoginUseCase.invoke()) {
                        copy(isShowAuthenLitmitDialog = true)
                    } else {
                        copy(isShowGuestLitmitDialog = true)
                    }
                }
            } else {
                val isExisting = weatherUseCase.checkExistingWeatherFollowUseCase.invoke(
                    latitude = uiState.value.weatherDisplayType.latitude,
                    longitude = uiState.value.weatherDisplayType.longitude
                )
                if (isExisting) {
                    setState { copy(isShowExistingWeatherFollowDialog = true) }
                } else {
                    isEditName = false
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
     * Does nothing once the current display already has a forecast, so repeated calls after the
     * first load do not reload. The new state is built from the passed state, not the current one,
     * so fields set on the current state before this are replaced. The earlier isLoading = true is
     * overwritten by isLoading = false in that copy.
     */
    fun initState(state: WeatherDetailState) {
        if (!isInitialStatus()) {
            viewModelScope.launch {
                setState { copy(isLoading = true) }

                // A null list becomes an empty list, so the later steps handle nothing and the
                // analytics check logs no event.
                val dateWeather = state.dateWeatherList?.let { fetchHourWeatherDetail(it) }.orEmpty()

                val updatedHWList = checkCurrentTime(dateWeather)

                setState {
                    val displayType = state.weatherDisplayType
                    // Only a Field display takes its title from its own product-and-age text;
                    // every other type uses the generic weather title.
                    val title: UiText = when (displayType) {
                        is WeatherDisplayType.FollowedWeather -> UiText.StringResource(R.string.weather_title)
                        is WeatherDisplayType.AddWeather -> UiText.StringResource(R.string.weather_title)
                        is WeatherDisplayType.CurrentLocation -> UiText.StringResource(R.string.weather_title)
                        is WeatherDisplayType.Field -> displayType.fieldProductAndAge
                    }
                    // Only a field shows an image: its product image, or a fallback icon
                    val imageType: ImageType? = if (displayType is WeatherDisplayType.Field) {
                        val productImage = displayType.productImage
                        // A null or empty product image falls back to the question icon; otherwise
                        // the image is loaded from the URL.
                        if (productImage.isNullOrEmpty()) ImageType.DrawableResourceIcon(
                            com.garderia.core_design_system.R.drawable.ic_questions
                        )
                        else ImageType.ImageUrl(productImage)
                    } else {
                        null
                    }
                    // Both hour indices come from the passed state's dateWeatherSelect, not from
                    // the list updated above.
                    state.copy(
                        weatherTitle = title,
                        weatherProductIcon = imageType,
                        dateWeatherList = updatedHWList,
                        isLoading = false,
                        selectedHourWeatherIndex = calculateDefaultHourIndex(state.dateWeatherSelect),
                        currentHourIndex = calculateDefaultHourIndex(state.dateWeatherSelect)
                    )
                }
                // Runs after the state is set and only counts hours, so it does not depend on the
                // isNow marks.
                checkMissingHour(dateWeather)
            }
        }
    }

    /**
     * Returns true once the current display has a forecast. initState runs only when this is
     * false.
     */
    private fun isInitialStatus(): Boolean {
        return uiState.value.weatherDisplayType.weatherForeCast != null
    }

    /**
     * Returns new DateWeather and HourWeather copies, with isNow set on each hour for which
     * compareTimeWithCurrent returns true.
     */
    private fun checkCurrentTime(dateWeatherList: List<DateWeather>): List<DateWeather> {

        return dateWeatherList.map { dateWeather ->
            dateWeather.copy(
                hourWeatherList = dateWeather.hourWeatherList.map { hourWeather ->
                    hourWeather.copy(
                        isNow = compareTimeWithCurrent(hourWeather.hour)
                    )
                }
            )
        }
    }

    /**
     * Logs at most one event per call, however many days are short or long. Example: one day with
     * 23 hours and one with 24 logs a single event.
     */
    private fun checkMissingHour(dateWeatherList: List<DateWeather>) {
        val checkMissingHour = dateWeatherList.any { dateWeather ->
            dateWeather.hourWeatherList.size != 24
        }
        Log.d("WeatherDetailViewModel", "checkMissingHour: $checkMissingHour")
        if (checkMissingHour) {
            analyticsHelper.logEvent(
                AnalyticsEvent(type = "weather_missing_hour")
            )
        }
    }

    /**
     * Works on the IO dispatcher. Days are handled one after another, but within a day one async
     * lookup starts per hour, so 2 days of 24 hours means 24 concurrent lookups twice. zip keeps
     * each result paired with its own hour. Each hour must have a weatherDetailId. The HourWeather
     * and DateWeather objects are mutated in place, so the input list's objects are changed and
     * returned.
     */
    private suspend fun fetchHourWeatherDetail(dateWeatherList: List<DateWeather>): List<DateWeather> {
        return withContext(ioDispatcher) {
            dateWeatherList.map { dateWeather ->
                // Fetch all detail flows in parallel for each hourWeather
                val deferredDetails = dateWeather.hourWeatherList.map { hourWeather ->
                    async {
                        weatherUseCase.getWeatherDetailByIdUseCase.invoke(hourWeather.weatherDetailId!!).first()
                    }
                }

                // Await all fetches and directly update their weatherDetail in place
                val hourWeatherList =
                    dateWeather.hourWeatherList.zip(deferredDetails) { hourWeather, deferredDetail ->
                        hourWeather.apply {
                            weatherDetail = deferredDetail.await() // Update the weatherDetail directly
                        }
                    }
                dateWeather.apply { this.hourWeatherList = hourWeatherList } // Update the date weather with enriched hourWeatherList
            }
        }
    }

    /**
     * Also used by onNavigateToPrivacyNotice to close the register dialog before navigating.
     */
    private fun onSetShowRegisterDialog(visible: Boolean) {
        setState { copy(iShowRegisterDialog = visible) }
    }

    /**
     * Hides the register dialog before emitting, so it is closed when the privacy notice opens.
     */
    private fun onNavigateToPrivacyNotice(pdpaType: PDPAType) {
        viewModelScope.launch {
            onSetShowRegisterDialog(false)
            _uiEvent.emit(WeatherDetailUiEvent.OpenPrivacyNotice(pdpaType))
        }
    }

    /**
     * Called when the name field is cleared, so the duplicate-name error goes away.
     */
    private fun onClearTextOnNamingDialog() {
        setState { copy(showErrorNameSame = false) }
    }

    /**
     * Only when the user follows no weather does it resolve a location, using the device location
     * or else defaultCurrentLocation, and fetch that location's forecast. A failed fetch leaves
     * the forecast null. When follows exist, both the forecast and the display type stay null in
     * the emitted event.
     */
    private fun onNavigateUp() {
        viewModelScope.launch {
            val isFollowListEmpty =
                weatherUseCase.getWeatherFollowDetailListUseCase.invoke().first().isEmpty()

            var currentLocationWeatherForecast: WeatherForecastData? = null
            var weatherFollowDisplayType: WeatherFollowDisplayType? = null

            if (isFollowListEmpty) {
                val currentLocation: LatLng = getCurrentLocationUseCase.invoke()
                    ?: defaultCurrentLocation

                val response = weatherUseCase.getWeatherFromCurrentLocationUseCase.invoke(
                    Pair(
                        currentLocation.latitude,
                        currentLocation.longitude
                    )
                )

                currentLocationWeatherForecast = response.getOrNull()
                weatherFollowDisplayType =
                    WeatherFollowDisplayType.CurrentLocation(
                        latitude = currentLocation.latitude,
                        longitude = currentLocation.longitude
                    )
            }
            _uiEvent.emit(
                WeatherDetailUiEvent.NavigateUp(
                    checkSuccessFollowedWeather = uiState.value.checkSuccessFollowedWeather,
                    weatherFollowListEmpty = isFollowListEmpty,
                    weatherFollowDisplayType = weatherFollowDisplayType,
                    currentWeather = currentLocationWeatherForecast,
                )
            )
        }
    }

    /**
     * A missing index selects the first hour.
     */
    private fun onClickHourWeather(index: Int? = null) {
        setState {
            copy(selectedHourWeatherIndex = index ?: 0)
        }
    }

    /**
     * Every tab change resets both hour indices to the current hour. The intro shows only for tab
     * index 1 while the tutorial flag is still false. Example: index 1 with the flag false shows
     * the intro; index 0, or the flag true, hides it.
     */
    private fun onSetDefaultHourIndex(index: Int) {
        val updatedDefaultHourIndex = calculateDefaultHourIndex(uiState.value.dateWeatherSelect)

        val isFirstLaunch = index == 1 && !getIntroTutorialUseCase.invoke()

        setState {
            copy(
                currentHourIndex = updatedDefaultHourIndex,
                selectedHourWeatherIndex = updatedDefaultHourIndex,
                isShowIntro = isFirstLaunch,
                tabIndex = index
            )
        }
    }

    /**
     * @param dateWeatherSelect The selected date weather.
     * @return The default index of the current hour. calculate from the current time
     */
    private fun calculateDefaultHourIndex(dateWeatherSelect: DateWeather?): Int {
        // Returns the position of the first hour for which compareTimeWithCurrent returns true. It
        // falls back to 0 when the date is null or no hour matches. Example: with 24 hours and a
        // match at position 14, it returns 14.
        return dateWeatherSelect?.let { dateWeather ->
            val index = dateWeather.hourWeatherList.indexOfFirst { hourWeather ->
                compareTimeWithCurrent(hourWeather.hour)
            }
            if (index == -1) 0 else index
        } ?: 0
    }

    /**
     * Stores the tutorial-seen flag before hiding the intro, so a later tab change to index 1 will
     * not show it again.
     */
    private fun onShowCaseComplete() {
        viewModelScope.launch {
            setIntroTutorialUseCase.invoke(true)
            setState { copy(isShowIntro = false) }
        }
    }

    /**
     * Key under which BaseViewModel keeps this screen's state in the SavedStateHandle.
     */
    companion object {
        private const val WEATHER_DETAIL_STATE_KEY = "weather_detail_state"
    }
}
