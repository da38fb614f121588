/*
 * Declares a suspending invoke returning a Result list of NotificationSetting.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.model.NotificationSetting

interface GetNotificationSettingUseCase {

    suspend operator fun invoke(): Result<List<NotificationSetting>>
}
