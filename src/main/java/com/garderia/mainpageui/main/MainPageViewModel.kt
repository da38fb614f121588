/*
 * Taps reach onEvent, which updates one Compose state, emits a one-shot MainPageUiEvent or starts
 * work in viewModelScope, and many branches do two of these. onInit starts three long-lived
 * collectors, for the field list, the followed weather places and the badge count, and they keep
 * writing into the state for as long as they run. Every write is a copy of the current value
 * passed to setState, so coroutines that finish late still build on the newest state. Whether the
 * user is logged in decides a lot: user info and the badge load only for a logged-in user, and
 * guests get register dialogs instead. Location requests go through withLocationPermission, and
 * fetchCurrentLocation stores the permission flag and the current weather.
 */
package com.garderia.mainpageui.main

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.activitydomain.usecase.ActivityUseCases
import com.garderia.addressdomain.model.Address
import com.garderia.addressdomain.model.GeoCodingType
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.common.mapper.toReadableDate
import com.garderia.common.model.LineUserInfo
import com.garderia.common.usecase.GetBadgeCountUseCase
import com.garderia.common.usecase.GetFlagForceUpdateUseCase
import com.garderia.common.usecase.GetFlagLocationPermissionUseCase
import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.common.usecase.LoadLineUserInfoUseCase
import com.garderia.common.usecase.SaveFlagLocationPermissionUseCase
import com.garderia.common.usecase.SetBadgeCountUseCase
import com.garderia.common.util.UiText
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatusType
import com.garderia.fielddomain.usecase.FieldUseCases
import com.garderia.filedomain.usecase.ImageUseCases
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.mainpagedomain.usecase.MainPageUseCases
import com.garderia.notificationdomain.model.onesignal.NotificationObjectLink
import com.garderia.notificationdomain.usecase.NotificationUseCases
import com.garderia.userdomain.model.UserInfo
import com.garderia.userdomain.model.UserRole
import com.garderia.userdomain.usecase.UserDomainUseCases
import com.garderia.userui.userprofile.UserProfileState
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType
import com.garderia.weatherdomain.usecase.WeatherUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds the main page: the user header, the current-location weather, the followed places, the
 * field list with each field's weather and current activity, and the dialogs around adding a field.
 * State is a Compose state read by MainPageScreen; one-off navigation goes out through uiEvent.
 */
@HiltViewModel
class MainPageViewModel @Inject constructor(
    private val userDomainUseCases: UserDomainUseCases,
    private val imageUseCases: ImageUseCases,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase,
    private val fieldUseCases: FieldUseCases,
    private val getFlagLocationPermissionUseCase: GetFlagLocationPermissionUseCase,
    private val saveFlagLocationPermissionUseCase: SaveFlagLocationPermissionUseCase,
    private val weatherUseCase: WeatherUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase,
    private val mainPageUseCases: MainPageUseCases,
    private val activityUseCases: ActivityUseCases,
    private val loadLineUserInfoUseCase: LoadLineUserInfoUseCase,
    private val dataSyncUseCases: DataSyncUseCases,
    private val getFlagForceUpdateUseCase: GetFlagForceUpdateUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val notificationUseCases: NotificationUseCases,
    private val getBadgeCountUseCase: GetBadgeCountUseCase,
    private val setBadgeCountUseCase: SetBadgeCountUseCase,
) : ViewModel() {

    /**
     * Snapshot state, so each setState makes the screen recompose; every write replaces the whole
     * MainPageState object.
     */
    private val stateHolder = mutableStateOf(MainPageState())
    private fun setState(state: MainPageState) {
        stateHolder.value = state
    }

    /**
     * Read again on every access, so a state.copy inside a coroutine starts from the latest value
     * rather than from one captured when the coroutine began.
     */
    val state: MainPageState
        get() = stateHolder.value

    /**
     * No replay and no buffer: an event emitted while no one collects is dropped, and while the
     * screen collects, emit waits until the screen has taken the event.
     */
    private val _uiEvent = MutableSharedFlow<MainPageUiEvent>()
    val uiEvent: SharedFlow<MainPageUiEvent> = _uiEvent.asSharedFlow()

    // The collectors are started once; OnInit sent again after re-entering composition reuses them while they run.
    private var fieldListJob: Job? = null
    private var weatherFollowJob: Job? = null
    /**
     * Checked for null rather than for being active, so once started the badge collector is never
     * started again by a later init.
     */
    private var badgeCountJob: Job? = null

    fun onEvent(event: MainPageEvent) {
        when (event) {
            is MainPageEvent.OnInit -> onInit()
            is MainPageEvent.OnHideTutorialDialog -> onHideTutorialDialog(event)
            is MainPageEvent.OnHideReadyDrawFieldDialog -> {
                // The question dialog closes either way; only a yes leads on to the create-field
                // flow.
                setState(state.copy(showReadyDrawFieldDialog = false))
                if (event.readyDraw) sendUiEvent(MainPageUiEvent.NavigateToCreateField)
            }
            is MainPageEvent.OnGetCurrentLocation -> fetchCurrentLocation()
            is MainPageEvent.OnNavigateToPrivacyNotice -> {
                setState(state.copy(showRegisterDialog = false))
                sendUiEvent(MainPageUiEvent.OpenPrivacyNotice(event.pdpaType))
            }
            is MainPageEvent.OnHideWelcomeDialog -> setState(state.copy(showWelcomeBackDialog = false))
            is MainPageEvent.OnClearFocusedFieldId -> setState(state.copy(focusedFieldId = null))
            is MainPageEvent.OnClickNotificationIcon -> {
                // Guests have no notifications; they are asked to register first.
                if (state.isLoggedIn) {
                    // The pending link, which is null after a plain tap on the bell, goes out with
                    // the navigation and is then cleared, so it is used at most once.
                    sendUiEvent(MainPageUiEvent.NavigateToNotificationList(state.notificationObjectLink))
                    setState(state.copy(notificationObjectLink = null))
                } else {
                    setState(state.copy(showConfirmRegisterNotificationDialog = true))
                }
            }
            is MainPageEvent.OnClickFollowWeather -> withLocationPermission(event.allPermissionGranted) {
                // With permission granted but no known current location, the tap does nothing.
                val location = state.currentLocation
                if (location != null) {
                    sendUiEvent(
                        MainPageUiEvent.NavigateToCreateWeatherFollow(
                            WeatherFollowDisplayType.CurrentLocation(location.latitude, location.longitude)
                        )
                    )
                }
            }
            is MainPageEvent.OnClickDoActivity -> {
                // A field with no dashboard activity ignores the tap; otherwise the field is kept
                // as selectedFieldWeather, which onClickDoActivityLater and onCloseActivity read
                // later.
                if (event.fieldWeather.dashBoard != null) {
                    setState(state.copy(selectedFieldWeather = event.fieldWeather, showAnswerDialog = true))
                }
            }
            is MainPageEvent.OnClickReCrop -> sendUiEvent(MainPageUiEvent.NavigateToReCropFlow(event.fieldWeather.fieldCrop))
            is MainPageEvent.OnClickDoActivityLater -> onClickDoActivityLater(event.activityId)
            is MainPageEvent.OnClickFieldCard -> sendUiEvent(MainPageUiEvent.NavigateToDashBoard(event.fieldWeather))
            is MainPageEvent.OnLocationPermissionResult -> {
                // A denial does nothing here; the dialog that leads to settings comes only from
                // withLocationPermission.
                if (event.allPermissionGranted) fetchCurrentLocation()
            }
            is MainPageEvent.OnDismissLocationPermissionDialog -> setState(state.copy(visibleLocationPermissionDialog = false))
            is MainPageEvent.OnClickAddField -> onClickAddField(event.allPermissionGranted)
            is MainPageEvent.OnClickOkFromFieldCropLimitDialog -> setState(state.copy(showLimitCreateFieldCrop = false))
            is MainPageEvent.OnSetShowNormalErrorDialog -> setState(state.copy(showNormalErrorDialog = event.visible))
            is MainPageEvent.OnClickShowAllWeatherFollow -> withLocationPermission(event.allPermissionGranted) {
                sendUiEvent(MainPageUiEvent.NavigateToWeatherFollowList)
            }
            is MainPageEvent.OnSetShowRegisterDialog -> setState(state.copy(showRegisterDialog = event.visible))
            is MainPageEvent.OnClickViewWeather -> onClickViewWeather()
            is MainPageEvent.OnConfirmConfirmRegisterDialog ->
                setState(state.copy(showConfirmRegisterDialog = false, showRegisterDialog = true))
            is MainPageEvent.OnCloseActivity -> onCloseActivity()
            is MainPageEvent.OnNewsClick -> Unit
            is MainPageEvent.OnSetShowConfirmRegisterDialog -> setState(state.copy(showConfirmRegisterDialog = event.visible))
            is MainPageEvent.OnSetShowConfirmRegisterNotificationDialog ->
                setState(state.copy(showConfirmRegisterNotificationDialog = event.visible))
            is MainPageEvent.OnConfirmConfirmRegisterNotificationDialog ->
                setState(state.copy(showConfirmRegisterNotificationDialog = false, showRegisterDialog = true))
            is MainPageEvent.OnFinishAnimationTutorialDialog -> {
                // Finishing the animation counts as finishing the tutorial: the flag is saved in
                // the background, and the create-field flow opens without waiting for the save.
                setState(state.copy(showAnimationTutorialDialog = false, isTutorialCompleteComplete = true))
                viewModelScope.launch { userDomainUseCases.setFlagFieldTutorialUseCase(true) }
                sendUiEvent(MainPageUiEvent.NavigateToCreateField)
            }
            is MainPageEvent.OnHideAnimationTutorialDialog -> setState(state.copy(showAnimationTutorialDialog = false))
            is MainPageEvent.OnDismissUserProfileDialog -> {
                // The dialog closes even when no user info comes back; a returned profile replaces
                // the header's userInfo and is also sent out through OnSetUserInfo.
                setState(state.copy(shouldShowUserProfileDialog = false))
                event.userInfo?.let { userInfo ->
                    setState(state.copy(userInfo = userInfo))
                    sendUiEvent(MainPageUiEvent.OnSetUserInfo(userInfo))
                }
            }
        }
    }

    /**
     * Replaces the whole state and drops anything set before; collectors that are already running
     * keep writing into the new state.
     */
    fun initState(state: MainPageState) {
        setState(state)
    }

    /**
     * A null value keeps the lineUserInfo already held instead of clearing it.
     */
    fun setLineUserInfo(lineUserInfo: LineUserInfo?) {
        setState(state.copy(lineUserInfo = lineUserInfo ?: state.lineUserInfo))
    }

    /**
     * A Guest role coming from the shared view model does not log out a user whose login flag is
     * stored; only the flag or an Auth role count.
     */
    fun setUserRole(userRole: UserRole) {
        // Example: the role Guest with the stored login flag true gives isLoggedIn true, and the
        // role Auth with no flag also gives true.
        val isLoggedIn = userRole == UserRole.Auth || loadFlagLoginUseCase()
        val wasLoggedIn = state.isLoggedIn
        setState(state.copy(isLoggedIn = isLoggedIn))
        // User info and the badge load only on the switch from guest to logged in, so calling
        // again with the same role does no extra work.
        if (isLoggedIn && !wasLoggedIn) {
            loadUserInfo()
            fetchBadgeCount()
        }
    }

    fun onSetNotificationObjectLink(notificationObjectLink: NotificationObjectLink?) {
        setState(state.copy(notificationObjectLink = notificationObjectLink))
        // Opening the app from a notification goes straight to the notification list.
        if (notificationObjectLink != null && state.isLoggedIn) {
            // The link is cleared as soon as it is sent; for a guest it stays held, and a bell tap
            // after login then passes it on.
            sendUiEvent(MainPageUiEvent.NavigateToNotificationList(notificationObjectLink))
            setState(state.copy(notificationObjectLink = null))
        }
    }

    fun setFocusedFieldId(fieldId: Int) {
        setState(state.copy(focusedFieldId = fieldId))
    }

    /**
     * Reads the unread count of all groups (group 0) from the server and stores it as the badge;
     * the stored badge flows back into the state through getBadgeCountUseCase.
     */
    fun fetchBadgeCount() {
        // Guests have no count on the server, so the stored badge is left as it is.
        if (!state.isLoggedIn) return
        viewModelScope.launch {
            // A failed request changes nothing; a null count is stored as 0.
            notificationUseCases.getNotificationCountUseCase(0).onSuccess { notificationCount ->
                setBadgeCountUseCase(notificationCount.count ?: 0)
            }
        }
    }

    private fun onInit() {
        // Only the stored login flag counts here; setUserRole can change isLoggedIn later.
        val isLoggedIn = loadFlagLoginUseCase()
        // The loading indicator shows only while no field list has arrived yet, so a second init
        // does not bring it back. A lineUserInfo already set through setLineUserInfo is kept.
        setState(
            state.copy(
                isLoggedIn = isLoggedIn,
                lineUserInfo = state.lineUserInfo ?: loadLineUserInfoUseCase(),
                dateToday = getCurrentZonedDateTime().toReadableDate(),
                showLoading = state.fieldList == null,
            )
        )
        // The three collectors start before the login checks, for guests as well, and each one
        // guards itself against a second start.
        collectFieldList()
        collectWeatherFollowList()
        collectBadgeCount()
        if (isLoggedIn) {
            loadUserInfo()
            fetchBadgeCount()
            viewModelScope.launch {
                // The welcome-back dialog shows once after a login.
                if (userDomainUseCases.getFlagWelcomeBackUseCase()) {
                    setState(state.copy(showWelcomeBackDialog = true))
                    userDomainUseCases.setFlagWelcomeBackUseCase(false)
                }
            }
        }
        // The location is read at init only when the flag was saved before, by an earlier
        // successful read or an earlier prompt.
        if (getFlagLocationPermissionUseCase()) fetchCurrentLocation()
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            // A failure is ignored, and the header keeps the user it had before.
            userDomainUseCases.getUserInfoUseCase().onSuccess { userInfo ->
                setState(state.copy(userInfo = userInfo))
                sendUiEvent(MainPageUiEvent.OnSetUserInfo(userInfo))
                // A user without a name (a fresh registration) is asked to fill in the profile.
                if (userInfo.firstname.isNullOrBlank()) showUserProfileDialog(userInfo)
            }
        }
    }

    /**
     * The dialog is flagged in state, and the form's starting values go out as a ui event; the
     * lineUserInfo image is passed only when it is not empty.
     */
    private fun showUserProfileDialog(userInfo: UserInfo) {
        setState(state.copy(shouldShowUserProfileDialog = true))
        sendUiEvent(
            MainPageUiEvent.OnSetUserProfileDialog(
                UserProfileState(
                    userId = userInfo.id,
                    firstNameTextField = userInfo.firstname.orEmpty(),
                    lastNameTextField = userInfo.lastname.orEmpty(),
                    imageUrl = userInfo.imageUrl,
                    lineImageUrl = state.lineUserInfo?.imageUrl?.takeIf { it.isNotEmpty() },
                )
            )
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun collectFieldList() {
        // A running collector is kept; one that has finished or failed starts again on the next
        // init.
        if (fieldListJob?.isActive == true) return
        // flatMapLatest drops the flows for each field whenever the list changes and combines new
        // ones. combine emits only after every field's flow has emitted, so the list appears once
        // every field has both its weather and its dashboard. An empty list is sent straight away,
        // because combine over no flows never emits.
        fieldListJob = fieldUseCases.getFieldListUseCase(FieldStatusType.Display)
            .flatMapLatest { fieldCrops ->
                if (fieldCrops.isEmpty()) flowOf(emptyList())
                else combine(fieldCrops.map { fieldWeatherFlow(it) }) { it.toList() }
            }
            .onEach { fieldList ->
                setState(state.copy(fieldList = fieldList, showLoading = false))
            }
            .catch {
                // An error ends the collection: the list becomes empty, the error dialog shows,
                // and only a later init restarts the collection.
                setState(state.copy(fieldList = emptyList(), showLoading = false, showNormalErrorDialog = true))
            }
            .launchIn(viewModelScope)
    }

    /**
     * A field without an id has neither weather nor dashboard. The card shows the activity due now,
     * or else the next one coming.
     */
    private fun fieldWeatherFlow(fieldCrop: FieldCrop): Flow<FieldWeather> {
        val fieldCropId = fieldCrop.id ?: return flowOf(FieldWeather(fieldCrop, null))
        val weatherFlow: Flow<WeatherForecastData?> =
            weatherUseCase.getWeatherByFieldCropIdUseCase(fieldCropId)
        // Example: activities with index 3 Incoming, index 1 Incoming and index 2 Current give the
        // index 2 one; with no Current activity the index 1 one is chosen; no activities at all
        // give null.
        val dashboardFlow: Flow<DashBoard?> = mainPageUseCases
            .getDashboardActivityByFieldCropIdUseCase(
                fieldCropId,
                listOf(ActivityStatus.Current, ActivityStatus.Incoming)
            )
            .map { dashboards ->
                dashboards.sortedBy { it.index }
                    .let { sorted -> sorted.firstOrNull { it.status == ActivityStatus.Current } ?: sorted.firstOrNull() }
            }
        // After both flows have emitted once, a change in either the weather or the dashboard
        // emits a new FieldWeather.
        return combine(weatherFlow, dashboardFlow) { weather, dashBoard ->
            FieldWeather(fieldCrop, weather, dashBoard)
        }
    }

    private fun collectWeatherFollowList() {
        // Follows the same rule as the field list: a collector that is still active is kept.
        if (weatherFollowJob?.isActive == true) return
        // The limit is read from the stored login flag on every emission, not from state. An error
        // empties the list and ends the collection until the next init.
        weatherFollowJob = weatherUseCase.getWeatherFollowDetailListUseCase()
            .onEach {
                // Signed-in users may follow up to 10 locations and guests only 1, as on the follow list.
                setState(state.copy(weatherFollowDetailList = it, maxWeatherFollowLimit = if (loadFlagLoginUseCase()) 10 else 1))
            }
            .catch { setState(state.copy(weatherFollowDetailList = emptyList())) }
            .launchIn(viewModelScope)
    }

    private fun collectBadgeCount() {
        if (badgeCountJob != null) return
        // The badge shown is whatever the store holds, so a count written by fetchBadgeCount comes
        // back in here.
        badgeCountJob = getBadgeCountUseCase()
            .onEach { setState(state.copy(badgeCount = it)) }
            .launchIn(viewModelScope)
    }

    /**
     * Reads the device position, names it and loads its weather; a missing position (no permission
     * or no fix) leaves the previous location and weather as they were.
     */
    private fun fetchCurrentLocation() {
        viewModelScope.launch {
            // A failure or a null position ends the work here without touching the state.
            val latLng = runCatching { getCurrentLocationUseCase() }.getOrNull() ?: return@launch
            // The flag is saved only after a successful read, which lets later inits read the
            // location without the user asking for it.
            saveFlagLocationPermissionUseCase(true)
            // A failed lookup still keeps the place, with an empty address string.
            val addressString = runCatching {
                getAddressFromLatLngUseCase(latLng.latitude, latLng.longitude, GeoCodingType.Android)
            }.getOrDefault("")
            setState(
                state.copy(
                    currentLocation = Address(
                        latitude = latLng.latitude,
                        longitude = latLng.longitude,
                        addressString = addressString
                    )
                )
            )
            // The earlier weather is passed in with the new position. Only on success is the state
            // updated, and the same weather is then sent to the screen.
            weatherUseCase.getWeatherFromCurrentLocationUseCase(
                Pair(latLng.latitude, latLng.longitude),
                state.currentWeather
            ).onSuccess { weather ->
                setState(state.copy(currentWeather = weather))
                sendUiEvent(MainPageUiEvent.OnSetCurrentWeather(weather))
            }
        }
    }

    /**
     * Runs action when fine location is granted. Otherwise the system prompt is asked for the first
     * time, and afterwards the dialog that leads to the settings is shown.
     */
    private fun withLocationPermission(allPermissionGranted: Boolean, action: () -> Unit) {
        // Example: the first tap without permission saves the flag and asks the screen for the
        // system prompt. A second tap, now with the flag set, shows the settings dialog instead.
        when {
            allPermissionGranted -> action()
            !getFlagLocationPermissionUseCase() -> {
                saveFlagLocationPermissionUseCase(true)
                sendUiEvent(MainPageUiEvent.PermissionLocationRequest)
            }
            else -> setState(state.copy(visibleLocationPermissionDialog = true))
        }
    }

    /**
     * Guests are asked to register; a user at the field limit sees the limit dialog; the tutorial
     * is offered until it is completed or hidden; otherwise the create-field flow opens.
     */
    private fun onClickAddField(allPermissionGranted: Boolean) {
        // Guests never reach the permission or limit checks.
        if (!state.isLoggedIn) {
            setState(state.copy(showConfirmRegisterDialog = true))
            return
        }
        // The permission check comes before the limit check, so a user without location permission
        // gets the prompt even when at the limit.
        withLocationPermission(allPermissionGranted) {
            viewModelScope.launch {
                when {
                    // The limit and the tutorial flag are both read inside this coroutine, so
                    // _uiEvent can emit directly without a second launch.
                    fieldUseCases.checkFieldReachLimitUseCase() ->
                        setState(state.copy(showLimitCreateFieldCrop = true))
                    !userDomainUseCases.getFlagFieldTutorialUseCase() ->
                        setState(state.copy(showTutorialDialog = true))
                    else -> _uiEvent.emit(MainPageUiEvent.NavigateToCreateField)
                }
            }
        }
    }

    /**
     * showAnimationDialog is true when the user chose the lesson, false for "later", which goes to
     * the ready-to-draw question. flagTutorial is the "don't show again" box.
     */
    private fun onHideTutorialDialog(event: MainPageEvent.OnHideTutorialDialog) {
        // Exactly one follow-up dialog opens: the animation if the user chose the lesson, or the
        // ready-to-draw question otherwise.
        setState(
            state.copy(
                showTutorialDialog = false,
                showAnimationTutorialDialog = event.showAnimationDialog,
                showReadyDrawFieldDialog = !event.showAnimationDialog,
            )
        )
        if (event.flagTutorial) {
            viewModelScope.launch { userDomainUseCases.setFlagFieldTutorialUseCase(true) }
        }
    }

    private fun onClickViewWeather() {
        // Without a current location the tap does nothing. The address string serves as both the
        // title and the address, and it is empty when the address lookup failed.
        val location = state.currentLocation ?: return
        sendUiEvent(
            MainPageUiEvent.NavigateToWeatherDetail(
                name = UiText.DynamicString(location.addressString),
                lat = location.latitude,
                lng = location.longitude,
                address = location.addressString
            )
        )
    }

    private fun onClickDoActivityLater(activityId: Int?) {
        val fieldCropId = state.selectedFieldWeather?.fieldCrop?.id
        // Both the activity and the selected field are needed; otherwise nothing happens and the
        // sheet stays open.
        if (activityId == null || fieldCropId == null) return
        viewModelScope.launch {
            activityUseCases.saveDoActivityLaterUseCase(activityId, fieldCropId)
            dataSyncUseCases.sync.dashboardByFieldCropId(fieldCropId)
            // The sheet closes only after the save and the sync have finished.
            setState(state.copy(showAnswerDialog = false, selectedFieldWeather = null))
        }
    }

    /**
     * The answer sheet may have saved an answer, so the field's dashboard is synced again.
     */
    private fun onCloseActivity() {
        val fieldCropId = state.selectedFieldWeather?.fieldCrop?.id
        // The id is read before this line clears the selection, so the sync still knows which
        // field to refresh.
        setState(state.copy(showAnswerDialog = false, selectedFieldWeather = null))
        if (fieldCropId != null) {
            viewModelScope.launch { dataSyncUseCases.sync.dashboardByFieldCropId(fieldCropId) }
        }
    }

    private fun sendUiEvent(event: MainPageUiEvent) {
        // Each event gets its own coroutine, so onEvent and the other callers never suspend.
        viewModelScope.launch { _uiEvent.emit(event) }
    }
}
