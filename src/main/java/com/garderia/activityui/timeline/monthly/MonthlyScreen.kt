/*
 * Shows a month calendar with the activities of the selected month grouped by day, and falls back
 * to an empty-state picture when no day has any activity. MonthlyScreen keeps the shown month in
 * local Compose state, seeded from today's month. Swipe callbacks replace that state and then
 * forward the new month to the caller so it can load data. Date clicks are forwarded first and
 * then mark the clicked date locally. The activity list itself comes from the caller through list
 * and status and is drawn by ListGroupDailyActivityCard.
 */
package com.garderia.activityui.timeline.monthly

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.activitydomain.model.timeline.Activity
import com.garderia.activitydomain.model.timeline.TimelineCalendar
import com.garderia.activitydomain.model.timeline.TimelineMonthlyList
import com.garderia.activitydomain.utils.CalendarUiUtils
import com.garderia.activityui.timeline.TimelineType
import com.garderia.activityui.timeline.checkVisibleActivityButton
import com.garderia.activityui.timeline.toActivityCardDefaults
import com.garderia.activityui.timeline.toActivityFooterText
import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.activity.ActivityCard
import com.garderia.designsystem.activity.style.defaultActivityCardStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fielddomain.model.field.isDefaultActivityCard
import org.threeten.bp.ZonedDateTime

@Composable
fun MonthlyScreen(
    list: TimelineMonthlyList?,
    status: FieldStatus?,
    onActionGetData: (TimelineCalendar) -> Unit,
    onActionClickDate: (TimelineCalendar.Date) -> Unit,
    onActivityClick: (TimelineType, Activity) -> Unit = { _, _ -> }
) {
    val utils = CalendarUiUtils()
    // Remembered without keys, so the shown month and its selection survive recomposition and are
    // seeded only on first composition; later changes come only from the swipe and date-click
    // lambdas below.
    val calendar = remember {
        mutableStateOf(
            utils.getDataMonth(
                lastSelectedDate = utils.today
            )
        )
    }
    // The whole column scrolls vertically, so the calendar header and every day's cards move
    // together rather than the list scrolling under a fixed calendar.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on onActionGetData so MonthlySwipeScreen gets the same lambda instance until the
        // parent passes a new callback. The local state is set before the callback runs, so the
        // calendar already shows the new month while the caller fetches data.
        val onGetDataPrevious : (TimelineCalendar) -> Unit = remember(onActionGetData) {
            {
                calendar.value = it
                onActionGetData(calendar.value)
            }
        }
        val onGetDataNext : (TimelineCalendar) -> Unit = remember(onActionGetData) {
            {
                calendar.value = it
                onActionGetData(calendar.value)
            }
        }
        // Marks only the clicked date as selected
        val onDateClick : (TimelineCalendar.Date) -> Unit = remember(onActionClickDate) {
            {
                onActionClickDate(it)
                val value = calendar.value
                calendar.value = value.copy(
                    selectedDate = it,
                    visibleDates = value.visibleDates.map { date ->
                        date.copy(isSelected = date.date.isEqual(it.date))
                    }
                )
            }
        }
        MonthlySwipeScreen(
            data = calendar.value,
            onDateSwipeLeft = onGetDataPrevious,
            onDateSwipeRight = onGetDataNext,
            onDateClickListener = onDateClick,
        )
        ListGroupDailyActivityCard(
            data = calendar.value,
            list = list,
            status = status,
            onActivityClick = onActivityClick
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Draws one day heading in the form of a two-digit day, a short month name and a four-digit year,
 * using the caller's modifier for spacing.
 */
@Composable
fun HeaderTitleDaily(modifier: Modifier, time: ZonedDateTime?) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        AgriFarmerText(
            modifier = modifier.weight(1f).align(Alignment.CenterVertically),
            text = time!!.toReadableDate("dd MMM yyyy"),
            style = LocalAgriFarmerTextStyle.current.bodyHighlightBh5SemiBold
        )
    }
}

/**
 * Draws the timeline title and then either each day's cards or the empty state. The choice depends
 * only on list, not on data.
 */
@Composable
fun ListGroupDailyActivityCard(
    data: TimelineCalendar,
    list: TimelineMonthlyList?,
    status: FieldStatus?,
    onActivityClick: (TimelineType, Activity) -> Unit = { _, _ -> }
) {
    AgriFarmerText(
        modifier = Modifier.padding(top = 24.dp),
        text = stringResource(R.string.timeline_topic),
        style = LocalAgriFarmerTextStyle.current.titleT2SemiBold
    )
    // The grouped view is shown only if at least one day has a non-empty activityList. A null
    // list, a null month, null days or all-empty days all lead to EmptyActivityScreen.
    if (list?.selectedMonth?.dailyActivity?.any { it.activityList.isNotEmpty() } == true) {
        list?.selectedMonth?.dailyActivity?.forEach { dailyActivity ->
            HeaderTitleDaily(
                modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                time = dailyActivity.bestDate.toZoneDateTime()
            )
            // Within a shown month, a day that has no activities still gets its heading, followed
            // by a centred no-activity-today line instead of cards.
            if (!dailyActivity.activityList.isNullOrEmpty()) {
                dailyActivity.activityList.forEach { activity ->
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        ActivityCard(
                            activityImageUrl = activity.activityImg,
                            activityTitle = activity.activityTitle,
                            activityDescription = activity.activitySubTitle,
                            footerText = activity.toActivityFooterText(),
                            activityCardType = activity.toActivityCardDefaults(),
                            visibleButton = activity.checkVisibleActivityButton(status),
                            isEditable = activity.isEditable,
                            style = if(status?.isDefaultActivityCard() == true) defaultActivityCardStyle else null,
                            onClickDoActivity = remember(onActivityClick, activity) { { onActivityClick(TimelineType.Monthly, activity) } }
                        )
                    }
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AgriFarmerText(
                        modifier = Modifier.padding(top = 8.dp),
                        text = stringResource(R.string.timeline_no_activity_today),
                        color = LocalAgriFarmerColor.current.base400,
                        style = LocalAgriFarmerTextStyle.current.bodyB6Medium
                    )
                }
            }
        }
    } else {
        // Fills the available space and centres the empty-state image and message.
        EmptyActivityScreen()
    }
}

@Composable
fun EmptyActivityScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.clip(RoundedCornerShape(16.dp)),
            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_empty),
            contentDescription = ""
        )
        AgriFarmerText(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(com.garderia.core.R.string.timeline_no_activity),
            color = LocalAgriFarmerColor.current.base400,
            style = LocalAgriFarmerTextStyle.current.bodyHighlightBh3SemiBold
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewCameraFrameScreenPreview() {
    AgriFarmTheme {
    }
}
