/*
 * Lets the user pick a date on three scrolling wheels for day, month and year, then reports it to
 * the caller as a server-formatted string. Tapping DatePickerTextField sets a local flag that
 * shows DatePickerContentDialog. DatePickerContent keeps one selected date in the system zone and
 * rebuilds each wheel's items and index from it on every composition. It uses calculateDateRange
 * to narrow the wheels at the min and max bounds, and writes every change in UTC into the dialog's
 * selectedDateState. Each ItemsPicker tracks its centred row and reports it when scrolling starts
 * or stops. Tapping the date shown under the wheels passes that date back, where it becomes a
 * string and the dialog closes.
 */
package com.garderia.designsystem.component.datepicker

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toServerString
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.Dimensions
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.component.datepicker.style.DatePickerType
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.IsoChronology

/**
 * Shows value as an optional caption above a rounded field. The field shows dateValue formatted
 * with dateFormat, or placeholder when toZoneDateTime yields null. Tapping the field opens the
 * dialog, which starts at defaultDate, not at dateValue.
 */
@Composable
fun DatePickerTextField(
    value: String? = null,
    placeholder: String,
    icon: @Composable () -> Unit = {},
    isClosable: Boolean = true,
    titleDialog: String,
    dialogIcon: @Composable () -> Unit = {},
    dateValue: String? = null,
    dateFormat: String = "dd MMM yyyy",
    defaultDate: ZonedDateTime = getCurrentZonedDateTime(),
    minDate: ZonedDateTime = defaultDate.minusYears(2),
    maxDate: ZonedDateTime = defaultDate.plusYears(2),
    onValueChange: (String) -> Unit = {},
) {
    val colors = localAgriFarmerColor.current
    val textStyle = localAgriFarmerTextStyle.current
    // Dialog visibility is local to this composable: the field's click sets it, and both a
    // confirmed pick and a dismiss clear it.
    val visibleDatePickerDialog = remember {
        mutableStateOf(false)
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            value?.let {
                AgriFarmerText(
                    text = it,
                    color = colors.darkGray,
                    style = textStyle.bodyB3Medium
                )
            }
        }

        Row(
            modifier = Modifier
                .border(
                    color = colors.outlineGray,
                    width = 1.dp,
                    shape = RoundedCornerShape(16.dp),
                )
                .background(
                    color = colors.white,
                    shape = RoundedCornerShape(16.dp),
                )
                .clickable { visibleDatePickerDialog.value = true }
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null zonedDate selects the placeholder in the lighter base300 colour. A date that
            // parses but fails to format shows an empty string.
            val zonedDate = dateValue?.toZoneDateTime()
            val text = if (zonedDate != null) zonedDate.toReadableDate(dateFormat) ?: "" else placeholder
            val textColor = if (zonedDate != null) colors.textNormal700 else colors.base300

            Column(modifier = Modifier.weight(1f)) {
                AgriFarmerText(
                    text = text,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = textStyle.displayD6SemiBold
                )
            }

            Column(modifier = Modifier.wrapContentWidth()) {
                icon()
            }
        }
    }

    // The confirm callback converts the UTC date with toServerString and hides the dialog in the
    // same call, so each confirming tap reports once and closes it.
    if (visibleDatePickerDialog.value) {
        DatePickerContentDialog(
            title = titleDialog,
            icon = dialogIcon,
            isClosable = isClosable,
            defaultDate = defaultDate,
            minDate = minDate,
            maxDate = maxDate,
            onSelectDate = {
                onValueChange(it.toServerString())
                visibleDatePickerDialog.value = false
            },
            onDismissDialog = { visibleDatePickerDialog.value = false },
        )
    }
}

/**
 * Dialog holding a title row, the wheels and a confirm area. The wheel selection lives in
 * selectedDateState and reaches onSelectDate only when the user taps the date shown below the
 * wheels. Back press or an outside tap calls onDismissDialog only when isClosable is true.
 */
@Composable
fun DatePickerContentDialog(
    modifier: Modifier = Modifier,
    title: String,
    icon: @Composable () -> Unit = {},
    isClosable: Boolean = true,
    defaultDate: ZonedDateTime = getCurrentZonedDateTime(),
    minDate: ZonedDateTime = defaultDate.minusYears(2),
    maxDate: ZonedDateTime = defaultDate.plusYears(2),
    onSelectDate: (ZonedDateTime) -> Unit = {},
    onDismissDialog: () -> Unit = {},
) {
    val textStyle = localAgriFarmerTextStyle.current
    val colors = localAgriFarmerColor.current
    val dimensions = localSpacing.current
    val scrollState = rememberScrollState()
    // Remembered without a key, so a new defaultDate passed after the first composition does not
    // reset the pending selection.
    val selectedDateState = remember {
        mutableStateOf(defaultDate)
    }

    // With usePlatformDefaultWidth false, the Box below fills the whole window, so its transparent
    // backdrop and spaceMedium padding set the margin around the card.
    Dialog(
        onDismissRequest = { if (isClosable) onDismissDialog() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.backgroundTransparent)
                .padding(dimensions.spaceMedium),
            contentAlignment = Alignment.Center
        ) {
            AgriFarmerCard(modifier = modifier) {
                datePickerContentDialogBody(
                    dimensions,
                    scrollState,
                    isClosable,
                    icon,
                    textStyle,
                    colors,
                    title,
                    onDismissDialog,
                    defaultDate,
                    minDate,
                    maxDate,
                    selectedDateState,
                    onSelectDate,
                )
            }
        }
    }
}

/**
 * Puts the title row, wheels and confirm text in one vertically scrolling column, so all of it
 * stays reachable when it is taller than the window.
 */
@Composable
private fun datePickerContentDialogBody(
    dimensions: Dimensions,
    scrollState: ScrollState,
    isClosable: Boolean,
    icon: @Composable () -> Unit,
    textStyle: AgriFarmerTextStyle,
    colors: AgriFarmerColor,
    title: String,
    onDismissDialog: () -> Unit,
    defaultDate: ZonedDateTime,
    minDate: ZonedDateTime,
    maxDate: ZonedDateTime,
    selectedDateState: MutableState<ZonedDateTime>,
    onSelectDate: (ZonedDateTime) -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(dimensions.spaceMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AgriFarmerText(
                modifier = Modifier.weight(1f),
                text = title,
                color = colors.textNormal700,
                style = textStyle.displayD6SemiBold
            )
            // The icon doubles as the close button and is hidden when the dialog is not closable,
            // so such a dialog can end from inside only through onSelectDate.
            if (isClosable) {
                Box(modifier = Modifier.clickable { onDismissDialog() }) {
                    icon()
                }
            }
        }

        // Every wheel change overwrites selectedDateState with the UTC date. Nothing is reported
        // outward until the confirm tap.
        DatePickerContent(
            defaultDate = defaultDate,
            minDate = minDate,
            maxDate = maxDate,
            onSelectDate = { selectedDateState.value = it },
        )

        // Tapping the picked date confirms the selection
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelectDate(selectedDateState.value) },
            contentAlignment = Alignment.Center,
        ) {
            // Shows the pending selection in the fixed dd MMM yyyy pattern, whatever dateFormat
            // the field uses. It is empty if formatting yields null.
            AgriFarmerText(
                text = selectedDateState.value.toReadableDate("dd MMM yyyy") ?: "",
                color = colors.textNormal700,
                textAlign = TextAlign.Center,
                style = textStyle.titleT3SemiBold
            )
        }
    }
}

/**
 * Three wheels sharing one selectedDate. Each wheel's callback writes a new selectedDate, which
 * recomposes all three wheels and triggers the outward report. type supplies the month names, the
 * three labels, and an offset that is added to displayed years and removed again on selection.
 */
@Composable
fun DatePickerContent(
    defaultDate: ZonedDateTime = getCurrentZonedDateTime(),
    minDate: ZonedDateTime = defaultDate.minusYears(2),
    maxDate: ZonedDateTime = defaultDate.plusYears(2),
    onSelectDate: (ZonedDateTime) -> Unit = {},
    type: DatePickerType = DatePickerType.TH,
    itemHeight: Dp = 40.dp,
    visibleItemCount: Int = 5,
    maxHeight: Dp = 0.dp,
) {
    // The min, max and selected dates are remembered without keys, so parameter changes after the
    // first composition are ignored. They are moved to the system zone so their year, month and
    // day fields follow the local calendar.
    val localMinDate = remember {
        mutableStateOf(minDate.withZoneSameInstant(ZoneId.systemDefault()))
    }
    val localMaxDate = remember {
        mutableStateOf(maxDate.withZoneSameInstant(ZoneId.systemDefault()))
    }
    val selectedDate = remember {
        mutableStateOf(defaultDate.withZoneSameInstant(ZoneId.systemDefault()))
    }

    // Runs on first composition and on every change of selectedDate, reporting the same instant in
    // UTC. For example, 2024-03-10T00:00 at +07:00 is reported as 2024-03-09T17:00Z.
    LaunchedEffect(selectedDate.value) {
        val transformDate = selectedDate.value.withZoneSameInstant(ZoneOffset.UTC)
        onSelectDate(transformDate)
    }

    // Shrinks the wheels when visibleItemCount rows plus the label row exceed maxHeight. With the
    // defaults, (5+1)*40dp = 240dp exceeds 0dp, so 5-2 = 3 rows are used. The floor of 3 turns a
    // request of 4 into 3 rather than 2.
    val finalVisibleItemCount = if ((visibleItemCount + 1) * itemHeight > maxHeight) {
        (visibleItemCount - 2).coerceAtLeast(3)
    } else visibleItemCount

    // Length of the selected month, e.g. February 2024 gives 29.
    val daysInMonth = getDaysInMonth(
        selectedDate.value.monthValue,
        selectedDate.value.year
    )

    // Bounds for the day and month wheels. Outside the min and max years they stay at
    // 1..daysInMonth and 1..12.
    val (minDay, maxDay, minMonth, maxMonth) = calculateDateRange(
        localMinDate.value, localMaxDate.value, selectedDate.value, daysInMonth
    )

    if (selectedDate.value.dayOfMonth > daysInMonth) {
        selectedDate.value = selectedDate.value.withDayOfMonth(daysInMonth)
    }

    val days = (minDay..maxDay).map { it.toString() }
    // subList's end is exclusive, so minMonth 3 and maxMonth 12 take indices 2..11 of the full
    // name list.
    val months = type.monthsNames.subList(minMonth - 1, maxMonth)
    // Every year between the bounds, each shifted by offsetYear for display.
    val years = (localMinDate.value.year + type.offsetYear..localMaxDate.value.year + type.offsetYear).map { it.toString() }

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top,
        ) {
            // The index counts from the first listed day: with minDay 15 and day 20 it is 5. The
            // callback clamps the parsed day to the month's length, so withDayOfMonth never
            // receives a day the month lacks.
            ItemsPicker(
                modifier = Modifier.weight(1f),
                itemHeight = itemHeight,
                visibleCount = finalVisibleItemCount,
                label = type.label[0],
                items = days,
                selectedIndex = selectedDate.value.dayOfMonth - minDay,
                onItemSelected = {
                    val selectedDay = it.toInt()
                    val maxDays = getDaysInMonth(selectedDate.value.monthValue, selectedDate.value.year)
                    selectedDate.value = selectedDate.value.withDayOfMonth(
                        if (selectedDay > maxDays) maxDays else selectedDay
                    )
                }
            )

            // Names are looked up in the full monthsNames list, so the month number does not
            // depend on how the wheel was narrowed. withMonth keeps the day where it is valid and
            // otherwise moves to the month's last day, e.g. 31 March to April gives 30 April.
            ItemsPicker(
                modifier = Modifier.weight(1f),
                itemHeight = itemHeight,
                visibleCount = finalVisibleItemCount,
                label = type.label[1],
                items = months,
                selectedIndex = selectedDate.value.monthValue - minMonth,
                onItemSelected = {
                    selectedDate.value = selectedDate.value.withMonth(type.monthsNames.indexOf(it) + 1)
                }
            )

            // Years are matched by their displayed text, and a chosen year is converted back by
            // subtracting offsetYear before clamping.
            ItemsPicker(
                modifier = Modifier.weight(1f),
                itemHeight = itemHeight,
                visibleCount = finalVisibleItemCount,
                label = type.label[2],
                items = years,
                selectedIndex = years.indexOf((selectedDate.value.year + type.offsetYear).toString()),
                onItemSelected = {
                    val newDate = selectedDate.value.withYear(it.toInt() - type.offsetYear)
                    selectedDate.value = when {
                        // The clamp replaces the whole date. With min 15 Mar 2023 and 10 Jan 2024
                        // selected, picking 2023 gives 10 Jan 2023, which is before min, so the
                        // result becomes 15 Mar 2023.
                        newDate.isBefore(localMinDate.value) -> localMinDate.value
                        newDate.isAfter(localMaxDate.value) -> localMaxDate.value
                        else -> newDate
                    }
                }
            )
        }
    }
}

/**
 * Narrows the day and month wheels when the selected year is the min or max year. Both checks
 * apply, so a range whose min and max share a year is clipped at both ends.
 */
private fun calculateDateRange(
    localMinDate: ZonedDateTime,
    localMaxDate: ZonedDateTime,
    selectedDate: ZonedDateTime,
    daysInMonth: Int
): DateRange {
    var minDay = 1
    var maxDay = daysInMonth
    var minMonth = 1
    var maxMonth = 12

    // In the min year the months start at the min month, while the day floor applies only in the
    // min month itself. With min 15 Mar 2023, a selection of 20 Mar 2023 gives minDay 15 and
    // minMonth 3, but 20 Apr 2023 gives minDay 1.
    if (localMinDate.year == selectedDate.year) {
        if (localMinDate.monthValue == selectedDate.monthValue && localMinDate.dayOfMonth > 1) {
            minDay = localMinDate.dayOfMonth
        }
        minMonth = localMinDate.monthValue
    }
    // Mirror of the min case. Max 10 Nov 2025 with a November 2025 date gives maxDay 10 and
    // maxMonth 11, while a max on the month's last day leaves maxDay at daysInMonth.
    if (localMaxDate.year == selectedDate.year) {
        if (localMaxDate.monthValue == selectedDate.monthValue && localMaxDate.dayOfMonth < daysInMonth) {
            maxDay = localMaxDate.dayOfMonth
        }
        maxMonth = localMaxDate.monthValue
    }

    return DateRange(minDay, maxDay, minMonth, maxMonth)
}

/**
 * February follows the ISO leap rule: 2024 and 2000 give 29, 1900 gives 28. Any month number other
 * than 2, 4, 6, 9 or 11 yields 31.
 */
private fun getDaysInMonth(month: Int, year: Int): Int {
    return when (month) {
        2 -> if (IsoChronology.INSTANCE.isLeapYear(year.toLong())) 29 else 28
        4, 6, 9, 11 -> 30
        else -> 31
    }
}

/**
 * One wheel: a label above a fixed-height LazyColumn showing visibleCount rows, where the middle
 * row is the current value. Row composition tracks that value, and it is reported to
 * onItemSelected only when scrolling starts or stops.
 */
@Composable
fun ItemsPicker(
    modifier: Modifier = Modifier,
    itemHeight: Dp = 40.dp,
    visibleCount: Int = 5,
    label: String,
    items: List<String>,
    selectedIndex: Int = 0,
    onItemSelected: (String) -> Unit
) {
    // Rows on each side of the centre: 3 gives 1, 5 gives 2.
    val halfVisibleItems = visibleCount / 2
    val colors = localAgriFarmerColor.current
    val textStyle = localAgriFarmerTextStyle.current

    // Pad with empty items so the first and last values can reach the center
    val newItems = List(halfVisibleItems) { "" } + items + List(halfVisibleItems) { "" }
    // Opening with selectedIndex as the first visible row puts items[selectedIndex] in the centre,
    // since it sits halfVisibleItems rows further down in newItems.
    val listState = rememberLazyListState(selectedIndex)
    // Remembered once. A later selectedIndex does not reset it; only the composition of the centre
    // row updates it.
    val selectedValue = remember { mutableStateOf(newItems[selectedIndex + halfVisibleItems]) }
    // E.g. 3 rows of 40dp give 120dp, so exactly visibleCount rows fit when each row is itemHeight
    // tall.
    val totalHeight = visibleCount * itemHeight

    // The key flips each time scrolling starts or stops, and the effect also runs once on first
    // composition, which may come before any row is composed: the centred value therefore starts
    // as the item that opens in the centre row. On each run it reports the centred value and snaps
    // the list onto a whole item at once: an animated snap is itself a scroll, whose start and end
    // would flip the key and start this effect again without end.
    LaunchedEffect(!listState.isScrollInProgress) {
        // Selected item after scrolling
        onItemSelected(selectedValue.value)
        // Scrolling to the current first index drops any partial offset, so a row partly scrolled
        // off the top is brought fully back instead of the list moving on to the next row.
        listState.scrollToItem(listState.firstVisibleItemIndex)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label row is itemHeight tall, which is why DatePickerContent counts visibleItemCount
        // + 1 rows against maxHeight.
        AgriFarmerText(
            modifier = Modifier.height(itemHeight),
            text = label,
            color = colors.textLight500,
            textAlign = TextAlign.Center,
            style = localAgriFarmerTextStyle.current.titleT3SemiBold
        )

        LazyColumn(
            modifier = Modifier
                .height(totalHeight),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            items(newItems.size) { index ->
                itemsPickerItem(
                    listState,
                    halfVisibleItems,
                    newItems,
                    itemHeight,
                    selectedValue,
                    colors,
                    textStyle,
                    index
                )
            }
        }
    }
}

/**
 * Draws one wheel row and, when it is the centre row, writes its text into the value that
 * ItemsPicker reports. Reading firstVisibleItemIndex here makes composed rows recompose each time
 * the first visible row changes, so the write happens while the new centre row composes.
 */
@Composable
private fun itemsPickerItem(
    listState: LazyListState,
    halfVisibleItems: Int,
    newItems: List<String>,
    itemHeight: Dp,
    currentValue: MutableState<String>,
    colors: AgriFarmerColor,
    textStyle: AgriFarmerTextStyle,
    index: Int,
) {
    // The item in the middle of the visible window is the current value
    val isCenterItem = index == listState.firstVisibleItemIndex + halfVisibleItems
    if (isCenterItem) {
        currentValue.value = newItems[index]
    }

    // Only the centre row gets the darker colour. Padding rows draw empty text at the same height,
    // so the spacing stays even.
    AgriFarmerText(
        modifier = Modifier.height(itemHeight),
        text = newItems[index],
        color = if (isCenterItem) colors.textNormal700 else colors.textLight500,
        textAlign = TextAlign.Center,
        style = textStyle.titleT3SemiBold
    )
}

/**
 * Wraps an empty theme with no picker content, so the preview shows none of the picker.
 */
@Preview
@Composable
fun DatePickerContentDialogPreView() {
    AgriFarmTheme {
    }
}

/**
 * Like the preview above, this renders only the theme, with no field inside.
 */
@Preview
@Composable
fun DatePickerTextFieldPreView() {
    AgriFarmTheme {
    }
}
