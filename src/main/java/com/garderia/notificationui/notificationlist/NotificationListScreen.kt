/*
 * Renders the notification list screen and wires it to its view model. The root composable
 * collects the view model's state, sends user actions back as NotificationListEvent values, and
 * maps one-shot UI events carried in that state to navigation callbacks. The content composables
 * draw a gradient header with a top app bar, then an endless, pull-to-refresh list. The list's
 * header row holds the group tabs, and its items are notification cards grouped under date
 * sections. Loading, error and no-network dialogs are drawn over the content.
 */
package com.garderia.notificationui.notificationlist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toStartOfDayZoneDateTime
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.chip.AgriFarmerBadgeChips
import com.garderia.designsystem.component.chip.model.AgriFarmBadgeChipItem
import com.garderia.designsystem.component.chip.style.AgriFarmBadgeChipStyle
import com.garderia.designsystem.component.text.AgriFarmerMutiStyleText
import com.garderia.designsystem.component.text.TextPart
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NoInternetConnectionDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.lazycolumn.EndlessLazyColumnWithPullToRefresh
import com.garderia.designsystem.notification.NotificationCard
import com.garderia.designsystem.notification.NotificationReloadCard
import com.garderia.designsystem.theme.AgriFarmThemePreview
import com.garderia.designsystem.util.fromStringResourceName
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.notificationdomain.model.NotificationGroup
import com.garderia.notificationdomain.model.NotificationItem
import com.garderia.notificationui.notificationlist.mapper.toCoreNotificationItem
import com.garderia.notificationui.notificationlist.navigation.NotificationListNavigationEvent
import unnamed.AgriFarmerTopAppBarNavigation
import org.threeten.bp.ZoneId

/**
 * Entry point that connects the view model to the content composables. The OnInit effect is keyed
 * on userCountryId, so it runs on first composition and again whenever the id changes, including a
 * change from null to a value.
 */
@Composable
fun NotificationListScreen(
    model: NotificationListViewModel = hiltViewModel(),
    onNavigate: (NotificationListNavigationEvent) -> Unit = {},
    userCountryId: Int? = null
) {
    // The state is read on every recomposition, so any state change recomposes this whole
    // function.
    val uiState = model.uiState.collectAsState().value
    // remember(model) keeps one function reference across recompositions, so the lambdas that
    // capture onEvent stay the same instance. It is rebuilt only when a different view model
    // instance is passed in.
    val onEvent = remember(model) { model::onEvent }
    // The same tracker instance goes into the navigate-up, tab-click, item-click and retry events,
    // so the view model receives it with each of those actions.
    val screenTimeTracker = rememberScreenTimeTracker<Unit>()
    // System back is routed through the view model rather than popping the screen directly.
    // Navigation itself happens only when the view model later emits
    // NotificationListUiEvent.OnNavigateUp, which the effect below turns into onNavigate.
    BackHandler {
        onEvent(NotificationListEvent.OnNavigateUp(screenTimeTracker))
    }

    val uiEvent = uiState.event
    // The pending event lives in the state object. Each branch maps a UI event to the navigation
    // event of the same name, carrying the same payload fields. onConsumed calls
    // onStateEventConsumed on the view model.
    com.garderia.designsystem.util.LaunchedEventEffect(
        event = uiEvent,
        onConsumed = { model.onStateEventConsumed() },
        action = { event ->
            when (event) {
                NotificationListUiEvent.OnNavigateUp -> onNavigate(NotificationListNavigationEvent.OnNavigateUp)
                NotificationListUiEvent.OnNavigateToNotificationNotFoundContent -> onNavigate(
                    NotificationListNavigationEvent.OnNavigateToNotificationNotFoundContent
                )
                NotificationListUiEvent.OnClearPushNotificationObject -> onNavigate(
                    NotificationListNavigationEvent.OnClearPushNotificationObject
                )
                is NotificationListUiEvent.OnNavigateToWeatherDetailWithCurrentLocation -> onNavigate(
                    NotificationListNavigationEvent.OnNavigateToWeatherDetailWithCurrentLocation(
                        event.name, event.lat, event.lng, event.address
                    )
                )
                is NotificationListUiEvent.OnNavigateToWeatherDetailWithFieldCropId -> onNavigate(
                    NotificationListNavigationEvent.OnNavigateToWeatherDetailWithFieldCropId(
                        event.fieldWeather, event.fieldProductAndAge
                    )
                )
                is NotificationListUiEvent.OnNavigateToWeatherDetailWithWeatherFollowId -> onNavigate(
                    NotificationListNavigationEvent.OnNavigateToWeatherDetailWithWeatherFollowId(
                        event.id, event.name, event.address, event.weather
                    )
                )
                is NotificationListUiEvent.OnNavigateToDashBoard -> onNavigate(
                    NotificationListNavigationEvent.OnNavigateToDashBoard(event.fieldCrop)
                )
            }
        }
    )
    // Keyed on userCountryId alone, so changes to state do not re-run it.
    LaunchedEffect(userCountryId) {
        onEvent(NotificationListEvent.OnInit(userCountryId))
    }
    NotificationListScreenContent(
        state = uiState,
        onEvent = onEvent,
        userCountryId = userCountryId,
        screenTimeTracker = screenTimeTracker
    )
    // A when with no subject takes only the first true branch, so at most one dialog is shown. For
    // example, if visibleLoading and visibleNormalErrorDialog are both true, only LoadingDialog
    // appears. The error dialog likewise hides the no-network dialog.
    when {
        uiState.visibleLoading -> LoadingDialog()
        uiState.visibleNormalErrorDialog -> {
            NormalErrorDialog {
                onEvent(NotificationListEvent.OnDismissNormalErrorDialog)
            }
        }
        uiState.retryMode.visibleNetworkUnavailableDialog -> {
            // The retry lambda reads selectedTab and retryMode from the uiState of this
            // composition, so the view model is told which tab and which retry mode to repeat.
            NoInternetConnectionDialog(
                onClickRetry = {
                    onEvent(
                        NotificationListEvent.OnRetry(
                            selectedTab = uiState.selectedTab,
                            retryMode = uiState.retryMode,
                            screenTimeTracker = screenTimeTracker
                        )
                    )
                }
            )
        }
    }
}

/**
 * Stateless layout for the screen. The outer column paints the whole screen white. The inner
 * column paints a vertical gradient from white to green50; the list sits in a white column, so the
 * gradient stays visible only around the app bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationListScreenContent(
    state: NotificationListState,
    onEvent: (event: NotificationListEvent) -> Unit = {},
    userCountryId: Int? = null,
    screenTimeTracker: ScreenTimeTracker<Unit>
) {
    val color = LocalAgriFarmerColor.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = color.white),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            color.white,
                            color.green50
                        )
                    )
                ),
            horizontalAlignment = Alignment.Start
        ) {
            // The transparent container colour lets the gradient show behind the bar. Tapping the
            // arrow sends the same OnNavigateUp event as the system back button.
            AgriFarmerTopAppBarNavigation(
                titleRes = R.string.notification_list_topic,
                navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                navigationIconContentDescription = "navigation icon top app bar",
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
                onNavigationClick = {
                    onEvent(
                        NotificationListEvent.OnNavigateUp(
                            screenTimeTracker = screenTimeTracker
                        )
                    )
                }
            )
            Column(
                modifier = Modifier.background(color = color.white),
                horizontalAlignment = Alignment.Start
            ) {
                NotificationTabContent(
                    state = state,
                    onEvent = onEvent,
                    userCountryId = userCountryId,
                    screenTimeTracker = screenTimeTracker
                )
            }
        }
    }
}

/**
 * Draws the group tabs as badge chips, with 10 dp of space above and 20 dp below. selectedIndex
 * picks which chip gets the selected style. onTabClick receives the tapped chip's index in tabs.
 */
@Composable
fun NotificationTabHeader(
    selectedIndex: Int,
    tabs: List<AgriFarmBadgeChipItem>,
    onTabClick: (index: Int) -> Unit = {}
) {
    Spacer(modifier = Modifier.height(10.dp))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AgriFarmerBadgeChips(
            selectedIndex = selectedIndex,
            items = tabs,
            contentStyle = AgriFarmBadgeChipStyle(
                textColor = LocalAgriFarmerColor.current.textNormal700,
                textStyle = LocalAgriFarmerTextStyle.current.titleT3SemiBold,
                backgroundColor = LocalAgriFarmerColor.current.base,
                padding = PaddingValues(horizontal = 38.dp, vertical = 6.dp),
                cornerRadius = 24.dp
            ),
            selectedContentStyle = AgriFarmBadgeChipStyle(
                textColor = LocalAgriFarmerColor.current.white,
                textStyle = LocalAgriFarmerTextStyle.current.titleT3SemiBold,
                backgroundColor = LocalAgriFarmerColor.current.green300,
                padding = PaddingValues(horizontal = 38.dp, vertical = 6.dp),
                cornerRadius = 24.dp
            ),
            horizontalPadding = 16.dp,
            itemSpacing = 16.dp,
            clickable = true,
            onClick = onTabClick
        )
    }
    Spacer(modifier = Modifier.height(20.dp))
}

/**
 * Draws the list for the selected tab. The tab header is passed as the list's header item, so it
 * scrolls with the notifications.
 */
@Composable
fun NotificationTabContent(
    state: NotificationListState,
    onEvent: (event: NotificationListEvent) -> Unit = {},
    userCountryId: Int? = null,
    screenTimeTracker: ScreenTimeTracker<Unit>
) {
    // The current source provides the item list plus the isLoading and isError flags used below.
    val lazyListData = state.currentNotificationSource
    // The scroll state is remembered with no key, so switching tabs keeps the current scroll
    // position.
    val lazyListState = rememberLazyListState()
    // Sends a page-view log event on first composition and each time selectedTab changes.
    LaunchedEffect(state.selectedTab) {
        onEvent(NotificationListEvent.OnLogGANotificationPageView)
    }
    // The header maps tabs by position. selectedIndex is the selected enum's ordinal, and a click
    // is turned back into a tab with NotificationGroup.entries[index], so the chip order from
    // getNotificationTabHeaderList has to follow the enum's declaration order. isError and isEmpty
    // are forced to false while the full-screen loading dialog is shown, so the error and empty
    // rows do not appear under it. isLoading is passed through unchanged. itemEmpty draws nothing.
    // loadMore sends no tab, whereas the reload card sends the selected tab.
    EndlessLazyColumnWithPullToRefresh(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = 8.dp,
            bottom = 34.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        listState = lazyListState,
        items = lazyListData.data,
        itemHeader = {
            NotificationTabHeader(
                selectedIndex = state.selectedTab.ordinal,
                tabs = state.getNotificationTabHeaderList(),
                onTabClick = { index: Int ->
                    onEvent(
                        NotificationListEvent.OnClickTab(
                            tab = NotificationGroup.entries[index],
                            screenTimeTracker = screenTimeTracker
                        )
                    )
                }
            )
        },
        itemContent = { item: NotificationItem, index ->
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // Show a date header on the first item and whenever the day changes
                if (index == 0 || (index > 0 && lazyListData.data[
                        index - 1
                    ].date
                        ?.subSequence(0, 10) != lazyListData.data[index].date
                        ?.subSequence(0, 10))
                ) {
                    // A header is drawn when an item's first ten date characters differ from the
                    // previous item's. For example, if items 0 and 1 share a prefix and item 2
                    // does not, headers appear above items 0 and 2. The shown date is that prefix
                    // converted to the start of the day and formatted as "dd MMM yy" in the user's
                    // time zone, falling back to the device zone. A null date shows an empty
                    // string, a null day becomes 0, and dayName is looked up from the resource
                    // name in localizeName.
                    NotificationDateSection(
                        dayName = item.localizeName?.let { LocalContext.current.fromStringResourceName(it) },
                        day = item.day ?: 0,
                        date = item.date?.subSequence(start = 0, end = 10)?.toString()
                            ?.toStartOfDayZoneDateTime()
                            ?.toReadableDate(
                                "dd MMM yy",
                                timezone = state.userTimeZone ?: ZoneId.systemDefault().id
                            ) ?: ""
                    )
                }
                // Whether the card shows as selected comes from checkIsRevealedNotificationItem,
                // with a null id checked as 0. Expand sends the item's id, and collapse sends no
                // id. Delete and click pass the whole item, and click also passes the tracker.
                NotificationCard(
                    item = item.toCoreNotificationItem(
                        zoneId = state.userTimeZone,
                        isSelected = state.checkIsRevealedNotificationItem(
                            notificationId = item.id ?: 0
                        )
                    ),
                    onClick = {
                        onEvent(
                            NotificationListEvent.OnClickNotificationItem(
                                item,
                                screenTimeTracker
                            )
                        )
                    },
                    onExpand = {
                        onEvent(NotificationListEvent.OnNotificationItemExpanded(item.id))
                    },
                    onCollapse = {
                        onEvent(NotificationListEvent.OnNotificationItemCollapsed)
                    },
                    onDelete = {
                        onEvent(NotificationListEvent.OnClickDelete(item))
                    }
                )
            }
        },
        itemError = {
            NotificationReloadCard(
                onClick = {
                    onEvent(NotificationListEvent.OnRetryFetchNotificationData(state.selectedTab))
                }
            )
        },
        itemEmpty = {},
        isLoading = lazyListData.isLoading,
        isError = !state.visibleLoading && lazyListData.isError,
        isEmpty = !state.visibleLoading && lazyListData.data.isEmpty(),
        loadMore = {
            onEvent(
                NotificationListEvent.OnLoadMore
            )
        },
        onRefresh = { onEvent(NotificationListEvent.OnRefresh(userCountryId = userCountryId)) }
    )
}

/**
 * Draws one date header as two styled text parts: the day label, then the formatted date.
 */
@Composable
fun NotificationDateSection(
    dayName: String?,
    day: Int,
    date: String
) {
    // dayName is used as a format pattern with day as its only argument. When dayName is null, the
    // first part is an empty string and only the date text is visible.
    AgriFarmerMutiStyleText(
        textParts = listOf(
            TextPart(
                text = dayName?.let { UiText.DynamicString(it.format(day)) } ?: UiText.DynamicString(""),
                style = LocalAgriFarmerTextStyle.current.titleT3SemiBold.toSpanStyle().copy(
                    color = LocalAgriFarmerColor.current.black
                )
            ),
            TextPart(
                text = UiText.DynamicString(date),
                style = LocalAgriFarmerTextStyle.current.bodyB4Regular.toSpanStyle()
                    .copy(color = LocalAgriFarmerColor.current.black)
            )
        ),
        style = LocalAgriFarmerTextStyle.current.bodyB4Regular.copy(fontSize = 16.sp)
    )
    // Leaves 16 dp between the date header and the card drawn below it in the same column.
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Each preview renders only the preview theme wrapper, which has an empty body.
 */
@Preview("NotificationListScreenPreview")
@Composable
fun NotificationListScreenPreview() {
    AgriFarmThemePreview {
    }
}

@Preview("NotificationListScreenEmptyPreview")
@Composable
fun NotificationListScreenEmptyPreview() {
    AgriFarmThemePreview {
    }
}

@Preview("NotificationListScreenErrorFirstTimePreview")
@Composable
fun NotificationListScreenErrorFirstTimePreview() {
    AgriFarmThemePreview {
    }
}
