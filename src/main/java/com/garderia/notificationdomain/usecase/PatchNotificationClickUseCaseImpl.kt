/*
 * Records a notification click by passing the log id straight to the repository.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.model.NotificationClickItem
import com.garderia.notificationdomain.repository.NotificationRepository
import javax.inject.Inject
import kotlin.Result

class PatchNotificationClickUseCaseImpl @Inject constructor(
    private val notificationRepository: NotificationRepository
) : PatchNotificationClickUseCase {
    /**
     * There is no dispatcher switch or error handling here. The repository's Result, success or
     * failure, is returned unchanged, so threading is left to the repository.
     */
    override suspend operator fun invoke(notificationLogID: Int): Result<NotificationClickItem> =
        notificationRepository.patchNotificationClick(notificationLogID)
}
