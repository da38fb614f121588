/*
 * Fills a mask in which each '#' takes the next input character and every other mask character is
 * copied as is.
 */
package com.garderia.common.usecase

import android.util.Log

class MaskedTextUseCase {
    operator fun invoke(input: String, mask: String): String {
        Log.d("MaskedTextUseCase", "input: $input")
        var outputText = ""
        var i = 0
        for (charMask in mask) {
            // Stopping once the input runs out drops trailing literals: "12" with "##-##" gives
            // "12", while "1234" gives "12-34".
            if (i >= input.length) {
                break
            }
            if (charMask == '#') {
                outputText += input[i]
                i++
                continue
            }
            outputText += charMask
        }
        return outputText
    }
}
