/*
 * Shows a daily activity timeline: a swipeable calendar strip on top, then a titled list of
 * activity cards for one date, or an empty-state picture and message when there are none.
 * DailyScreen owns the calendar state and replaces it when the strip is swiped or a date is
 * tapped. Each change goes back to the caller through callbacks, so the caller can fetch data and
 * pass in a new list. ListGroupDailyActivityCard and HeaderTitleDaily only read what they are
 * given and emit into DailyScreen's scrolling Column.
 */
package com.garderia.activityui.timeline.daily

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garderia.activitydomain.model.timeline.Activity
import com.garderia.activitydomain.model.timeline.TimelineCalendar
import com.garderia.activitydomain.model.timeline.TimelineDailyList
import com.garderia.activitydomain.utils.CalendarUiUtils
import com.garderia.activityui.timeline.TimelineType
import com.garderia.activityui.timeline.checkVisibleActivityButton
import com.garderia.activityui.timeline.toActivityCardDefaults
import com.garderia.activityui.timeline.toActivityFooterText
import com.garderia.common.mapper.toReadableDate
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.activity.ActivityCard
import com.garderia.designsystem.activity.style.defaultActivityCardStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fielddomain.model.field.isDefaultActivityCard

/**
 * Daily timeline: a swipeable calendar followed by the activities of the selected date.
 */
@Composable
fun DailyScreen(
    list: TimelineDailyList?,
    status: FieldStatus?,
    onActionGetData: (TimelineCalendar) -> Unit,
    onActionClickDate: (date: TimelineCalendar.Date) -> Unit,
    onActionClick: (TimelineType, Activity) -> Unit = { _, _ -> },
) {
    // A new CalendarUiUtils is built on every recomposition, but the remember initializer below
    // reads its today only on the first composition.
    val calendarUiUtils = CalendarUiUtils()
    // The calendar state lives in remember, so it survives recomposition but starts again from
    // today whenever the composable leaves and re-enters the composition. Both swipe callbacks
    // store the new state first and then pass that same object to onActionGetData.
    var data by remember { mutableStateOf(calendarUiUtils.getData(lastSelectedDate = calendarUiUtils.today)) }
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
    ) {
        // --- Calendar section ---
        DailySwipeScreen(
            list = list,
            data = data,
            onDateSwipeRight = { newData ->
                data = newData
                onActionGetData(data)
            },
            onDateSwipeLeft = { newData ->
                data = newData
                onActionGetData(data)
            },
            onDateClickListener = { selectedDate ->
                onActionClickDate(selectedDate)
                data =
                    data.copy(
                        selectedDate = selectedDate,
                        // อัปเดต visibleDates ใหม่ เพื่อให้เฉพาะอันที่ถูกเลือกเป็น true
                        visibleDates =
                            data.visibleDates.map {
                                // Every visible date is rebuilt, so exactly the dates equal to the
                                // tapped one are marked selected and any earlier selection is
                                // cleared. The caller is told about the tap before this local
                                // state changes.
                                it.copy(isSelected = it.date.isEqual(selectedDate.date))
                            },
                    )
            },
        )
        // The header reads its date from the local calendar state, while the cards come from
        // list.selectedDate. The cards therefore follow a tap only once the caller supplies a new
        // list.
        ListGroupDailyActivityCard(data, list, status, onActionClick)
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Emits the section title, the date header and then either one card per activity or the empty
 * state. It has no container of its own, so these pieces stack inside the caller's Column.
 */
@Composable
fun ListGroupDailyActivityCard(
    data: TimelineCalendar,
    list: TimelineDailyList?,
    status: FieldStatus?,
    onActionClick: (TimelineType, Activity) -> Unit = { _, _ -> },
) {
    AgriFarmerText(
        modifier = Modifier.padding(top = 24.dp),
        text = stringResource(R.string.timeline_topic),
        style = LocalAgriFarmerTextStyle.current.titleT2SemiBold,
    )

    HeaderTitleDaily(modifier = Modifier.padding(top = 24.dp, bottom = 8.dp), data)
    // This is null if list is null, if it has no selectedDate, or if that date has no
    // activityList.
    val activities = list?.selectedDate?.activityList

    // Null and empty lists both take the else branch and show the empty state.
    if (!activities.isNullOrEmpty()) {
        activities.forEach { itemActivity ->
            Column(modifier = Modifier.fillMaxWidth()) {
                // Each card reports clicks as TimelineType.Daily with its own activity. The
                // default card style is used only when status is non-null and
                // isDefaultActivityCard returns true; otherwise style is null.
                ActivityCard(
                    activityImageUrl = itemActivity.activityImg,
                    activityTitle = itemActivity.activityTitle,
                    activityDescription = itemActivity.activitySubTitle,
                    // activity footer
                    footerText = itemActivity.toActivityFooterText(),
                    // config style
                    activityCardType = itemActivity.toActivityCardDefaults(),
                    onClickDoActivity = {
                        onActionClick.invoke(TimelineType.Daily, itemActivity)
                    },
                    isEditable = itemActivity.isEditable,
                    // check visible button on card
                    visibleButton = itemActivity.checkVisibleActivityButton(status),
                    style = status?.takeIf { it.isDefaultActivityCard() }?.let { defaultActivityCardStyle },
                )
            }
        }
    } else {
        // Empty state: the picture sits above the message, both centred horizontally.
        Column(
            modifier =
                Modifier
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_empty),
                contentDescription = "",
                modifier =
                    Modifier.clip(
                        RoundedCornerShape(16.dp),
                    ),
            )
            AgriFarmerText(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(R.string.timeline_no_activity),
                color = LocalAgriFarmerColor.current.base400,
                style = LocalAgriFarmerTextStyle.current.bodyHighlightBh3SemiBold,
            )
        }
    }
}

/**
 * Shows the selected calendar date as text in the "dd MMM yyyy" pattern.
 */
@Composable
fun HeaderTitleDaily(
    modifier: Modifier,
    data: TimelineCalendar,
) {
    Row {
        // The caller's modifier is extended with weight(1f), which needs the Row scope here. The
        // text fills the row's width and the caller's padding still applies.
        AgriFarmerText(
            modifier = modifier.weight(1f).align(Alignment.CenterVertically),
            text = data.selectedDate.date.toReadableDate("dd MMM yyyy"),
            style = LocalAgriFarmerTextStyle.current.bodyHighlightBh5SemiBold,
        )
    }
}
