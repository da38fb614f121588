/*
 * Declares a suspending call that returns a location-settings Task for callers to await.
 */
package com.garderia.addressdomain.usecase

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

interface TurnOnLocationUseCase {
    suspend operator fun invoke(): Task<LocationSettingsResponse>
}
