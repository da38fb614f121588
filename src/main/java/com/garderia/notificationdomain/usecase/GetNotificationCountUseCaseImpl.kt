/*
 * Fetches a group's notification count from the repository and returns that Result as is; for the
 * ALL group it also syncs the app icon badge with the fetched count.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.model.NotificationCount
import com.garderia.notificationdomain.model.NotificationGroup
import com.garderia.notificationdomain.repository.NotificationRepository
import javax.inject.Inject

class GetNotificationCountUseCaseImpl @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val updateAppIconBadgeCountUseCase: UpdateAppIconBadgeCountUseCase,
) : GetNotificationCountUseCase {

    override suspend operator fun invoke(groupId: Int): Result<NotificationCount> {
        return notificationRepository.getNotificationCount(groupId).also {
            // Only the ALL group updates the badge; a failed Result yields null from getOrNull, so
            // the update is skipped.
            if (groupId == NotificationGroup.ALL.id) {
                it.getOrNull()?.count?.let { count ->
                    updateAppIconBadgeCountUseCase(count)
                }
            }
        }
    }
}
