/*
 * Returns the repository's notification settings Result directly, adding no caching, mapping or
 * error handling on top of NotificationRepository.getNotificationSetting.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.model.NotificationSetting
import com.garderia.notificationdomain.repository.NotificationRepository
import javax.inject.Inject

class GetNotificationSettingUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository
) : GetNotificationSettingUseCase {

    override suspend operator fun invoke(): Result<List<NotificationSetting>> {
        return repository.getNotificationSetting()
    }
}
