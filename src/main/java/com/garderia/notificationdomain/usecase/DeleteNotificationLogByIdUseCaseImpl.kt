/*
 * Deletes one notification log by passing its ID straight to NotificationRepository and returning
 * the repository's Result unchanged, with no extra checks.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.repository.NotificationRepository
import javax.inject.Inject

class DeleteNotificationLogByIdUseCaseImpl @Inject constructor(
    private val notificationRepository: NotificationRepository
) : DeleteNotificationLogByIdUseCase {

    override suspend fun invoke(notificationLogID: Int): Result<Boolean> {
        return notificationRepository.deleteNotificationLogById(notificationLogID = notificationLogID)
    }
}
