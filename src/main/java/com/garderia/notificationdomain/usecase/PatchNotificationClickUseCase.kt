/*
 * Declares the contract for recording a click on a notification log entry, with the outcome
 * wrapped in a Result.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.model.NotificationClickItem
import kotlin.Result

interface PatchNotificationClickUseCase {
    suspend operator fun invoke(notificationLogID: Int): Result<NotificationClickItem>
}
