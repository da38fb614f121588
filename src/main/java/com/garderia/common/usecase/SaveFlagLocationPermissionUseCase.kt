/*
 * Stores the location permission flag through Preferences.saveFlagLocationPermission, passing the
 * Boolean unchanged.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class SaveFlagLocationPermissionUseCase(private val preferences: Preferences) {
    operator fun invoke(flag: Boolean) {
        preferences.saveFlagLocationPermission(flag)
    }
}
