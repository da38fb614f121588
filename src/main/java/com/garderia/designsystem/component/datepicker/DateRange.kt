/*
 * Groups lower and upper day and month bounds into one file-private value.
 */
package com.garderia.designsystem.component.datepicker

internal data class DateRange(
    val minDay: Int,
    val maxDay: Int,
    val minMonth: Int,
    val maxMonth: Int
)
