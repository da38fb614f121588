/*
 * String helpers for trimming an input mask and checking numeric input.
 */
package com.garderia.common.extension

fun String.getMaskedHiddenPattern(maskedHiddenPattern: String): String {
    val spaceRegex = { c: Char -> c != '-' }
    // The predicate keeps every character except '-', so only non-dash characters are counted.
    val lengthDifferenceMaskedString = maskedHiddenPattern.filter(spaceRegex).length
    val lengthDifferenceString = this.filter(spaceRegex).length
    val lengthDifference = lengthDifferenceMaskedString - lengthDifferenceString

    // With the pattern "XXX-XXX-XXXX" (10 counted) and an 8-character receiver, the difference is
    // 2, so drop(2) gives "X-XXX-XXXX". drop removes dashes too.
    return if (lengthDifference > 0) maskedHiddenPattern.drop(lengthDifference) else maskedHiddenPattern
}

/**
 * Blank input counts as valid. "0" passes, while "-1" and "abc" fail.
 */
fun String.validateIsPositiveDouble(): Boolean =
    this.isBlank() || (this.toDoubleOrNull() != null && this.toDouble() >= 0.0)
