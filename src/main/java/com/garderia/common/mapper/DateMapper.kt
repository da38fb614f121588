/*
 * Converts between UTC server timestamp strings and ThreeTen ZonedDateTime values, formats dates
 * for display and measures gaps between times. Server strings are always written in UTC with a
 * literal Z, and date-only strings become midnight values. Display formatting picks a
 * Buddhist-calendar Thai formatter only for the Thai language id. toZoneDateTime and
 * toStartOfDayZoneDateTime return null on bad input, while toServerDate and compareTimeWithCurrent
 * throw.
 */
package com.garderia.common.mapper

import com.garderia.common.model.Language
import java.util.Locale
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.ThaiBuddhistChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * The 'Z' is quoted literal text, so formatting ignores the value's zone; callers convert to UTC
 * first.
 */
const val FORMAT_SERVER = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

const val FORMAT_SERVER_DATE = "yyyy-MM-dd"
const val FORMAT_READABLE_1 = "dd MMM yy"
const val FORMAT_READABLE_2 = "dd MMM yyyy"
const val FORMAT_READABLE_3 = "dd/MM/yy"
const val FORMAT_READABLE_4 = "dd MMMM yyyy"
const val FORMAT_READABLE_DAY = "E"
const val FORMAT_READABLE_MONTH = "MMMM"
const val FORMAT_READABLE_M_Y = "MMM yyyy"
const val FORMAT_READABLE_D_M_Y = "dd MMMM yyyy"
const val FORMAT_READABLE_FULL = "EEEE dd MMMM yyyy"
const val FORMAT_READABLE_D_M_Y_TIME = "d MMMM yyyy / HH:mm"
const val FORMAT_DAY_OF_WEEK = "EEEE"
const val FORMAT_TIME = "HH.mm"

private fun getFormatter(format: String = FORMAT_SERVER): DateTimeFormatter =
    DateTimeFormatter.ofPattern(format)

/**
 * With the Buddhist chronology, Gregorian 2024 is shown as year 2567, and the Thai locale gives
 * Thai month and day names.
 */
private fun getFormatterBuddhist(format: String = FORMAT_SERVER): DateTimeFormatter =
    DateTimeFormatter.ofPattern(format)
        .withLocale(Locale(Language.Thai.id))
        .withChronology(ThaiBuddhistChronology.INSTANCE)


fun String.toZoneDateTime(): ZonedDateTime? {
    val formatter = getFormatter()
    try {
        // The pattern has no zone field, so the text is read as local time and pinned to UTC. Only
        // parse errors are caught.
        return LocalDateTime.parse(this, formatter).atZone(ZoneOffset.UTC)
    } catch (_: DateTimeParseException) {
    }
    return null
}

fun String.toStartOfDayZoneDateTime(
    format: String = FORMAT_SERVER_DATE,
    timezone: String = ZoneId.systemDefault().id,
): ZonedDateTime? {
    val formatter = getFormatter(format)
    return try {
        // Catches every exception, so an unknown timezone id from ZoneId.of also gives null.
        LocalDate.parse(this, formatter).atStartOfDay(ZoneId.of(timezone))
    } catch (_: Exception) {
        null
    }
}

/**
 * For example, 2024-01-01T07:00+07:00 becomes "2024-01-01T00:00:00.000Z".
 */
fun ZonedDateTime.toServerString(): String =
    this.withZoneSameInstant(ZoneOffset.UTC)
        .format(DateTimeFormatter.ofPattern(FORMAT_SERVER))

fun getPastServerDate(): String = ZonedDateTime.now(ZoneOffset.UTC).minusYears(3)
    .format(DateTimeFormatter.ofPattern(FORMAT_SERVER))

fun getPastServerDateYesterday(): String = ZonedDateTime.now(ZoneOffset.UTC).minusDays(1)
    .format(DateTimeFormatter.ofPattern(FORMAT_SERVER))

fun ZonedDateTime.toReadableDate(
    format: String = FORMAT_READABLE_1,
    language: String = Language.Thai.id,
    timezone: String = ZoneId.systemDefault().id,
): String =
    this.withZoneSameInstant(ZoneId.of(timezone))
        .format(if (language == Language.Thai.id) getFormatterBuddhist(format) else getFormatter(format))

fun getCurrentServerDate(): String =
    ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(FORMAT_SERVER))

/**
 * Formatting and parsing again cuts the value to millisecond precision. The ISO parser reads the
 * trailing Z as UTC.
 */
fun getCurrentZonedDateTime(): ZonedDateTime = ZonedDateTime
    .parse(
        ZonedDateTime.now(ZoneOffset.UTC)
            .format(DateTimeFormatter.ofPattern(FORMAT_SERVER))
    )

/**
 * Takes the calendar date in this value's own zone and returns its first instant in that same
 * zone.
 */
fun ZonedDateTime.atStartOfDay(): ZonedDateTime =
    LocalDate
        .from(this)
        .atStartOfDay(zone)

/**
 * The number is read as epoch milliseconds in UTC.
 */
fun Long.toZonedDateTime(): ZonedDateTime =
    Instant
        .ofEpochMilli(this)
        .atZone(ZoneOffset.UTC)

fun String.toServerDate(
    oldFormat: String,
): String {
    // Tries the Buddhist formatter first. The plain formatter is used only if that throws, and if
    // both fail the second exception propagates.
    val date = try {
        LocalDate.parse(this, getFormatterBuddhist(oldFormat))
    } catch (_: Exception) {
        LocalDate.parse(this, getFormatter(oldFormat))
    }
    // The result is always midnight UTC of the parsed date.
    return date.atStartOfDay(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(FORMAT_SERVER))
}

fun compareDate(day1: ZonedDateTime, day2: ZonedDateTime): Int {
    // Whole days from day1 to day2, truncated toward zero. For example, 47 hours gives 1, and it
    // is negative when day2 is earlier.
    return Duration.between(day1, day2).toDays().toInt()
}

fun compareSecond(day1: ZonedDateTime, day2: ZonedDateTime): Int {
    return Duration.between(day1, day2).seconds.toInt()
}

fun compareTimeWithCurrent(time: String): Boolean {
    val timezone = ZoneId.systemDefault().id
    val formatter = DateTimeFormatter.ofPattern(FORMAT_TIME)
    // Expects text like "14.30". Malformed text throws DateTimeParseException.
    val timeToCompare = LocalTime.parse(time, formatter)
    val currentTime = LocalTime.now(ZoneId.of(timezone))
    val compare = Duration.between(timeToCompare, currentTime).seconds
    // True only if now is 1 to 3600 seconds after the given time. At 15.00, "14.30" gives 1800 and
    // true. LocalTime does not wrap midnight, so "23.30" at 00.10 gives false.
    return compare in 1..3600
}
