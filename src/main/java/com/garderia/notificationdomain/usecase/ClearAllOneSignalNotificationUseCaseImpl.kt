/*
 * Wipes push state in a fixed sequence: clears OneSignal's shown notifications, removes the
 * external user ID, resets the icon badge, then clears stored IDs; an exception stops the later
 * steps.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.repository.NotificationRepository
import com.onesignal.OneSignal
import javax.inject.Inject

class ClearAllOneSignalNotificationUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository,
    private val resetAppIconBadgeCountUseCase: ResetAppIconBadgeCountUseCase,
) : ClearAllOneSignalNotificationUseCase {

    override suspend operator fun invoke() {
        OneSignal.clearOneSignalNotifications()
        OneSignal.removeExternalUserId()
        resetAppIconBadgeCountUseCase.invoke()
        repository.clearAllOneSignalNotificationId()
    }
}
