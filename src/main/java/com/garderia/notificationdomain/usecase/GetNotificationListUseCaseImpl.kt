/*
 * Forwards every paging argument by name to NotificationRepository.getNotificationList and returns
 * its Result unchanged.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.model.NotificationItem
import com.garderia.notificationdomain.repository.NotificationRepository
import javax.inject.Inject

class GetNotificationListUseCaseImpl @Inject constructor(
    private val notificationRepository: NotificationRepository
) : GetNotificationListUseCase {
    /**
     * Kotlin overrides cannot restate default values, so the defaults for limit and
     * lastCreatedDate come from the interface declaration.
     */
    override suspend fun invoke(
        limit: Int,
        page: Int,
        notificationGroupId: Int,
        lastCreatedDate: String,
    ): Result<List<NotificationItem>> {
        return notificationRepository.getNotificationList(
            limit = limit,
            page = page,
            notificationGroupId = notificationGroupId,
            lastCreatedDate = lastCreatedDate
        )
    }
}
