/*
 * Syncs weather data in a WorkManager background job by running two WeatherRepository calls at the
 * same time on the injected IO dispatcher. Both Boolean results must be true for success, and any
 * false asks for a retry. A thrown exception ends the work as a failure. The companion holds a
 * one-time request that waits for a connected network.
 */
package com.garderia.datasyncdomain.worker

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.weatherdomain.repository.WeatherRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class WeatherSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val weatherRepository: WeatherRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {

    init {
        Log.d("WeatherSyncData","SyncWorker init")
    }

    override suspend fun doWork(): Result = try {
        withContext(ioDispatcher) {
            Log.d("WeatherSyncData", "SyncWorker started")
            // Both calls run concurrently in the withContext scope; if either throws, the other is
            // cancelled and the exception reaches the catch below.
            val jobs = awaitAll(
                async { weatherRepository.syncWeather() },
                async {weatherRepository.syncWeatherFollow()}
            )

            // For example, results [true, false] lead to retry, and only [true, true] leads to
            // success.
            if (jobs.all { it }){
                Log.d("WeatherSyncData", "Success")
                Result.success()
            } else {
                Log.d("WeatherSyncData", "Retry")
                Result.retry()
            }
        }
    } catch (e: Exception) {
        // Failure is final for this request, so WorkManager will not rerun it.
        Log.e("WeatherSyncData", "SyncWorker failed", e)
        Result.failure()
    }

    companion object {
        fun getSyncConstraints() = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /**
         * This is built once when the companion is first used, and WorkManager holds the work
         * until the network constraint is met.
         */
        val request = OneTimeWorkRequestBuilder<WeatherSyncWorker>()
            .setConstraints(getSyncConstraints())
            .build()
    }
}
