/*
 * Renders a strip of visible dates that can be dragged sideways to move to a neighbouring range,
 * with a month header above it and a swipe hint below it. DailySwipeScreen holds a swipe state
 * with three anchors, and the date grid follows its live offset. When a settle animation ends, the
 * anchor it settled on decides which callback receives a freshly built TimelineCalendar, and the
 * strip then animates back to the centre. ContentPager places the visible dates seven per row and
 * matches each date by calendar day against the daily activity list. It passes the resulting count
 * to ContentPagerItem, which draws one tappable day card.
 */
package com.garderia.activityui.timeline.daily

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garderia.activity_ui.R
import com.garderia.activitydomain.model.timeline.TimelineCalendar
import com.garderia.activitydomain.model.timeline.TimelineDailyList
import com.garderia.activitydomain.utils.CalendarUiUtils
import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.agriFarmFonts
import com.garderia.designsystem.component.card.AgriFarmerTextIconHorizontalCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Wraps ActivityScreenPreview in the app theme with two empty lists, so the preview renders
 * without any activities.
 */
@Preview
@Composable
fun DailySwipeScreenPreview() {
    AgriFarmTheme {
        ActivityScreenPreview(emptyList(), emptyList())
    }
}

/**
 * Never changes data itself: a swipe only reports a new range through the callbacks, and the strip
 * shows new dates only when the caller passes updated data back in. A null list makes every day
 * show no activity marker.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DailySwipeScreen(
    list: TimelineDailyList?,
    data: TimelineCalendar,
    onDateSwipeLeft: (TimelineCalendar) -> Unit,
    onDateSwipeRight: (TimelineCalendar) -> Unit,
    onDateClickListener: (TimelineCalendar.Date) -> Unit
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderTitle(data = data)
        var size by remember { mutableStateOf(Size.Zero) }
        val calendarUtils = CalendarUiUtils()
        // Starts on the centre anchor; the dispose block below reads the value it settles on after
        // a drag.
        val state = rememberSwipeableState(initialValue = SwipeDirectionDaily.Initial)
        val couroutineScope = rememberCoroutineScope()
        // The effect is composed only while an animation runs, so its onDispose fires as the
        // animation stops. Example: a right drag past the threshold settles on Right, the Right
        // branch fires, and animateTo(Initial) starts a new animation. When that one ends, the
        // effect is disposed again with currentValue Initial, which takes the else branch, so no
        // second callback is sent.
        if (state.isAnimationRunning) {
            DisposableEffect(Unit) {
                // Once the swipe settles, load the neighbouring range and snap the pager back.
                onDispose {
                    when (state.currentValue) {
                        // Settling on the positive anchor (content dragged right) builds a range
                        // starting one day before the current startDate, keeps the selected date,
                        // and passes it to onDateSwipeLeft.
                        SwipeDirectionDaily.Right -> {
                            println("swipe right")
                            onDateSwipeLeft.invoke(
                                calendarUtils.getData(data.startDate.date.minusDays(1)!!, data.selectedDate.date)
                            )
                        }
                        // Settling on the negative anchor builds a range starting two days after
                        // the current endDate, keeps the selected date, and passes it to
                        // onDateSwipeRight.
                        SwipeDirectionDaily.Left -> {
                            println("swipe left")
                            onDateSwipeRight.invoke(
                                calendarUtils.getData(data.endDate.date.plusDays(2)!!, data.selectedDate.date)
                            )
                        }
                        else -> return@onDispose
                    }
                    // The reset runs after the callback so the next drag starts from the centre.
                    // It is launched in the remembered scope because onDispose cannot suspend.
                    couroutineScope.launch {
                        state.animateTo(SwipeDirectionDaily.Initial)
                    }
                }
            }
        }
        // Anchors are pixel offsets at -300, 0 and 300. With FractionalThreshold(0.3f), a drag
        // from the centre must pass 0.3 × 300 = 90 px toward an anchor, or the release snaps back
        // to Initial.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { size = Size(it.width.toFloat(), it.height.toFloat()) }
                .clickable {}
                .swipeable(
                    state = state,
                    anchors = mapOf(
                        -300f to SwipeDirectionDaily.Left,
                        0f to SwipeDirectionDaily.Initial,
                        300f to SwipeDirectionDaily.Right
                    ),
                    orientation = Orientation.Horizontal,
                    thresholds = { _, _ ->
                        FractionalThreshold(0.3f)
                    },
                )
        ) {
            Box(
                modifier = Modifier
                    .offset {
                        // Shifts the grid by the live swipe offset, rounded to whole pixels, so
                        // the dates slide during the drag and during the return animation.
                        IntOffset(state.offset.value.roundToInt(), 0)
                    }
                    .fillMaxWidth()
            ) {
                ContentPager(list, data, onDateClickListener)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Hint row: a localized swipe instruction between two green arrows, neither of which has a
        // content description.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = com.garderia.activity_ui.R.drawable.ic_arrow_left),
                contentDescription = null,
                tint = LocalAgriFarmerColor.current.green400
            )
            Spacer(modifier = Modifier.width(8.dp))
            AgriFarmerText(
                text = stringResource(com.garderia.core.R.string.timeline_swipe_left_right),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = LocalAgriFarmerColor.current.base700,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = agriFarmFonts
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = LocalAgriFarmerColor.current.green400
            )
        }
    }
}


/**
 * Shows the month and year of the selected date only. A visible range that spans two months still
 * shows the selected date's month.
 */
@Composable
internal fun HeaderTitle(
    data: TimelineCalendar
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val style = LocalAgriFarmerTextStyle.current
        AgriFarmerText(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(top = 16.dp, bottom = 8.dp),
            text = data.selectedDate.date.toReadableDate("MMM yyyy"),
            style = style.bodyHighlightBh5SemiBold
        )
    }
}

@Composable
internal fun ContentPager(
    list: TimelineDailyList?,
    data: TimelineCalendar,
    onDateClickListener: (TimelineCalendar.Date) -> Unit
) {
    // Seven fixed columns in a grid 74 dp tall, with one cell per entry of visibleDates.
    LazyVerticalGrid(
        columns = GridCells.Fixed(7),
        modifier = Modifier
            .height(74.dp)
            .fillMaxWidth()
    ) {
        items(data.visibleDates.size) { index ->
            val item = list?.dailyActivity?.firstOrNull {
                // Dates are compared by their "dd MMM yyyy" text, so the time of day is ignored. A
                // bestDate whose toZoneDateTime gives null never matches. Only the first matching
                // entry is used, so duplicate entries for one day are not added together.
                data.visibleDates[index].date.toReadableDate("dd MMM yyyy") ==
                        it.bestDate.toZoneDateTime()?.toReadableDate("dd MMM yyyy")
            }
            // A null list, no matching entry or a null activityList each give a count of 0.
            ContentPagerItem(
                item?.activityList?.size ?: 0,
                data.visibleDates[index],
                onDateClickListener
            )
        }
    }
}

/**
 * The card shows an icon only when activityCount is above zero. Today gets the green highlight
 * background and border, while the selection state is passed through separately. A tap reports the
 * card's own date to the listener.
 */
@Composable
internal fun ContentPagerItem(
    activityCount: Int = 0,
    date: TimelineCalendar.Date,
    onClickListener: (TimelineCalendar.Date) -> Unit
) {
    AgriFarmerTextIconHorizontalCard(
        modifier = Modifier.padding(horizontal = 4.dp),
        textTopic = date.day,
        textContent = date.date.dayOfMonth.toString(),
        content = if (activityCount > 0) {
            { ItemIconContent() }
        } else {
            null
        },
        highlighted = date.isToday,
        selected = date.isSelected,
        highlightedBackground = LocalAgriFarmerColor.current.green100,
        highlightedBorder = LocalAgriFarmerColor.current.green300,
        border = Color.Transparent,
        background = LocalAgriFarmerColor.current.base,
        onClick = {
            onClickListener.invoke(date)
        }
    )
}
