/*
 * Dismisses a received notification from the device and deletes its stored record. The lookup
 * comes first because OneSignal's removal call needs the Android notification id, not the
 * OneSignal id passed in.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.repository.NotificationRepository
import com.onesignal.OneSignal
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class RemoveOneSignalNotificationByNotificationIdUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository,
) : RemoveOneSignalNotificationByNotificationIdUseCase {
    override suspend operator fun invoke(notificationId: String) {
        // Only the first emission of the flow is read. If the flow ends empty or yields null,
        // nothing is removed or deleted.
        val notification =
            repository.getOneSignalNotificationByNotificationId(notificationId).firstOrNull()
        notification?.let {
            removeNotificationFromOneSignal(it.androidNotificationId)
            // The delete runs after the removal and uses the OneSignal id, the same key used for
            // the lookup.
            repository.deleteOneSignalNotificationById(notificationId)
        }
    }

    private fun removeNotificationFromOneSignal(androidNotificationId: Int) {
        OneSignal.removeNotification(androidNotificationId)
    }
}
