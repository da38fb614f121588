package com.garderia.datasyncdomain.usecase.checkstatus

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [GetSyncFieldStatusUseCase] that retrieves live status updates
 * for the unique field sync work.
 *
 * @property context The application context used to initialize [WorkManager].
 */
class GetSyncFieldStatusUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
): GetSyncFieldStatusUseCase {
    override fun invoke(): Flow<List<WorkInfo>> {
        val workManager = WorkManager.getInstance(context)
        // The name must match the one used when the field sync work is enqueued; otherwise the
        // flow emits empty lists.
        val workInfasLiveData = workManager.getWorkInfosForUniqueWorkLiveData("FieldSyncWork")
        return workInfasLiveData.asFlow()
    }
}
