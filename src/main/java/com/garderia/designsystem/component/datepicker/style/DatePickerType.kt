package com.garderia.designsystem.component.datepicker.style

/**
 * The calendar a date picker shows: the labels of its day, month and year wheels, the month
 * names, and the offset added to the Gregorian year (543 for the Thai Buddhist era).
 */
enum class DatePickerType(
    val label: List<String>,
    val monthsNames: List<String>,
    val offsetYear: Int,
) {
    TH(
        label = listOf("วันที่", "เดือน", "ปี"),
        monthsNames = listOf(
            "ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.",
            "ก.ค.", "ส.ค.", "ก.ย.", "ต.ค.", "พ.ย.", "ธ.ค.",
        ),
        offsetYear = 543,
    ),
    EN(
        label = listOf("Day", "Month", "Year"),
        monthsNames = listOf(
            "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec",
        ),
        offsetYear = 0,
    ),
}
