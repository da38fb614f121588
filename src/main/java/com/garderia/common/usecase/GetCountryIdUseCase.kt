/*
 * Reads the stored country id and maps 0 to null, so callers get no country instead of zero.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class GetCountryIdUseCase(
    private val preferences: Preferences
) {
    operator fun invoke(): Int? {
        return preferences.countryId.takeIf { it != 0 }
    }
}
