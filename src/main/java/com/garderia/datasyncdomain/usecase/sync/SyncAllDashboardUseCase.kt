/*
 * Contract: one suspending call whose Boolean result reports the outcome.
 */
package com.garderia.datasyncdomain.usecase.sync

interface SyncAllDashboardUseCase {
    suspend operator fun invoke(): Boolean
}
