/*
 * Turns a count of minutes into zero-padded hours and minutes.
 */
package com.garderia.common.extension

fun Int.convertToTimeFormat(): String {
    val hours = this / 60
    val minutes = this % 60
    // For example, 125 gives "02:05". Hours above 99 simply widen the field.
    return String.format("%02d:%02d", hours, minutes)
}
