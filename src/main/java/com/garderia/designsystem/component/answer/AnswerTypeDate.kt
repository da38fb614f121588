/*
 * Shows a date picker with five visible items. It starts at the beginning of the current day and,
 * unless bounds are passed, allows two years either side of the chosen time.
 */
package com.garderia.designsystem.component.answer

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garderia.common.mapper.atStartOfDay
import com.garderia.common.mapper.currentZonedDateTime
import com.garderia.designsystem.component.datepicker.DatePickerContent

import org.threeten.bp.ZonedDateTime

@Composable
fun AnswerTypeDate(
    time: ZonedDateTime = currentZonedDateTime.atStartOfDay(),
    minTime: ZonedDateTime = time.minusYears(2),
    maxTime: ZonedDateTime = time.plusYears(2),
    onDateSelected: (ZonedDateTime) -> Unit = {},
    spacing: Dp = 0.dp,
) {
    // Arguments are passed by position, so their order must match the parameter order of
    // DatePickerContent.
    DatePickerContent(
        time, minTime, maxTime, onDateSelected, visibleItemCount = 5,
    )
}
