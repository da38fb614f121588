/*
 * Drives the notification list screen: a per-tab badge count, a paged list for each notification
 * group tab, and the actions that follow a tap, a delete or a retry. Loading starts by stamping a
 * server date and fetching every tab's badge count in parallel. Only when all counts succeed is
 * the selected tab's page fetched, with that date held fixed for every later page request. Tapping
 * an item marks it read on the server, works out a destination from the returned payload, and
 * emits a one-shot UI event. Each flow stores what it needs to replay in a retry mode and the
 * pending notification item in state, which onRetry later reads back.
 */
package com.garderia.notificationui.notificationlist

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.logScreenView
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.util.NetworkMonitor
import com.garderia.common.util.UiText
import com.garderia.designsystem.lazycolumn.model.PaginationSource
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.fielddomain.usecase.FieldUseCases
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase
import com.garderia.notificationdomain.model.CustomObject
import com.garderia.notificationdomain.model.NotificationGroup
import com.garderia.notificationdomain.model.NotificationItem
import com.garderia.notificationdomain.usecase.NotificationUseCases
import com.garderia.weatherdomain.usecase.WeatherUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Keeps every piece of screen state in one NotificationListState through setState, and updates it
 * with copy so other fields carry over. Many coroutines launched here write that state in turn,
 * and several branches reread uiState after a suspension instead of trusting values captured
 * earlier. The pending notificationItem in state acts as a handoff. The click and delete flows
 * store it, and the destination checks and retry handlers read it back with non-null assertions,
 * so those must run after it is set.
 */
@HiltViewModel
class NotificationListViewModel @Inject constructor(
    internal val notificationUseCases: NotificationUseCases,
    private val networkMonitor: NetworkMonitor,
    private val getCountryByIdUseCase: GetCountryByIdUseCase,
    private val weatherUseCase: WeatherUseCase,
    private val fieldUseCase: FieldUseCases,
    @Dispatcher(AgriFarmDispatchers.IO) internal val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
) : BaseViewModel<NotificationListState>(NotificationListState()) {

    /**
     * A missing key yields 0, which setDefaultTabFromNotificationObjectLink resolves through its
     * fallback when no tab has that id.
     */
    private val groupId: Int = savedStateHandle["groupId"] ?: 0

    /**
     * Maps each UI event to one handler. Several handlers launch coroutines and return at once, so
     * the caller gets no signal that the work has finished.
     */
    fun onEvent(event: NotificationListEvent) = when (event) {
        is NotificationListEvent.OnNavigateUp -> onNavigateUp(event.screenTimeTracker)
        is NotificationListEvent.OnInit -> onInit(event.userCountryId)
        is NotificationListEvent.OnClickTab -> onClickTab(event.tab, event.screenTimeTracker)
        is NotificationListEvent.OnLoadMore -> onLoadMore()
        is NotificationListEvent.OnClickNotificationItem -> onClickNotificationItem(
            event.notificationItem,
            event.screenTimeTracker
        )

        is NotificationListEvent.OnDismissNormalErrorDialog -> onDismissNormalErrorDialog()
        is NotificationListEvent.OnRefresh -> onRefresh(event.userCountryId)
        is NotificationListEvent.OnNotificationItemCollapsed -> onNotificationItemCollapsed()
        is NotificationListEvent.OnNotificationItemExpanded -> onNotificationItemExpanded(event.notificationId)
        is NotificationListEvent.OnClickDelete -> onClickDelete(event.notificationItem)
        is NotificationListEvent.OnRetry -> onRetry(
            event.retryMode,
            event.selectedTab,
            event.screenTimeTracker
        )

        is NotificationListEvent.OnRetryFetchNotificationData -> onRetryFetchNotificationData(event.selectedTab)
        is NotificationListEvent.OnLogGANotificationPageView -> gaNotification()
    }

    /**
     * The screen calls this after handling a one-shot event, so a navigation or clear request is
     * not handled twice.
     */
    fun onStateEventConsumed() = setState { copy(event = consumed()) }

    /**
     * The page size is 10, so a page of 7 items marks the tab as ended while a full page of 10
     * allows another request. An empty page also ends it.
     */
    private fun checkLastPage(list: List<NotificationItem>) = list.isEmpty() || list.size < 10

    /**
     * Reads one value from the online flow. If the flow completes without emitting, the result is
     * false, which counts as offline.
     */
    private suspend fun checkNetworkAvailable(): Boolean = networkMonitor.isOnline
        .firstOrNull() ?: false

    /**
     * Logs time for the tab that is open before emitting the navigate event, so time on that tab
     * is recorded when the screen is left.
     */
    private fun onNavigateUp(screenTimeTracker: ScreenTimeTracker<Unit>) {
        gaNotificationTimeOnTask(
            uiState.value.selectedTab,
            screenTimeTracker
        )
        setState { copy(event = triggered(NotificationListUiEvent.OnNavigateUp)) }
    }

    /**
     * Emits an event asking the screen to drop the push payload that opened it, so that payload
     * does not reapply on a later init.
     */
    internal fun onClearPushNotificationObject() {
        setState {
            copy(
                event = triggered(
                    NotificationListUiEvent.OnClearPushNotificationObject
                )
            )
        }
    }

    /**
     * Runs only while isInitialized is false. The flag is set inside the coroutine before the
     * fetch suspends, and the first setState inside the coroutine marks the state.
     */
    private fun onInit(userCountryId: Int?, onRefresh: Boolean = false) {
        if (uiState.value.isInitialized.not()) {
            viewModelScope.launch {
                // A refresh skips the group-id default so the tab the user is on survives, and the
                // push payload has already been cleared on first init.
                if (!onRefresh) {
                    setDefaultTabFromNotificationObjectLink()
                    onClearPushNotificationObject()
                }
                setState { copy(isInitialized = true) }
                onFetchNotificationListWithBadge()
            }
        }
    }

    // falls back to the ALL tab when the group id matches no tab
    internal fun setDefaultTabFromNotificationObjectLink() {
        val selectedTab = NotificationGroup.entries.firstOrNull { it.id == groupId } ?: NotificationGroup.ALL
        setState { copy(selectedTab = selectedTab) }
    }

    /**
     * A null country id or an empty country flow both give null, not an error.
     */
    internal suspend fun fetchUserTimeZone(userCountryId: Int?) = userCountryId
        ?.let { getCountryByIdUseCase(it).firstOrNull()?.timezone }

    /**
     * Returns whether the device is online. When offline, it also records the failure against the
     * given tab so the caller only has to stop.
     */
    private suspend fun checkNetworkAvailability(
        currentSource: PaginationSource<NotificationItem>,
        selectedTab: NotificationGroup,
    ): Boolean {
        val isNetworkAvailable = checkNetworkAvailable()
        if (!isNetworkAvailable) handleNetworkUnavailable(currentSource, selectedTab)
        return isNetworkAvailable
    }

    /**
     * Marks the tab's source as errored and not loading. A tab that already shows data gets
     * GET_NOTIFICATION(true). A tab loading for the first time hides the full loader and gets
     * GET_NOTIFICATION(false) instead.
     */
    private fun handleNetworkUnavailable(
        currentSource: PaginationSource<NotificationItem>,
        selectedTab: NotificationGroup,
    ) {
        updateNotificationState(
            selectedTab = selectedTab,
            currentSource = currentSource,
            isLoading = false,
            isError = true,
        )
        if (currentSource.isInitialized) showNetworkUnavailableDialogOnFetch() else
            setState { copy(visibleLoading = false, retryMode = RetryMode.GET_NOTIFICATION(false)) }
    }

    private fun showNetworkUnavailableDialogOnFetch() =
        setState { copy(retryMode = RetryMode.GET_NOTIFICATION(true)) }

    // load notification list data step 1. get all badge count
    internal suspend fun onFetchNotificationListWithBadge(
        selectedTab: NotificationGroup? = null,
    ) {
        // The full loader is raised before the badge step. When badges fail,
        // onFetchBadgeCountAllTab's failure handling is what lowers it for uninitialized tabs.
        setState { copy(visibleLoading = true) }

        // Once badges are initialized this returns true immediately, so retries and tab switches
        // go straight to the list step.
        val isBadgeFetchSuccess = onFetchBadgeCountAllTab()
        if (!isBadgeFetchSuccess) return

        onFetchNotificationListData(selectedTab)
    }

    // load notification list data step 2. get data for the selected tab
    private suspend fun onFetchNotificationListData(
        selectedTab: NotificationGroup? = null,
        currentSource: PaginationSource<NotificationItem>? = null,
    ) {
        // The null defaults let step 1 and the tab switch fetch the selected tab, while onLoadMore
        // passes its own tab and source.
        val tab = selectedTab ?: uiState.value.selectedTab
        val source = currentSource ?: uiState.value.currentNotificationSource

        // A source that is still loading blocks a second request for the same page, and a source
        // at its last page stops the scroll from asking for more.
        if (source.isLastPage || source.isLoading) return
        if (!checkNetworkAvailability(source, tab)) return

        // The pre-fetch reads the source of the currently selected tab from state again, and the
        // result handlers read the source of the fetched tab, not the source passed in.
        handleOnPreFetch(tab, uiState.value.currentNotificationSource)

        // currentPage starts at the source's current value and advances only in
        // handleOnFetchSuccess. lastUpdatedDate is the date stamped during the badge step, so
        // every page is asked relative to one moment.
        notificationUseCases.getNotificationListUseCase(
            limit = 10,
            page = source.currentPage,
            notificationGroupId = tab.id,
            lastCreatedDate = uiState.value.lastUpdatedDate
        ).onSuccess { notificationList: List<NotificationItem> ->
            handleOnFetchSuccess(
                tab,
                uiState.value.notificationsSourceList[tab] ?: source,
                notificationList
            )
        }.onFailure {
            handleOnFetchFailure(
                tab,
                uiState.value.notificationsSourceList[tab] ?: source
            )
        }
    }

    /**
     * Replaces one tab's entry in a copied map and leaves other tabs untouched. Each omitted
     * argument defaults to the source's own value, so callers state only what changes. The data
     * list is copied into a new mutable list.
     */
    private fun updateNotificationState(
        selectedTab: NotificationGroup,
        currentSource: PaginationSource<NotificationItem>,
        data: List<NotificationItem> = currentSource.data,
        currentPage: Int = currentSource.currentPage,
        isLastPage: Boolean = currentSource.isLastPage,
        isLoading: Boolean = currentSource.isLoading,
        isInitialized: Boolean = currentSource.isInitialized,
        isError: Boolean = currentSource.isError,
    ) = setState {
        copy(
            notificationsSourceList = notificationsSourceList.toMutableMap()
                .apply {
                    this[selectedTab] = currentSource.copy(
                        currentPage = currentPage,
                        isLastPage = isLastPage,
                        isLoading = isLoading,
                        data = data.toMutableList(),
                        isInitialized = isInitialized,
                        isError = isError,
                    )
                }
        )
    }

    /**
     * Acts only when isClick is exactly false, so a null or true item changes nothing. It sets
     * isClick on the matching id in both the ALL tab and the item's own group tab, so the read
     * state shows in either. Tabs with no source are skipped. All edits go into one copied map and
     * are committed with a single setState.
     */
    private fun updateNotificationItemAfterClick(notificationItem: NotificationItem) {
        if (notificationItem.isClick == false) {
            val badgeTab = listOf(NotificationGroup.ALL, notificationItem.notificationGroup)
            val sourceListMap = uiState.value.notificationsSourceList.toMutableMap()
            val notificationId = notificationItem.id
            badgeTab.forEach { tab ->
                val updatedList = sourceListMap[tab]?.data?.toMutableList()
                    ?.map {
                        if (it.id == notificationId) it.copy(isClick = true) else it
                    }?.toMutableList()

                updatedList?.let {
                    sourceListMap[tab]?.let { currentSource ->
                        sourceListMap[tab] = currentSource.copy(data = it)
                    }
                }
            }

            setState {
                copy(
                    notificationsSourceList = sourceListMap
                )
            }
        }
    }

    /**
     * Marks the tab as loading and clears any previous error. The full-screen loader shows only
     * for a first load. Later pages rely on the source's own loading flag.
     */
    private fun handleOnPreFetch(
        tab: NotificationGroup,
        currentSource: PaginationSource<NotificationItem>,
    ) {
        // ensure loading state when load list
        updateNotificationState(
            selectedTab = tab,
            currentSource = currentSource,
            isLoading = true,
            isError = false,
        )

        if (currentSource.isInitialized.not()) setState {
            copy(
                visibleLoading = true
            )
        }
    }

    /**
     * Appends the new page and advances the page counter. Example: a source at page 2 holding 10
     * items that receives 4 items ends at page 3 with 14 items and isLastPage true, because 4 is
     * less than 10.
     */
    private fun handleOnFetchSuccess(
        tab: NotificationGroup,
        currentSource: PaginationSource<NotificationItem>,
        list: List<NotificationItem>,
    ) {
        val data = currentSource.data
        updateNotificationState(
            selectedTab = tab,
            currentSource = currentSource,
            data = data + list,
            currentPage = currentSource.currentPage + 1,
            isLastPage = checkLastPage(list),
            isLoading = false,
            isInitialized = true,
            isError = false,
        )

        // The test uses the source as it was before this update, so only a tab's first successful
        // load hides the full loader.
        if (currentSource.isInitialized.not()) setState {
            copy(
                visibleLoading = false
            )
        }
    }

    /**
     * A tab that already has data keeps it and shows the error dialog, with a GET_NOTIFICATION
     * retry. A tab that never loaded only drops the full loader and leaves its source flagged
     * isError.
     */
    private fun handleOnFetchFailure(
        tab: NotificationGroup,
        currentSource: PaginationSource<NotificationItem>,
    ) {
        updateNotificationState(
            selectedTab = tab,
            currentSource = currentSource,
            isLoading = false,
            isError = true,
        )

        if (currentSource.isInitialized) setState {
            copy(
                visibleNormalErrorDialog = true,
                retryMode = RetryMode.GET_NOTIFICATION(false)
            )
        } else setState {
            copy(
                visibleLoading = false
            )
        }
    }

    /**
     * Tapping the tab that is already selected does nothing. Otherwise the time is logged against
     * the tab being left before selectedTab changes, because gaNotificationTimeOnTask reads the
     * tab passed to it and resets the tracker.
     */
    private fun onClickTab(
        tab: NotificationGroup,
        screenTimeTracker: ScreenTimeTracker<Unit>,
    ) {
        if (uiState.value.selectedTab != tab) {
            viewModelScope.launch {
                gaNotificationTimeOnTask(
                    uiState.value.selectedTab,
                    screenTimeTracker
                )
                // Collapses any revealed item so its actions do not carry over to the new tab.
                onNotificationItemCollapsed()
                setState { copy(selectedTab = tab) }
                // currentNotificationSource is read after selectedTab is set. A tab that has
                // loaded once keeps its cached pages and is not fetched again.
                if (!uiState.value.currentNotificationSource.isInitialized) {
                    onFetchNotificationListWithBadge()
                }
            }
        }
    }

    /**
     * Tab ids other than ALL, WEATHER and ACTIVITY fall back to the all-tab key.
     */
    private fun gaNotificationTimeOnTask(
        tab: NotificationGroup,
        screenTimeTracker: ScreenTimeTracker<Unit>,
    ) {
        val eventKey = when (tab.id) {
            NotificationGroup.ALL.id -> "notification_all"
            NotificationGroup.WEATHER.id -> "notification_weather"
            NotificationGroup.ACTIVITY.id -> "notification_activity"
            else -> "notification_all"
        }

        // The elapsed seconds are read before the reset, so each call reports the time since the
        // previous call or reset and the next tab starts counting from zero.
        val totalTimeSeconds = screenTimeTracker.getCurrentTimeSeconds()
        screenTimeTracker.reset()
        analyticsHelper.logEvent(
            AnalyticsEvent(
                type = eventKey,
                extras = listOfNotNull(
                    AnalyticsEvent.Param(
                        key = "time_on_task",
                        value = totalTimeSeconds.toString()
                    )
                )
            )
        )
    }

    /**
     * Uses the same tab-to-key mapping as the time-on-task event, but logs a screen view without a
     * duration.
     */
    private fun gaNotification() {
        val eventKey = when (uiState.value.selectedTab.id) {
            NotificationGroup.ALL.id -> "notification_all"
            NotificationGroup.WEATHER.id -> "notification_weather"
            NotificationGroup.ACTIVITY.id -> "notification_activity"
            else -> "notification_all"
        }

        analyticsHelper.logScreenView(eventKey)
    }

    /**
     * Only a tab whose first page has loaded can page further. A first load goes through the init,
     * tab or retry paths, which also fetch badges. The source is taken from the map by tab and
     * passed on explicitly.
     */
    private fun onLoadMore() {
        viewModelScope.launch {
            val selectedTab = uiState.value.selectedTab
            val currentNotificationSource: PaginationSource<NotificationItem>? =
                uiState.value.notificationsSourceList[selectedTab]
            if (currentNotificationSource?.isInitialized != true) return@launch
            onFetchNotificationListData(
                selectedTab,
                currentNotificationSource
            )
        }
    }

    /**
     * Stores the tapped item in state before any network call. The destination checks,
     * navigateToNotFoundContent and the CLICK_NOTIFICATION retry all read it back from there.
     */
    private fun onClickNotificationItem(
        notificationItem: NotificationItem,
        screenTimeTracker: ScreenTimeTracker<Unit>,
    ) {
        viewModelScope.launch {
            onNotificationItemCollapsed()

            // Clears a network dialog left by an earlier failure before starting the new attempt.
            if (uiState.value.retryMode.visibleNetworkUnavailableDialog)
                setState { copy(retryMode = RetryMode.DEFAULT) }

            setState { copy(notificationItem = notificationItem, visibleLoading = true) }
            // When offline, the loader is dropped and CLICK_NOTIFICATION(true) is set, and onRetry
            // replays this method with the stored item.
            if (!checkNetworkAvailable()) setState {
                copy(visibleLoading = false, retryMode = RetryMode.CLICK_NOTIFICATION(true))
            } else getNotificationContentNavigate(notificationItem, screenTimeTracker)
        }
    }

    /**
     * Starts the click request in its own coroutine, so onClickNotificationItem's coroutine
     * finishes without waiting for it.
     */
    private fun getNotificationContentNavigate(
        notificationItem: NotificationItem,
        screenTimeTracker: ScreenTimeTracker<Unit>,
    ) {
        viewModelScope.launch {
            getNotificationClickResult(notificationItem, screenTimeTracker)
        }
    }

    /**
     * An item without an id ends the flow here. The server call records the click and returns the
     * payload that picks the destination.
     */
    internal suspend fun getNotificationClickResult(
        notificationItem: NotificationItem,
        screenTimeTracker: ScreenTimeTracker<Unit>
    ) {
        val id = notificationItem.id ?: return
        val until = notificationItem.id ?: return
        notificationUseCases.patchNotificationClickUseCase(notificationLogID = id).onSuccess {
            setState { copy(visibleLoading = false) }

            val objectLink = it.objectLink
            val notiGroupId = it.notificationGroupId
            val customObject = objectLink?.customObject

            // The badge is decremented before the destination is known. Because decreaseBadgeCount
            // checks the item's original isClick, only a first read lowers the counts.
            this.decreaseBadgeCount(
                notificationItem = notificationItem,
            )

            // A payload without a group id or custom object cannot be routed, so it goes to the
            // not-found screen, which also marks the item read.
            if (notiGroupId == null || customObject == null) return navigateToNotFoundContent()

            checkResultDestination(
                groupId = notiGroupId,
                customObject = customObject,
                screenTimeTracker
            )
        }.onFailure {
            setState { copy(visibleLoading = false, visibleNormalErrorDialog = true) }
        }
    }

    /**
     * Picks at most one destination in the order written in the when block. Example: a WEATHER
     * payload with fieldCropId, fieldCropName, weatherId and weatherFollowId goes to the field
     * screen, because isField is checked before isFollow. Without the crop fields it goes to the
     * follow screen instead. ACTIVITY needs both crop fields to reach the dashboard.
     */
    internal fun checkResultDestination(
        groupId: Int,
        customObject: CustomObject,
        screenTimeTracker: ScreenTimeTracker<Unit>,
    ) {
        val fieldCropId = customObject.fieldCropId
        val fieldCropName = customObject.fieldCropName
        val weatherId = customObject.weatherId
        val weatherFollowId = customObject.weatherFollowId
        val currentLatitude = customObject.currentLatitude
        val currentLongitude = customObject.currentLongitude
        val currentLocationAddress = customObject.address

        val isCurrentLocation = groupId == NotificationGroup.WEATHER.id && currentLatitude != null
                && currentLongitude != null && currentLocationAddress != null

        val isField = groupId == NotificationGroup.WEATHER.id && fieldCropId != null
                && fieldCropName != null && weatherId != null

        val isFollow =
            groupId == NotificationGroup.WEATHER.id && weatherId != null && weatherFollowId != null

        val isDashboard = groupId == NotificationGroup.ACTIVITY.id && fieldCropId != null
                && fieldCropName != null

        // The non-null assertions depend on the null checks folded into the flag that selected
        // each branch.
        when {
            isCurrentLocation -> checkForNavigateToWeatherCurrent(
                currentLatitude!!,
                currentLongitude!!,
                currentLocationAddress!!
            )

            isField -> checkForNavigateToWeatherField(fieldCropId!!)
            isFollow -> checkForNavigateToWeatherFollow(weatherFollowId!!)
            isDashboard -> checkForNavigateToDashBoard(fieldCropId!!)
            else -> navigateToNotFoundContent()
        }
        // The weather and dashboard branches start coroutines and return, so the time is logged
        // without waiting for their lookups to finish.
        gaNotificationTimeOnTask(
            uiState.value.selectedTab,
            screenTimeTracker
        )
    }

    /**
     * Routes to weather details for the coordinates in the payload. Navigation needs a non-null
     * weather result, while a failure shows the error dialog instead.
     */
    private fun checkForNavigateToWeatherCurrent(
        currentLatitude: Double,
        currentLongitude: Double,
        currentLocationAddress: String,
    ) {
        viewModelScope.launch {
            setState { copy(visibleLoading = true) }
            val location = Pair(currentLatitude, currentLongitude)

            weatherUseCase.getWeatherFromCurrentLocationUseCase(
                currentLocation = location
            )
                .onSuccess {
                    setState { copy(visibleLoading = false) }

                    // Relies on onClickNotificationItem having stored the item. The item is marked
                    // read as soon as the lookup succeeds, even if the result is null.
                    val notificationItem = uiState.value.notificationItem!!
                    updateNotificationItemAfterClick(notificationItem = notificationItem)
                    // A null result lowers the loader and marks the item read but emits no event,
                    // and the stored item is kept.
                    it?.let {
                        setState {
                            copy(
                                notificationItem = null,
                                event = triggered(
                                    NotificationListUiEvent.OnNavigateToWeatherDetailWithCurrentLocation(
                                        name = UiText.StringResource(
                                            com.garderia.core.R.string.current_location
                                        ),
                                        lat = currentLatitude,
                                        lng = currentLongitude,
                                        address = currentLocationAddress
                                    )
                                )
                            )
                        }
                    }
                }
                .onFailure {
                    setState { copy(visibleLoading = false, visibleNormalErrorDialog = true) }
                }
        }
    }

    /**
     * Marks the item read before checking the lookup, so the not-found path applies the same
     * update a second time, which changes nothing further.
     */
    private fun checkForNavigateToWeatherFollow(
        weatherFollowId: Int,
    ) {
        viewModelScope.launch {
            val weatherFollowDetail =
                weatherUseCase.getWeatherFollowByIdUseCase(weatherFollowId)
            val notificationItem = uiState.value.notificationItem!!
            updateNotificationItemAfterClick(notificationItem = notificationItem)
            // Both the forecast data and the name are required. A missing address falls back to an
            // empty string instead of blocking navigation.
            if (weatherFollowDetail != null && weatherFollowDetail.weatherForecastData != null
                && weatherFollowDetail.name != null
            ) {
                setState {
                    copy(
                        notificationItem = null,
                        event = triggered(
                            NotificationListUiEvent.OnNavigateToWeatherDetailWithWeatherFollowId(
                                id = weatherFollowId,
                                name = UiText.DynamicString(weatherFollowDetail.name!!),
                                address = weatherFollowDetail.weatherForecastData?.address ?: "",
                                weather = weatherFollowDetail.weatherForecastData!!
                            )
                        )
                    )
                }
            } else {
                navigateToNotFoundContent()
            }
        }
    }

    /**
     * Needs both the field and its weather. The two lookups run one after the other, and each
     * takes only the first value of its flow.
     */
    private fun checkForNavigateToWeatherField(
        fieldCropId: Int,
    ) {
        viewModelScope.launch {
            val activeFieldCrop =
                fieldUseCase.getFieldByIdUseCase(fieldCropId).firstOrNull()
            val weatherActiveFieldCrop =
                weatherUseCase.getWeatherByFieldCropIdUseCase(
                    fieldCropId
                ).firstOrNull()

            val notificationItem = uiState.value.notificationItem!!
            updateNotificationItemAfterClick(notificationItem = notificationItem)

            if (activeFieldCrop != null && weatherActiveFieldCrop != null) {
                val fieldWeather = FieldWeather(
                    fieldCrop = activeFieldCrop,
                    weather = weatherActiveFieldCrop
                )
                setState {
                    copy(
                        notificationItem = null,
                        event = triggered(
                            NotificationListUiEvent.OnNavigateToWeatherDetailWithFieldCropId(
                                fieldWeather = fieldWeather,
                                fieldProductAndAge = activeFieldCrop.displayFieldTitle()
                            )
                        )
                    )
                }
            } else {
                navigateToNotFoundContent()
            }
        }
    }

    /**
     * Unlike the weather branches, this marks the item read only when the field exists. The
     * not-found path marks it otherwise.
     */
    private fun checkForNavigateToDashBoard(
        fieldCropId: Int,
    ) {
        viewModelScope.launch {
            val activeFieldCrop =
                fieldUseCase.getFieldByIdUseCase(fieldCropId).firstOrNull()
            if (activeFieldCrop != null) {
                val notificationItem = uiState.value.notificationItem!!
                updateNotificationItemAfterClick(notificationItem = notificationItem)
                setState {
                    copy(
                        notificationItem = null,
                        event = triggered(
                            NotificationListUiEvent.OnNavigateToDashBoard(
                                fieldCrop = activeFieldCrop
                            )
                        )
                    )
                }
            } else {
                navigateToNotFoundContent()
            }
        }
    }

    /**
     * Requires a stored notificationItem, so it is only reached from the click flow. It lowers the
     * loader, marks the item read, clears the stored item and emits the not-found event.
     */
    private fun navigateToNotFoundContent() {
        if (uiState.value.visibleLoading) setState { copy(visibleLoading = false) }
        val notificationItem = uiState.value.notificationItem!!
        updateNotificationItemAfterClick(notificationItem = notificationItem)
        setState {
            copy(
                notificationItem = null,
                event = triggered(
                    NotificationListUiEvent.OnNavigateToNotificationNotFoundContent
                )
            )
        }
    }

    private fun onDismissNormalErrorDialog() =
        setState { copy(visibleNormalErrorDialog = false) }

    /**
     * Reruns the full load for the given tab. The badge step is skipped once badges have been
     * initialized.
     */
    private fun onRetryFetchNotificationData(
        selectedTab: NotificationGroup,
    ) {
        viewModelScope.launch {
            onFetchNotificationListWithBadge(selectedTab = selectedTab)
        }
    }

    /**
     * isBlockRetryAction stops a second tap from starting another retry while this coroutine runs.
     * Setting retryMode to DEFAULT first closes the retry prompt before the action starts.
     */
    private fun onRetry(
        retryMode: RetryMode,
        selectedTab: NotificationGroup,
        screenTimeTracker: ScreenTimeTracker<Unit>,
    ) {
        viewModelScope.launch {
            if (uiState.value.isBlockRetryAction) return@launch

            setState { copy(retryMode = RetryMode.DEFAULT, isBlockRetryAction = true) }

            // A GET_NOTIFICATION retry goes straight to the list step with no badge request. The
            // click, delete and reload-after-delete modes replay the item stored when the retry
            // was offered, and skip silently when it is null.
            when (retryMode) {
                is RetryMode.GET_NOTIFICATION -> onFetchNotificationListData(selectedTab = selectedTab)
                is RetryMode.CLICK_NOTIFICATION -> {
                    val notificationItem = uiState.value.notificationItem
                    notificationItem?.let { onClickNotificationItem(it, screenTimeTracker) }
                }

                is RetryMode.DELETE_NOTIFICATION -> {
                    val notificationItem = uiState.value.notificationItem
                    notificationItem?.let { onClickDelete(it) }
                }

                is RetryMode.GET_NOTIFICATION_AFTER_DELETE -> {
                    val notificationItem = uiState.value.notificationItem
                    notificationItem?.let { handleOnGetNotificationAfterDeleteSuccess(notificationItem = it) }
                }

                else -> Unit
            }
            // The click and delete branches start their own coroutines, so the block is lifted
            // before those requests finish.
            setState { copy(isBlockRetryAction = false) }
        }
    }

    /**
     * Replaces the whole state with a fresh NotificationListState that keeps only the selected
     * tab. Cached pages, badges, the badge flag and isInitialized all return to their defaults, so
     * the load runs again the way it did on first init.
     */
    private fun onRefresh(userCountryId: Int?) {
        setState {
            NotificationListState(selectedTab = selectedTab)
        }
        onInit(userCountryId, onRefresh = true)
    }

    /**
     * Only one item can be revealed at a time, so expanding one replaces the last.
     */
    private fun onNotificationItemExpanded(notificationId: Int?) {
        setState { copy(revealedNotificationId = notificationId) }
    }

    private fun onNotificationItemCollapsed() {
        setState { copy(revealedNotificationId = null) }
    }

    /**
     * An item without an id is ignored. When offline, the item and DELETE_NOTIFICATION(true) are
     * stored so onRetry can call this again.
     */
    private fun onClickDelete(notificationItem: NotificationItem) {
        val id = notificationItem.id ?: return
        viewModelScope.launch {
            if (!checkNetworkAvailable()) {
                setState {
                    copy(
                        notificationItem = notificationItem,
                        retryMode = RetryMode.DELETE_NOTIFICATION(true),
                    )
                }
                return@launch
            }
            setState {
                copy(
                    notificationItem = notificationItem,
                    visibleLoading = true
                )
            }
            // On success the item is removed locally, the badge is lowered if the item was unread,
            // and the first page of the affected tabs is reloaded. On failure the revealed row
            // collapses and a DELETE_NOTIFICATION(false) retry is offered.
            notificationUseCases.deleteNotificationLogByIdUseCase(notificationLogID = id)
                .onSuccess {
                    Log.d("NotificationItemBeforeDelete", notificationItem.toString())
                    // remove notification item from the ALL tab and its own group tab
                    removeNotificationFromTab(notificationItem)

                    // update badge count
                    decreaseBadgeCount(
                        notificationItem = notificationItem,
                    )

                    handleOnGetNotificationAfterDeleteSuccess(notificationItem = notificationItem)
                }.onFailure {
                    setState {
                        copy(
                            revealedNotificationId = null,
                            visibleNormalErrorDialog = true,
                            retryMode = RetryMode.DELETE_NOTIFICATION(false)
                        )
                    }
                }
            // Runs after both outcomes, so the loader is dropped even when the reload left it
            // raised or the request failed.
            setState { copy(visibleLoading = false) }
        }
    }

    /**
     * Edits the ALL tab and the item's own group tab in one copied map, then commits it with a
     * single setState. Tabs that have no source are skipped.
     */
    private fun removeNotificationFromTab(notificationItem: NotificationItem) {
        val badgeTab = listOf(NotificationGroup.ALL, notificationItem.notificationGroup)
        val sourceListMap = uiState.value.notificationsSourceList.toMutableMap()
        badgeTab.forEach { tab ->
            val updatedList = sourceListMap[tab]?.data?.toMutableList()
            // remove drops the first element equal to the item, so a match depends on
            // NotificationItem's equality and not on the id alone.
            updatedList?.remove(notificationItem)
            sourceListMap[tab]?.let {
                sourceListMap[tab] = it.copy(data = updatedList.orEmpty().toMutableList())
            }
        }
        setState {
            copy(
                notificationsSourceList = sourceListMap
            )
        }
    }

    /**
     * True only for a source that has loaded at least once and still has pages to fetch.
     */
    internal fun PaginationSource<NotificationItem>.checkShouldFetchLastPage(): Boolean {
        return !isLastPage && isInitialized
    }

    /**
     * When offline, it stores the item with GET_NOTIFICATION_AFTER_DELETE(true), so a retry
     * repeats only the reload and not the delete that already succeeded.
     */
    private suspend fun handleOnGetNotificationAfterDeleteSuccess(
        notificationItem: NotificationItem,
    ) {
        if (!checkNetworkAvailable()) {
            setState {
                copy(
                    notificationItem = notificationItem,
                    retryMode = RetryMode.GET_NOTIFICATION_AFTER_DELETE(true),
                )
            }
            return
        }
        handleOnGetNotificationAfterDelete(
            notificationItem = notificationItem,
        )
    }

    // reload the first page of the affected tabs after a delete
    private suspend fun handleOnGetNotificationAfterDelete(
        notificationItem: NotificationItem,
    ) {
        setState { copy(visibleLoading = true) }
        val tab = listOf(NotificationGroup.ALL, notificationItem.notificationGroup)
        // A snapshot of the source map is taken before the requests. Both fetches merge into it,
        // and it replaces the whole map in state at the end.
        val notificationsSourceList = uiState.value.notificationsSourceList.toMutableMap()

        try {
            // The two tab fetches run in parallel inside coroutineScope. The first one to throw
            // cancels the other, and the exception reaches the catch below.
            coroutineScope {
                tab.map { notificationTab ->
                    async {
                        // first page
                        val result = fetchNotificationList(notificationTab, 1)

                        processNotificationResult(result, notificationTab, notificationsSourceList)
                    }
                }.awaitAll()
            }
            setState {
                copy(
                    notificationItem = null,
                    notificationsSourceList = notificationsSourceList,
                    visibleLoading = false
                )
            }
        } catch (e: Exception) {
            // Any failure in either tab resets every tab through handleOnFetchLastPageFailure, not
            // only the two being reloaded.
            handleOnFetchLastPageFailure(
                selectedTab = uiState.value.selectedTab,
            )
        }
    }

    /**
     * Sends the same lastUpdatedDate as the paged fetch, so a reload is asked relative to the same
     * moment as the pages already cached.
     */
    internal suspend fun fetchNotificationList(
        tab: NotificationGroup,
        currentPage: Int
    ): Result<List<NotificationItem>> {
        // Callers pass a 1-based page and the use case receives it as is, the same pages the list
        // fetch asks for. The page size of 10 must stay in step with checkLastPage.
        return notificationUseCases.getNotificationListUseCase(
            limit = 10,
            page = currentPage,
            notificationGroupId = tab.id,
            lastCreatedDate = uiState.value.lastUpdatedDate,
        )
    }

    /**
     * Only data is replaced; currentPage and isLastPage of the tab are kept. Both a failed result
     * and a tab with no source throw, so the caller's catch handles all errors in one place.
     */
    internal fun processNotificationResult(
        result: Result<List<NotificationItem>>,
        tab: NotificationGroup,
        notificationsSourceList: MutableMap<NotificationGroup, PaginationSource<NotificationItem>>,
    ) {
        result.onSuccess { newData ->
            val currentData =
                notificationsSourceList[tab]?.data.orEmpty()

            // An empty page gives a null id here. Unless a cached item also has a null id, no
            // match is found and the cached list is kept as is, because an empty page is appended.
            val firstNewItem = newData.firstOrNull()

            // compare first element
            val matchingIndex = currentData.indexOfFirst { it.id == firstNewItem?.id }
            // The first item of the fresh page is looked up by id in the cached list, and the new
            // page is placed from that position on, followed by the cached items it does not hold.
            // Example: cached ids
            // [9,8,7,6] and a new page [7,6,5] give [9,8,7,6,5]. With no match, the new page is
            // appended to the end.
            val mergedData = if (matchingIndex >= 0) {
                currentData.take(matchingIndex) + newData +
                    currentData.drop(matchingIndex).filter { old -> newData.none { it.id == old.id } }
            } else {
                currentData + newData
            }

            notificationsSourceList[tab]?.let {
                notificationsSourceList[tab] = it.copy(
                    data = mergedData.toMutableList(),
                )
            } ?: throw Exception("Failed to fetch notification list")
        }.onFailure {
            throw Exception("Failed to fetch notification list")
        }
    }

    /**
     * Rebuilds the state from defaults, so badges, flags and any stored item are dropped. Every
     * tab gets a source that is not initialized and is flagged isError, which lets each tab
     * refetch from its first page when next loaded.
     */
    private fun handleOnFetchLastPageFailure(
        selectedTab: NotificationGroup,
    ) {
        setState {
            NotificationListState(
                selectedTab = selectedTab,
                notificationItem = null,
                notificationsSourceList = NotificationGroup.entries.associateWith {
                    PaginationSource(
                        isInitialized = false,
                        isError = true
                    )
                },
                visibleLoading = false
            )
        }
    }

    // get badge
    private suspend fun onFetchBadgeCountAllTab(): Boolean {
        // Once badges have loaded this returns early, which also leaves lastUpdatedDate as it was,
        // so later pages use the same date.
        if (uiState.value.isInitializedBadgeList) return true
        val tab = NotificationGroup.entries
        val notificationBadge = uiState.value.notificationsBadgeList.toMutableMap()
        // The date is stamped before the requests, and every list fetch after this sends it as
        // lastCreatedDate.
        setState {
            copy(
                lastUpdatedDate = getCurrentServerDate()
            )
        }
        return try {
            // One count request per tab runs in parallel, each writing only its own key in the
            // local map. A null count is stored as 0. A failure throws and cancels the remaining
            // requests.
            coroutineScope {
                tab.map { notificationTab ->
                    async {
                        notificationUseCases.getNotificationCountUseCase(
                            notificationTab.id,
                        ).onSuccess { data ->
                            notificationBadge[notificationTab] = data.count ?: 0
                        }.onFailure {
                            throw Exception("Failed to fetch badge for tab: $notificationTab")
                        }
                    }
                }.awaitAll()
            }
            // The counts are committed only after every tab has succeeded, so a partial set is
            // never shown.
            setState {
                copy(
                    notificationsBadgeList = notificationBadge,
                    isInitializedBadgeList = true
                )
            }
            true
        } catch (e: Exception) {
            // On any failure, each tab is run through handleOnFetchFailure with its current source
            // or an empty one. The false return then stops onFetchNotificationListWithBadge before
            // the list step.
            tab.forEach { notificationTab ->
                val currentSource = uiState.value.notificationsSourceList[notificationTab]
                    ?: PaginationSource()
                handleOnFetchFailure(notificationTab, currentSource)
            }

            setState { copy(isInitializedBadgeList = false) }
            false
        }
    }

    /**
     * Only an item whose isClick is false counts as unread, so null or already read items change
     * no counter. Example: a WEATHER item with badges ALL 5 and WEATHER 2 leaves ALL 4 and WEATHER
     * 1. A count already at 0 stays at 0.
     */
    private suspend fun decreaseBadgeCount(
        notificationItem: NotificationItem,
    ) {
        if (notificationItem.isClick != false) return

        this.removeNotificationItemFromNotificationCenter(notificationItem = notificationItem)

        val badgeTabs = listOf(NotificationGroup.ALL, notificationItem.notificationGroup)

        // The app icon badge is lowered by exactly one per unread item, separately from the in-app
        // counts below.
        notificationUseCases.decreaseAppIconBadgeCountUseCase(
            decreaseNumber = 1,
        )

        setState {
            copy(
                notificationsBadgeList = notificationsBadgeList.toMutableMap().apply {
                    badgeTabs.forEach { tab ->
                        val currentBadgeValue = this[tab] ?: 0
                        this[tab] = maxOf(
                            currentBadgeValue - 1,
                            0
                        ) // Ensure no negative badge count
                    }
                }
            )
        }
    }

    /**
     * Removes the matching system notification by messageId. An item with no messageId skips this
     * call.
     */
    private suspend fun removeNotificationItemFromNotificationCenter(
        notificationItem: NotificationItem,
    ) {
        val notificationId = notificationItem.messageId ?: return
        notificationUseCases.removeOneSignalNotificationByNotificationIdUseCase(
            notificationId = notificationId
        )
    }

}
