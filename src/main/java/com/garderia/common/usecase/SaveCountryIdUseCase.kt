/*
 * Stores the given country id through Preferences.saveCountryId.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class SaveCountryIdUseCase(private val preferences: Preferences) {
    operator fun invoke(countryId: Int) {
        preferences.saveCountryId(countryId)
    }
}
