package com.garderia.common.mapper

import org.threeten.bp.ZonedDateTime

// Property forms of getCurrentZonedDateTime() and getPastServerDateYesterday() that some files
// read; a file of their own, as each has the same JVM getter as its function.

/**
 * Now in UTC, truncated to milliseconds; read anew on every access.
 */
val currentZonedDateTime: ZonedDateTime
    get() = getCurrentZonedDateTime()

/**
 * This time yesterday in UTC, in the server format; read anew on every access.
 */
val pastServerDateYesterday: String
    get() = getPastServerDateYesterday()
