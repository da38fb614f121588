package com.garderia.datasyncdomain.usecase.sync

/**
 * Enqueues the field sync worker and, once it succeeds, the weather and dashboard activity sync
 * workers.
 */
interface SyncFieldAndWeatherDashboardUseCase {
    suspend operator fun invoke(workerSync: Boolean = false)
}
