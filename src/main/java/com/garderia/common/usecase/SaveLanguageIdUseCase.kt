/*
 * Stores the given language id through Preferences.saveLanguageId.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class SaveLanguageIdUseCase(private val preferences: Preferences) {
    operator fun invoke(languageId: Int) {
        preferences.saveLanguageId(languageId)
    }
}
