package com.garderia.datasyncdomain.usecase.sync

import com.garderia.activitydomain.repository.ActivityRepository
import com.garderia.fielddomain.repository.FieldRepository
import com.garderia.mainpagedomain.repository.MainPageRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SyncAllDashboardUseCaseImpl @Inject constructor(
    private val mainPageRepository: MainPageRepository,
    private val activityRepository: ActivityRepository,
    private val fieldRepository: FieldRepository,
) : SyncAllDashboardUseCase {
    /**
     * Takes a single snapshot of the fields, so later field changes do not retrigger the sync.
     */
    override suspend operator fun invoke(): Boolean {
        // 1. Retrieve the IDs of all the user's field crops.
        val cropIds = fieldRepository.getAllUserField().map { e->e.mapNotNull { it.id }  }
            .first()  // Await the first emission to get the current list.

        // Nothing to sync when the user has no crops.
        if (cropIds.isEmpty()) {
            // An empty crop list counts as success without calling the dashboard sync.
            return true
        }

        // 2. Gather the 'Later Activities' for each crop ID.
        val laterActivities = cropIds.map { cropId ->
            // For each crop ID, fetch its corresponding 'Later Activity' record.
            activityRepository.getDoActivityLater(cropId)
        }

        // 3. Synchronize the dashboard with the gathered activities.
        return mainPageRepository.syncDashboard(laterActivities)
    }
}
