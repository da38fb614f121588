/*
 * Masks a number digit by digit, returning it unchanged when the mask is null or its count of '#'
 * and 'X' differs from the number's length.
 */
package com.garderia.userdomain.usecase

class HiddenMaskUseCase {
    // '#' shows the next digit of the number, 'X' hides one, '-' is copied as a separator
    operator fun invoke(number: String, mask: String? = "###-XXX-####"): String {
        var maskedPhoneNumber = number
        mask?.let { m ->
            if (number.length == m.count { it == '#' || it == 'X' }) {
                var index = 0
                // index advances on every '#' and 'X', so hidden digits are skipped rather than
                // shifted: "1234567890" with the default mask becomes "123-XXX-7890".
                val maskedChars =
                    m.map { char ->
                        when (char) {
                            '#' -> number[index].also { index++ }
                            '-' -> char
                            else -> char.also { index++ }
                        }
                    }
                println(
                    "maskedPhoneNumber $maskedChars"
                )
                maskedPhoneNumber = maskedChars.joinToString("")
            }
        }
        return maskedPhoneNumber
    }
}
