/*
 * Returns the flagLocationPermission Boolean read from the Preferences passed to its constructor.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class GetFlagLocationPermissionUseCase(private val preferences: Preferences) {
    operator fun invoke(): Boolean {
        return preferences.flagLocationPermission
    }
}
