/*
 * Declares the contract for switching one notification setting, chosen by id, active or inactive,
 * with the outcome in a Result.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.model.PatchNotificationSetting
import kotlin.Result

interface PatchNotificationSettingUseCase {
    suspend operator fun invoke(id: Int, isActive: Boolean): Result<PatchNotificationSetting>
}
