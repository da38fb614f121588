/*
 * Drives a crop field's activity timeline screen, with a weekly "daily" view and a monthly view.
 * On initialize it loads the field crop with its weather, sets the current week and month ranges,
 * and fetches both timelines. Later UI events change the ranges or the selected day or month, open
 * and close the activity answer dialog, and emit one-shot navigation events. Screen time is sent
 * to analytics before navigating away. All results go into a single TimeLineState through
 * setState, and the fetch functions read the date ranges from that state when they are called.
 */
package com.garderia.activityui.timeline

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garderia.activitydomain.model.timeline.Activity
import com.garderia.activitydomain.model.timeline.DailyActivity
import com.garderia.activitydomain.model.timeline.TimelineCalendar
import com.garderia.activitydomain.usecase.ActivityUseCases
import com.garderia.activitydomain.usecase.DailyUseCase
import com.garderia.activitydomain.usecase.MonthlyUseCase
import com.garderia.activitydomain.utils.CalendarUiUtils
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toServerString
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.fielddomain.usecase.FieldUseCases
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.weatherdomain.usecase.WeatherUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class TimeLineViewModel @Inject constructor(
    private val dailyUseCase: DailyUseCase,
    private val monthlyUseCase: MonthlyUseCase,
    private val calendarUiUtils: CalendarUiUtils,
    private val activityUseCases: ActivityUseCases,
    private val fieldUseCases: FieldUseCases,
    private val weatherUseCase: WeatherUseCase,
    private val dataSyncUseCases: DataSyncUseCases,
    private val analyticsHelper: AnalyticsHelper,
) : BaseViewModel<TimeLineState>(TimeLineState()) {

    /**
     * Holds the running daily fetch so that a new request can cancel it. This keeps a slower
     * response for an earlier week from overwriting the newer one.
     */
    private var dailyJob: Job? = null

    fun initialize(fieldCropId: Int) {
        // Runs only while either range is unset, so calling initialize again after both are set
        // does nothing.
        if (uiState.value.currentWeekDate == null || uiState.value.currentMonthDate == null) {
            if (uiState.value.fieldWeather == null) {
                getFieldWeatherByFieldCropId(fieldCropId = fieldCropId)
            }

            // The ranges are stored before the fetches below because getTimelineDaily and
            // getTimelineMonthly read currentWeekDate and currentMonthDate from uiState.
            setState {
                copy(
                    currentWeekDate = calendarUiUtils.getData(
                        lastSelectedDate = calendarUiUtils.today
                    ),
                    currentMonthDate = calendarUiUtils.getDataMonth(
                        lastSelectedDate = calendarUiUtils.today
                    )
                )
            }

            getTimelineDaily(
                fieldCropId = fieldCropId
            )
            getTimelineMonthly(
                fieldCropId = fieldCropId
            )
        }
    }

    /**
     * Collects the field crop flow in viewModelScope for as long as the ViewModel lives. mapLatest
     * cancels a pending weather lookup when a newer field crop is emitted, and null emissions are
     * skipped. Weather is read once per emission with firstOrNull. When fieldWeather already
     * exists, only its fieldCrop is replaced and its earlier weather data is kept.
     */
    private fun getFieldWeatherByFieldCropId(
        fieldCropId: Int
    ) {
        fieldUseCases.getFieldByIdUseCase(fieldCropId)
            .mapLatest { fieldCrop ->
                fieldCrop?.let {
                    val data =
                        weatherUseCase.getWeatherByFieldCropIdUseCase(fieldCropId).firstOrNull()
                    setState {
                        copy(
                            fieldWeather = fieldWeather?.copy(fieldCrop = fieldCrop)
                                ?: FieldWeather(fieldCrop, data)
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getTimelineDaily(
        fieldCropId: Int?,
        forceUpdate: Boolean = false
    ) {
        // Dates are captured before the launch, so the request uses the week that was set at call
        // time. A missing range is sent as an empty string through orEmpty.
        val startDate = uiState.value.currentWeekDate?.startDate?.date
        val endDate = uiState.value.currentWeekDate?.endDate?.date
        dailyJob?.cancel()
        dailyJob = viewModelScope.launch {
            setState {
                copy(loadingDaily = true)
            }
            dailyUseCase.invoke(
                fieldCropId = fieldCropId,
                startDate = startDate?.toServerString().orEmpty(),
                endDate = endDate?.toServerString().orEmpty(),
                type = TimelineType.Daily.key
            )
                .onSuccess { timelineDaily ->
                    Log.d("timeline", "getTimelineDaily :: $timelineDaily")
                    // No selection yet: pick today; forced reload: re-find the previous selection in the new data
                    val selectedDate = when {
                        // Only the day of month is compared. For example, an entry whose bestDate
                        // falls on the 14th matches whenever today is the 14th, whatever the
                        // month.
                        uiState.value.timelineDaily?.selectedDate == null -> {
                            timelineDaily.dailyActivity.firstOrNull {
                                val bestDate = it.bestDate.toZoneDateTime()?.dayOfMonth
                                val currentDate = getCurrentZonedDateTime().dayOfMonth
                                bestDate == currentDate

                            }
                        }
                        // Without a forced reload, the previous selection object is kept
                        // unchanged, even when the new week's data does not contain it.
                        !forceUpdate -> {
                            uiState.value.timelineDaily?.selectedDate
                        }
                        else -> {
                            timelineDaily.dailyActivity.firstOrNull {
                                val newDate = it.bestDate.toZoneDateTime()?.dayOfMonth
                                val selectedDate = uiState.value.timelineDaily?.selectedDate?.bestDate?.toZoneDateTime()?.dayOfMonth
                                newDate == selectedDate
                            }
                        }
                    }

                    // If no entry matched, the stored selectedDate is null.
                    setState {
                        copy(
                            timelineDaily = timelineDaily.copy(selectedDate = selectedDate),
                            showNormalErrorDialog = false,
                            loadingDaily = false
                        )
                    }
                }.onFailure {
                    // A failure leaves the earlier timelineDaily in place and only shows the error
                    // dialog.
                    setState { copy(showNormalErrorDialog = true, loadingDaily = false) }
                }
        }
    }

    private fun getTimelineMonthly(
        fieldCropId: Int?,
        forceUpdate: Boolean = false
    ) {
        val startDate = uiState.value.currentMonthDate?.startDate?.date
        val endDate = uiState.value.currentMonthDate?.endDate?.date
        // Unlike the daily fetch, this launch is not tracked in a Job, so nothing cancels an
        // earlier monthly request.
        viewModelScope.launch {
            setState {
                copy(loadingMonthly = true)
            }
            monthlyUseCase.invoke(
                fieldCropId = fieldCropId,
                startDate = startDate?.toServerString().orEmpty(),
                endDate = endDate?.toServerString().orEmpty(),
                type = TimelineType.Monthly.key
            )
                .onSuccess {
                    Log.d("timeline", "getTimelineDaily :: $it")
                    val selectedDate = when {
                        // Months are matched by their "MMM yyyy" text, which compares both month
                        // and year. For example, "Mar 2024" matches only March of 2024.
                        uiState.value.timelineMonthly?.selectedMonth == null -> {
                            it.monthlyActivity.firstOrNull {
                                val bestDate = it.month.toZoneDateTime()
                                    ?.toReadableDate(format = "MMM yyyy")
                                val currentDate = getCurrentZonedDateTime()
                                    .toReadableDate(format = "MMM yyyy")
                                bestDate == currentDate
                            }
                        }
                        !forceUpdate -> {
                            uiState.value.timelineMonthly?.selectedMonth
                        }
                        else -> {
                            it.monthlyActivity.firstOrNull {
                                val bestDate = it.month.toZoneDateTime()
                                    ?.toReadableDate(format = "MMM yyyy")
                                val selectedDate = uiState.value.timelineMonthly?.selectedMonth?.month
                                    ?.toZoneDateTime()
                                    ?.toReadableDate(format = "MMM yyyy")
                                bestDate == selectedDate
                            }
                        }
                    }

                    setState {
                        copy(
                            timelineMonthly = it.copy(selectedMonth = selectedDate),
                            showNormalErrorDialog = false,
                            loadingMonthly = false
                        )
                    }
                }.onFailure {
                    setState { copy(showNormalErrorDialog = true, loadingMonthly = false) }
                }
        }
    }

    /**
     * Dispatches every TimeLineEvent. The range events reload without forcing, while closing an
     * activity with triggerReload reloads with forcing.
     */
    fun onEvent(event: TimeLineEvent) {
        when (event) {
            is TimeLineEvent.OnClickBack -> {
                onNavigateUp(event.screenTimeTracker, event.tabIndex)
            }
            is TimeLineEvent.OnClickWeather -> {
                // The analytics event is logged before the navigation event is triggered, so the
                // time on screen is recorded up to the tap.
                viewModelScope.launch {
                    logCompareActivityPage(event.screenTimeTracker, event.tabIndex)
                    setState {
                        copy(
                            uiEvent = triggered(
                                TimeLineUiEvent.OnNavigateToWeather(
                                    fieldWeather = event.fieldWeather,
                                    fieldProductAndAge = event.fieldWeather?.fieldCrop?.displayFieldTitle()
                                )
                            )
                        )
                    }
                }
            }
            is TimeLineEvent.OnActionGetDate -> {
                viewModelScope.launch {
                    // Reloads use the field crop id held in fieldWeather, which stays null until
                    // getFieldWeatherByFieldCropId has stored a field crop.
                    setState { copy(currentWeekDate = event.currentWeekDate) }
                    getTimelineDaily(
                        fieldCropId = uiState.value.fieldWeather?.fieldCrop?.id,
                        forceUpdate = false
                    )
                }
            }
            is TimeLineEvent.OnActionClickDate -> {
                onClickDateTimeline(event.date)
            }
            is TimeLineEvent.OnActionGetDateMonthly -> {
                viewModelScope.launch {
                    setState { copy(currentMonthDate = event.currentMonthDate) }
                    getTimelineMonthly(
                        fieldCropId = uiState.value.fieldWeather?.fieldCrop?.id,
                        forceUpdate = false
                    )
                }
            }
            is TimeLineEvent.OnClickDateMonthly -> {
                onClickDateTimelineMonthly(event.date)
            }

            is TimeLineEvent.OnClickDoActivity -> {
                onClickDoActivity(event.activity)
            }
            is TimeLineEvent.OnCloseActivity -> {
                onCloseActivity(event.triggerReload)
            }
            is TimeLineEvent.OnClickDoActivityLater -> {
                onClickDoActivityLater(event.activityId)
            }
            is TimeLineEvent.OnLogCompareActivityPage -> {
                logCompareActivityPage(event.screenTimeTracker, event.tabIndex)
            }
        }
    }

    /**
     * Changes only the selection and does not fetch. If no timelineDaily is loaded, it stays null.
     */
    private fun onClickDateTimeline(date: TimelineCalendar.Date) {
        val currentTimelineDaily = uiState.value.timelineDaily
        // Days without activities get an empty placeholder entry
        val newSelectedDate = currentTimelineDaily?.dailyActivity?.firstOrNull {
            // Dates are compared as "dd MMM yyyy" text, so the time of day and the zone offset are
            // ignored.
            val currentDate = it.bestDate.toZoneDateTime()?.toReadableDate(format = "dd MMM yyyy")
            val newDate = date.date.toReadableDate(format = "dd MMM yyyy")
            currentDate == newDate
        } ?: DailyActivity(date.date.toServerString(), emptyList(), -1)

        setState {
            copy(
                timelineDaily = currentTimelineDaily?.copy(selectedDate = newSelectedDate),
                showNormalErrorDialog = false
            )
        }
    }

    /**
     * With a null date, newDate is null. It then matches only an entry whose converted month is
     * also null, and otherwise the selection becomes null.
     */
    private fun onClickDateTimelineMonthly(date: TimelineCalendar.Date?) {
        val currentTimelineMonthly = uiState.value.timelineMonthly
        val newDate = date?.date?.toReadableDate(format = "MMM yyyy")
        val newSelectedDate = currentTimelineMonthly?.monthlyActivity?.firstOrNull {
            val currentDate = it.month.toZoneDateTime()?.toReadableDate(format = "MMM yyyy")
            currentDate == newDate
        }

        setState {
            copy(
                timelineMonthly = currentTimelineMonthly?.copy(selectedMonth = newSelectedDate),
                showNormalErrorDialog = false
            )
        }
    }

    /**
     * Stores the tapped activity and opens the answer dialog. onCloseActivity clears both of them.
     */
    private fun onClickDoActivity(activity: Activity) {
        setState {
            copy(
                selectedActivity = activity, showAnswerDialog = true
            )
        }
    }

    /**
     * With triggerReload, both timelines are fetched with forceUpdate = true, so each selection is
     * looked up again in the fresh data. The dialog is closed either way.
     */
    private fun onCloseActivity(triggerReload: Boolean) {
        if (triggerReload) {
            getTimelineDaily(
                fieldCropId = uiState.value.fieldWeather?.fieldCrop?.id,
                forceUpdate = true
            )
            getTimelineMonthly(
                fieldCropId = uiState.value.fieldWeather?.fieldCrop?.id,
                forceUpdate = true
            )
        }
        setState {
            copy(
                selectedActivity = null, showAnswerDialog = false
            )
        }
    }

    /**
     * Resets the one-shot uiEvent after the UI handles it, so the same navigation is not delivered
     * again.
     */
    fun onStateEventConsumed() {
        setState {
            copy(uiEvent = consumed())
        }
    }

    /**
     * Does nothing, and leaves the dialog open, when the activity id, the field crop or its id is
     * null.
     */
    private fun onClickDoActivityLater(activityId: Int?) {
        if (activityId != null) {
            uiState.value.fieldWeather?.fieldCrop?.let {
                it.id?.let { fieldCropId ->
                    viewModelScope.launch {
                        // The save, the dashboard sync and the dialog close run in order inside
                        // one coroutine. The dialog closes only after both calls return, and
                        // selectedActivity is not cleared here.
                        activityUseCases.saveDoActivityLaterUseCase(activityId, fieldCropId)
                        dataSyncUseCases.sync.dashboardByFieldCropId(fieldCropId)
                        setState {
                            copy(
                                showAnswerDialog = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the screen time before emitting OnNavigateUp, in the same way as the weather
     * navigation.
     */
    private fun onNavigateUp(screenTimeTracker: ScreenTimeTracker<Unit>, tabIndex: Int) {
        viewModelScope.launch {
            logCompareActivityPage(screenTimeTracker, tabIndex)
            setState {
                copy(uiEvent = triggered(TimeLineUiEvent.OnNavigateUp))
            }
        }
    }

    private fun logCompareActivityPage(screenTimeTracker: ScreenTimeTracker<Unit>, tabIndex: Int) {
        // Maps the tab index to the page name. An unknown index gives null, and listOfNotNull then
        // drops the "page" parameter.
        val page = when (tabIndex) {
            TimelineType.Daily.tabIndex -> "daily"
            TimelineType.Monthly.tabIndex -> "monthly"
            else -> null
        }
        // Reads the elapsed seconds and then resets the tracker, so the next logged event counts
        // only time after this point. For example, Daily's tabIndex produces extras time_on_task
        // and page=daily.
        val timeSpentSeconds = screenTimeTracker.getCurrentTimeSeconds()
        screenTimeTracker.reset()
        analyticsHelper.logEvent(
            AnalyticsEvent(
                type = "compare_activity_page",
                extras = listOfNotNull(
                    AnalyticsEvent.Param(
                        "time_on_task",
                        timeSpentSeconds.toString()
                    ),
                    page?.let { AnalyticsEvent.Param("page", it) }
                )
            )
        )
    }
}
