/*
 * Streams the WorkInfo list of the unique work "WeatherSyncWork" by turning WorkManager's LiveData
 * into a Flow with asFlow.
 */
package com.garderia.datasyncdomain.usecase.checkstatus

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSyncWeatherStatusUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GetSyncWeatherStatusUseCase {
    override operator fun invoke(): Flow<List<WorkInfo>> {
        val workManager = WorkManager.getInstance(context)
        // Each collection of the returned Flow adds its own observer to the LiveData, which is
        // removed when collection stops.
        return workManager
            .getWorkInfosForUniqueWorkLiveData("WeatherSyncWork")
            .asFlow()
    }
}
