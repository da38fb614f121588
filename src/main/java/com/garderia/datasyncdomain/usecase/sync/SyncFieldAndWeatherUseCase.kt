package com.garderia.datasyncdomain.usecase.sync

/**
 * Enqueues the field sync worker and, once it succeeds, the weather sync worker.
 */
interface SyncFieldAndWeatherUseCase {
    suspend operator fun invoke(workerSync: Boolean = false)
}
