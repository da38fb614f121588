/*
 * Truncates a string to at most maxLength UTF-16 units without splitting a user-perceived
 * character such as an emoji.
 */
package com.garderia.common.util

import android.icu.text.BreakIterator
import java.util.Locale

fun String.cutToLengthWithSafeEmojis(maxLength: Int): String {
    val iterator = BreakIterator.getCharacterInstance(Locale.getDefault())
    iterator.setText(this)

    val resultBuilder = StringBuilder()
    var start = iterator.first()
    var end = iterator.next()

    // maxLength counts UTF-16 code units, not characters. With maxLength 3, "ab👍" stops after
    // "ab", because the emoji adds 2 units for a total of 4. Empty input or maxLength 0 returns
    // "".
    while (end != BreakIterator.DONE && resultBuilder.length < maxLength) {
        val substring = this.substring(start, end)

        if (resultBuilder.length + substring.length <= maxLength) {
            resultBuilder.append(substring)
        } else {
            break
        }

        start = end
        end = iterator.next()
    }

    return resultBuilder.toString()
}
