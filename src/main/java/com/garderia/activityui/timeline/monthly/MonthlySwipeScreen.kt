/*
 * Shows a strip of month cards that the user drags sideways to move the visible range by three
 * months, with a month title above and a swipe hint below. MonthlySwipeScreen holds a swipeable
 * state whose anchors sit left, centre and right. When a drag settles on a side anchor, it asks
 * CalendarUiUtils for a calendar shifted three months from data.startDate, passes that calendar to
 * the matching callback, and then animates back to the centre. MonthHeaderPager, MonthContentPager
 * and MonthContentPagerItem only render the given data and forward taps. The strip shows a new
 * range only once the caller passes the returned calendar back in as data.
 */
package com.garderia.activityui.timeline.monthly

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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.onSizeChanged

import com.garderia.activity_ui.R
import com.garderia.activitydomain.model.timeline.TimelineCalendar
import com.garderia.activitydomain.utils.CalendarUiUtils
import com.garderia.common.mapper.toReadableDate
import com.garderia.designsystem.agriFarmFonts
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.card.AgriFarmerIconTextVerticalCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MonthlySwipeScreen(
    data: TimelineCalendar,
    onDateSwipeLeft: (TimelineCalendar) -> Unit,
    onDateSwipeRight: (TimelineCalendar) -> Unit,
    onDateClickListener: (TimelineCalendar.Date) -> Unit
) {
    val color = localAgriFarmerColor.current
    // Used only inside the disposal callback below, to build the shifted calendar; the selected
    // date is carried over unchanged.
    val dataSource = CalendarUiUtils()
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MonthHeaderPager(data)

        var size by remember { mutableStateOf(Size.Zero) }
        // Starts on Initial, the centre anchor at offset 0, so the content is unshifted before any
        // drag.
        val swipeState = rememberSwipeableState(SwipeDirectionMonth.Initial)
        val scope = rememberCoroutineScope()

        // The effect is in composition only while an animation runs. When isAnimationRunning turns
        // false, the effect leaves composition and onDispose runs after the swipe has settled, so
        // currentValue is the final anchor rather than one passed mid-drag.
        if (swipeState.isAnimationRunning) {
            DisposableEffect(Unit) {
                // When the swipe settles, load the neighbouring range and snap back to the centre.
                onDispose {
                    // The callbacks are crossed on purpose. Settling on Right (content dragged
                    // toward +300) calls onDateSwipeLeft with an earlier range, and Left calls
                    // onDateSwipeRight with a later one. For example, a range starting in April
                    // moves to January or July. On Initial the callback returns early, with no
                    // callback and no snap-back.
                    when (swipeState.currentValue) {
                        SwipeDirectionMonth.Right -> {
                            onDateSwipeLeft(
                                dataSource.getDataMonth(
                                    data.startDate.date.minusMonths(3),
                                    data.selectedDate.date
                                )
                            )
                        }

                        SwipeDirectionMonth.Left -> {
                            onDateSwipeRight(
                                dataSource.getDataMonth(
                                    data.startDate.date.plusMonths(3),
                                    data.selectedDate.date
                                )
                            )
                        }

                        else -> return@onDispose
                    }

                    // animateTo suspends, and onDispose cannot, so the snap-back is launched in
                    // the remembered scope. That return animation briefly enters the effect again;
                    // its disposal then sees Initial and hits the early return, so only one range
                    // change happens per swipe.
                    scope.launch {
                        swipeState.animateTo(SwipeDirectionMonth.Initial)
                    }
                }
            }
        }
        // The outer box takes the horizontal drags. The anchors are raw pixel offsets of ±300
        // around 0. With FractionalThreshold(0.3f), a release settles on a side anchor once the
        // drag passes 30% of the gap, about 90 px.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged {
                    size = Size(it.width.toFloat(), it.height.toFloat())
                }
                .clickable {}
                .swipeable(
                    state = swipeState,
                    anchors = mapOf(
                        (-300f) to SwipeDirectionMonth.Left,
                        (0f) to SwipeDirectionMonth.Initial,
                        (300f) to SwipeDirectionMonth.Right
                    ),
                    thresholds = { _, _ ->
                        FractionalThreshold(0.3f)
                    },
                    orientation = Orientation.Horizontal
                )
        ) {
            Box(
                modifier = Modifier
                    .offset {
                        // Reading the offset inside the offset lambda moves the grid with the
                        // finger at layout time. The float offset is rounded to whole pixels, and
                        // the vertical position is fixed at 0.
                        IntOffset(
                            swipeState.offset.value.roundToInt(),
                            0
                        )
                    }
                    .fillMaxWidth()
            ) {
                // Taps on a month card reach the caller unchanged, separately from the swipe
                // handling around it.
                MonthContentPager(data) { date ->
                    onDateClickListener.invoke(date)
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Hint row: the swipe text sits between two arrows. The arrows have no content
        // description, so accessibility services skip them as decoration.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = null,
                tint = color.green400
            )
            Spacer(Modifier.width(8.dp))
            AgriFarmerText(
                text = stringResource(id = com.garderia.core.R.string.timeline_swipe_left_right),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = color.base700,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = agriFarmFonts
                )
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                painter = painterResource(com.garderia.core_design_system.R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = color.green400
            )
        }

    }
}

/**
 * Title row showing the selected date as an abbreviated month and a four-digit year, using the
 * "MMM yyyy" pattern. The weight lets the text take the full row width.
 */
@Composable
fun MonthHeaderPager(
    data: TimelineCalendar
) {
    val textStyle = localAgriFarmerTextStyle.current
    Row(
        verticalAlignment = Alignment.Top
    ) {
        AgriFarmerText(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(
                    top = 16.dp,
                    bottom = 8.dp
                ),
            text = data.selectedDate.date.toReadableDate("MMM yyyy"),
            style = textStyle.bodyHighlightBh5SemiBold
        )
    }
}

/**
 * Lays out one cell per entry of visibleDates, in list order and three per row, spaced 8 dp apart
 * inside a 32 dp high grid.
 */
@Composable
fun MonthContentPager(
    data: TimelineCalendar,
    onDateClickListener: (TimelineCalendar.Date) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .height(32.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(
            count = data.visibleDates.size,
            itemContent = { index ->
                val date = data.visibleDates[index]
                MonthContentPagerItem(
                    date = date,
                    onClickListener = onDateClickListener
                )
            }
        )
    }
}

/**
 * Card for one month. It shows date.month and switches to the green selected background and border
 * when isSelected is true. A click returns this same Date object to the listener.
 */
@Composable
fun MonthContentPagerItem(
    date: TimelineCalendar.Date,
    onClickListener: (TimelineCalendar.Date) -> Unit
) {
    val color = localAgriFarmerColor.current
    AgriFarmerIconTextVerticalCard(
        text = date.month,
        textColor = color.base,
        selectedBackgroundColor = color.green100,
        selectedBorderColor = color.green300,
        borderColor = Color.Transparent,
        iconResId = R.drawable.ic_calendar_dot,
        selected = date.isSelected,
        onClick = {
            onClickListener.invoke(date)
        }
    )
}

@Preview
@Composable
fun MonthlySwipeScreenPreview() {
    AgriFarmTheme {
    }
}
