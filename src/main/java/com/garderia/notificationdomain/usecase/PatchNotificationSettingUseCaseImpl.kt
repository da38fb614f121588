/*
 * Switches a notification setting on or off by handing the id and flag to the repository.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.model.PatchNotificationSetting
import com.garderia.notificationdomain.repository.NotificationRepository
import javax.inject.Inject
import kotlin.Result

class PatchNotificationSettingUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository
) : PatchNotificationSettingUseCase {

    /**
     * The repository's Result is returned as is, and the call runs on the caller's dispatcher, so
     * the repository must handle its own threading.
     */
    override suspend operator fun invoke(
        id: Int,
        isActive: Boolean
    ): Result<PatchNotificationSetting> =
        repository.patchNotificationSetting(id, isActive)
}
