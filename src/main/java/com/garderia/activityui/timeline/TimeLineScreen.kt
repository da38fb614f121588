/*
 * Shows a field's activity timeline, with a weather header and daily and monthly tabs, and routes
 * user actions to the view model as events. TimeLineScreen collects the view model's state, calls
 * initialize once the shared view model has a field crop id, and turns each one-shot UI event into
 * a navigation callback. The selected tab lives here as local state and is passed down through
 * TimeLineScreenContent and SelectActivityTab to TimeLineTabContent, while tab clicks flow back
 * up. The content renders only once the state holds fieldWeather, because the content below
 * unwraps it with !!. The answer dialog and the loading dialog are drawn on top of the content,
 * driven by flags in the same state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.activityui.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.activitydomain.model.timeline.Activity
import com.garderia.activityui.answer.MainAnswerCompose
import com.garderia.activityui.answer.MainAnswerState
import com.garderia.activityui.shared.ActivitySharedViewModel
import com.garderia.activityui.timeline.daily.DailyScreen
import com.garderia.activityui.timeline.monthly.MonthlyScreen
import com.garderia.activityui.timeline.navigation.TimeLineNavigationEvent
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.component.tab.AgriFarmerTab
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.fieldweather.FieldWeatherCard
import com.garderia.designsystem.fieldweather.model.FieldWeatherItem
import com.garderia.designsystem.fieldweather.model.WeatherItem
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.designsystem.util.toColor
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.WeatherList
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Entry composable that joins the view model, the shared view model and the navigation callback,
 * and owns the selected tab index.
 */
@Composable
fun TimeLineScreen(
    viewModel: TimeLineViewModel = hiltViewModel(),
    activitySharedViewModel: ActivitySharedViewModel,
    onNavigationEvent: (TimeLineNavigationEvent) -> Unit = {},
) {
    // Each new state emitted by the view model recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    val onEvent = viewModel::onEvent
    // 0 selects the daily tab and 1 the monthly tab, matching the branches in TimeLineTabContent.
    // It is held with remember, so it belongs to this composition and not to the view model.
    var tabState by remember {
        mutableStateOf(0)
    }
    // One tracker is shared by the tab, back and weather events so that all of them report screen
    // time against the same instance.
    val tracker = rememberScreenTimeTracker<Unit>()
    val fieldCropId = activitySharedViewModel.fieldCropId
    // The effect is keyed on the id, so it runs again whenever the id changes. A null id skips
    // initialize, and the screen then waits without data.
    LaunchedEffect(fieldCropId) {
        activitySharedViewModel.fieldCropId?.let { viewModel.initialize(it) }
    }
    // The callback passed as onConsumed tells the view model to clear the event once it has been
    // handled, so it is not replayed on the next recomposition.
    LaunchedEventEffect(uiState.uiEvent, onConsumed = { viewModel.onStateEventConsumed() }, action = {
        when (it) {
            is TimeLineUiEvent.OnNavigateUp -> {
                onNavigationEvent(TimeLineNavigationEvent.OnNavigateUp)
            }

            is TimeLineUiEvent.OnNavigateToWeather -> onNavigationEvent(
                TimeLineNavigationEvent.OnNavigateToWeather(it.fieldWeather, it.fieldProductAndAge)
            )
        }
    })
    // Content appears only while fieldWeather is non-null. TimeLineScreenContent relies on this
    // guard because it unwraps the value with !!.
    uiState.fieldWeather?.let {
        TimeLineScreenContent(
            state = uiState,
            onEvent = onEvent,
            tabIndex = tabState,
            onTabClicked = {
                onEvent(
                    TimeLineEvent.OnLogCompareActivityPage(
                        tracker,
                        tabState
                    )
                )
                tabState = it
            },
            tracker,
        )
    }
    // Only the selected activity feeds the dialog. With no selection, the state falls back to 0
    // for the field crop id and the status id, to nulls for the optional fields and to an empty
    // answer list.
    if (uiState.showAnswerDialog) {
        // remember has no key here, so the answer is built once, when the dialog first enters
        // composition. If selectedActivity changes while the flag stays true, the stored value is
        // not rebuilt.
        val answerState = remember {
            mutableStateOf(
                uiState.selectedActivity?.toActivityAnswer()
            )
        }
        val selectActivity = uiState.selectedActivity
        // pageIn is set from the tab that is open when the dialog appears. For example, tabState 1
        // gives "timeline_monthly".
        MainAnswerCompose(
            state = MainAnswerState(
                fieldCropId = uiState.fieldWeather?.fieldCrop?.id ?: 0,
                activity = answerState.value,
                activityStatus = ActivityStatus.fromId(selectActivity?.activityStatusId ?: 0),
                farmerId = selectActivity?.farmerId,
                farmerToCompanyId = selectActivity?.farmerToCompanyId,
                isEditable = selectActivity?.isEditable,
                answerList = selectActivity?.answer?.map {
                    // Each stored answer is tagged with the activity's id and the field crop id,
                    // which falls back to 0 when fieldWeather is missing.
                    it.toUserAnswer(
                        selectActivity.activityId,
                        uiState.fieldWeather?.fieldCrop?.id ?: 0
                    )
                }
                    ?: emptyList(),
                pageIn = if (tabState == 0) "timeline_daily"
                else "timeline_monthly",
                overDueDate = selectActivity?.delayDateCount,
            ),
            onActivityConfirm = { onEvent(TimeLineEvent.OnClickDoActivityLater(it)) },
            onDismissDialog = { onEvent(TimeLineEvent.OnCloseActivity(it)) },
            view = LocalView.current,
        )
    }
    // Either load flag alone is enough to show the blocking dialog. For example, a monthly fetch
    // running while the daily tab is open still shows it.
    if (uiState.loadingDaily || uiState.loadingMonthly) {
        LoadingDialog()
    }
}

/**
 * Preview of the daily tab, using the sample fieldWeather below and an event handler that does
 * nothing.
 */
@Composable
@PreviewLightDark
fun PreviewTimeLineScreenContentDaily() {
    AgriFarmTheme {
        val tracker = rememberScreenTimeTracker<Unit>()
        TimeLineScreenContent(
            TimeLineState(
                fieldWeather = fieldWeather,
                loadingDaily = false,
            ),
            onEvent = {},
            tabIndex = 0,
            {},
            tracker,
        )
    }
}

/**
 * Sample data for the preview: one crop and a single date with one hour flagged isNow. The
 * trailing 0 and "" are positional arguments of WeatherForecastData.
 */
val fieldWeather: FieldWeather = FieldWeather(
    FieldCrop(
        id = 1,
        productName = "productName",
        productImageUrl = "",
        growthStageName = "ต้นอ่อน",
        name = "name",
        address = "address",
        productAge = 20,
        deleted = false,
        farmerToCompanyId = "farmerToCompanyId",
    ),
    WeatherForecastData(
        weatherList = WeatherList(
            dateWeatherList = listOf(
                DateWeather(
                    date = "อังคาร, 4 ก.ค. 2566",
                    abbreaviationWeather = AbbreaviationWeather(
                        30,
                        45,
                        25,
                        8.5,
                        28,
                        30,
                        weatherDetail = WeatherDetail(
                            1,
                            "ท้องฟ้าปลอดโปร่ง",
                            "#197197",
                            "#67C6EE",
                            "#E9FCFF",
                            "#DDF5FF",
                            "#2CB3EE",
                            "#67C6EE",
                            "#29C6E7",
                            "#8BE6F9",
                            "day_sunny",
                            "day_sunny_background",
                            "#2CB3EE",
                            "#2CB3EE",
                            "2CB3EE",
                            "createBy",
                            "createdDate",
                            "updatedDate",
                            false
                        ),
                    ),
                    hourWeatherList = listOf(
                        HourWeather(
                            isNow = true,
                            windSpeed = 7.69,
                            maxTemperature = 30,
                            minTemperature = 24,
                            hour = "00.00",
                            temperature = 30,
                            weatherDetail = WeatherDetail(
                                1,
                                "ท้องฟ้าปลอดโปร่ง",
                                "#197197",
                                "#67C6EE",
                                "#E9FCFF",
                                "#DDF5FF",
                                "#2CB3EE",
                                "#67C6EE",
                                "#29C6E7",
                                "#8BE6F9",
                                "day_sunny",
                                "day_sunny_background",
                                "#2CB3EE",
                                "#2CB3EE",
                                "2CB3EE",
                                "createBy",
                                "createdDate",
                                "updatedDate",
                                false
                            )
                        )
                    )
                )
            )
        ),
        0,
        ""
    )
)

/**
 * Lays out the header above the tab area on a white background. The order of the tab labels must
 * match the indexes used by TimeLineTabContent: the day label first (0), then the month label (1).
 * The back and weather events carry the tracker and the current tab index so that the view model
 * can log which tab was showing.
 */
@Composable
fun TimeLineScreenContent(state: TimeLineState, onEvent: (TimeLineEvent) -> Unit = {},
                          tabIndex: Int = 0, onTabClicked: (Int) -> Unit = {}, screenTimeTracker: ScreenTimeTracker<Unit>,
) {
    // The back and weather callbacks below build their events at click time, so they send the
    // tabIndex passed to this composition.
    val color = LocalAgriFarmerColor.current
    val listTab = listOf(
        stringResource(id = R.string.timeline_tab_day),
        stringResource(id = R.string.timeline_tab_month)
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color.white)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The !! holds only because TimeLineScreen composes this content inside its
            // fieldWeather?.let.
            TimeLineHeader(
                fieldWeather = state.fieldWeather!!,
                onBackClicked = { onEvent(TimeLineEvent.OnClickBack(screenTimeTracker, tabIndex)) },
                onWeatherClicked = {
                    onEvent(TimeLineEvent.OnClickWeather(state.fieldWeather, screenTimeTracker, tabIndex))
                }
            )
            // The activity callback drops the TimelineType, so daily and monthly clicks send the
            // same OnClickDoActivity event.
            SelectActivityTab(
                state = state,
                listTab = listTab,
                tabIndex = tabIndex,
                onTabClicked = onTabClicked,
                onEvent = onEvent,
                onActivityClicked = { _, activity -> onEvent(TimeLineEvent.OnClickDoActivity(activity)) }
            )
        }
    }
}


/**
 * Top app bar with a back arrow, followed by a weather card for the field that shows the weather
 * for the current hour of today.
 */
@Composable
fun TimeLineHeader(
    fieldWeather: FieldWeather,
    onBackClicked: () -> Unit = {},
    onWeatherClicked: () -> Unit = {}
) {
    val color = LocalAgriFarmerColor.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color.gray25),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier) {
                AgriFarmerTopAppBarNavigation(
                    title = stringResource(id = R.string.timeline_topic),
                    navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                    navigationIconContentDescription = "navigation icon top app bar",
                    onNavigationClick = onBackClicked,
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = color.white)
                )
            }
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
                // Picks today's entry by todayIndex, which falls back to 0 when weather is null.
                // For example, with no weather the whole chain is null and currentHourWeather is
                // null. When a list is present, todayIndex must lie within it, because get throws
                // outside that range.
                val currentHourWeather = fieldWeather.weather?.weatherList?.dateWeatherList?.get(
                    fieldWeather.weather?.todayIndex ?: 0
                )?.currentHourWeather

                // Any missing weather value falls back to a default: temperature 0, empty strings
                // for the text and images, and whatever toColor returns for a null color string.
                // The card therefore still renders without forecast data.
                FieldWeatherCard(
                    fieldWeatherItem = FieldWeatherItem(
                        fieldName = fieldWeather.fieldCrop.name.orEmpty(),
                        fieldAddress = fieldWeather.fieldCrop.address.orEmpty(),
                        isEmptyField = fieldWeather.fieldCrop.fieldStatus is FieldStatus.Empty,
                        weather = WeatherItem(
                            title = fieldWeather.fieldCrop.displayFieldTitle().asString(
                                LocalContext.current
                            ),
                            temperature = currentHourWeather?.temperature ?: 0,
                            iconImageUrl = fieldWeather.fieldCrop.productImageUrl.orEmpty(),
                            name = currentHourWeather?.weatherDetail?.name.orEmpty(),
                            colorForeground = currentHourWeather?.weatherDetail?.colorForeground.toColor(),
                            colorBackground = currentHourWeather?.weatherDetail?.colorBackground.toColor(),
                            imageWeather = currentHourWeather?.weatherDetail?.imageWeather.orEmpty(),
                            imageWeatherBackground = currentHourWeather?.weatherDetail?.imageWeatherBackground.orEmpty()
                        )
                    ),
                    onClick = onWeatherClicked,
                )
            }
            // Spacing between the header and the tab row.
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Stacks the tab strip above the selected tab's content. It holds no state of its own: the
 * selected index comes from the caller, and each click is reported through onTabClicked, which in
 * TimeLineScreen logs the tab being left and then stores the new one.
 */
@Composable
fun SelectActivityTab(
    state: TimeLineState,
    onEvent: (TimeLineEvent) -> Unit = {},
    listTab: List<String>,
    tabIndex: Int = 0, onTabClicked: (Int) -> Unit,
    onActivityClicked: (TimelineType, Activity) -> Unit = { _, _ -> },
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // AgriFarmerTab highlights the tab at tabIndex and reports the tapped index through
        // onTabClicked.
        AgriFarmerTab(
            listTab = listTab,
            tabState = tabIndex,
            onTabClicked = onTabClicked,
        )
        TimeLineTabContent(
            state = state,
            onEvent = onEvent,
            tabIndex = tabIndex,
            onActivityClicked = onActivityClicked,
        )
    }
}

/**
 * Switches on the tab index. Any index other than 0 or 1 renders nothing. Both branches receive
 * the field status, which may be null, and forward activity clicks unchanged.
 */
@Composable
fun TimeLineTabContent(
    state: TimeLineState,
    onEvent: (TimeLineEvent) -> Unit = {},
    tabIndex: Int = 0,
    onActivityClicked: (TimelineType, Activity) -> Unit = { _, _ -> },
) {
    when (tabIndex) {
        0 -> {
            // The daily list uses the daily events OnActionGetDate and OnActionClickDate. The
            // monthly branch sends the separate monthly events instead, so the view model can
            // track each list's loading and selection separately.
            DailyScreen(
                list = state.timelineDaily,
                status = state.fieldWeather?.fieldCrop?.fieldStatus,
                onActionGetData = { onEvent(TimeLineEvent.OnActionGetDate(it)) },
                onActionClickDate = {
                    onEvent(TimeLineEvent.OnActionClickDate(it))
                },
                onActionClick = onActivityClicked
            )
        }

        1 -> {
            // The monthly list reads timelineMonthly and reports through OnActionGetDateMonthly
            // and OnClickDateMonthly. These events drive loadingMonthly and the loading dialog in
            // TimeLineScreen.
            MonthlyScreen(
                list = state.timelineMonthly,
                status = state.fieldWeather?.fieldCrop?.fieldStatus,
                onActionGetData = { onEvent(TimeLineEvent.OnActionGetDateMonthly(it)) },
                onActionClickDate = {
                    onEvent(TimeLineEvent.OnClickDateMonthly(it))
                },
                onActivityClick = onActivityClicked,
            )
        }
    }
}
