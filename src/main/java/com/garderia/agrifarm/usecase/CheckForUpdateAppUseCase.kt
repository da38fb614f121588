/*
 * Contract for a suspending update check that returns update data or null.
 */
package com.garderia.agrifarm.usecase

import com.garderia.remoteconfig.domain.model.UpdateAvailableData

interface CheckForUpdateAppUseCase {
    suspend operator fun invoke(): UpdateAvailableData?
}
