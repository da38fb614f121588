/*
 * Returns Preferences.languageId unchanged, with no mapping of zero to null.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class GetLanguageIdUseCase(
    private val preferences: Preferences
) {
    operator fun invoke() = preferences.languageId
}
