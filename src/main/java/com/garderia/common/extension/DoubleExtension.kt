/*
 * Cuts a Double to six decimals, formatted as text.
 */
package com.garderia.common.extension

import kotlin.math.floor

fun Double.truncateToSixDigits(): String {
    // floor rounds toward negative infinity: 1.23456789 gives "1.234567", and -1.2345678 gives
    // "-1.234568".
    return String.format("%.6f", floor(this * 1000000) / 1000000)
}
