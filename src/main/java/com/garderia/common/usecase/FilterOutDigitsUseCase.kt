/*
 * Keeps only characters where isDigit is true, so "a1-2b" becomes "12".
 */
package com.garderia.common.usecase

class FilterOutDigitsUseCase {
    operator fun invoke(text: String) = text.filter { it.isDigit() }
}
