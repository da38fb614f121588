/*
 * Handles an incoming OneSignal notification by storing its identifiers locally and then raising
 * the badge count by one. The insert runs first, so if it throws, the badge is never changed.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.notificationdomain.model.OneSignalNotificationLocalReceiveItem
import com.onesignal.OSNotification
import javax.inject.Inject

class ReceiveRemoteNotificationUseCaseImpl @Inject constructor(
    private val updateBadgeCountUseCase: UpdateBadgeCountUseCase,
    private val insertOneSignalNotificationIdUseCase: InsertOneSignalNotificationIdUseCase,
) : ReceiveRemoteNotificationUseCase {
    override suspend fun invoke(
        notification: OSNotification
    ) {
        // Stores OneSignal's own id together with the Android notification id and the current
        // server date, so the shown notification can later be found and removed by its OneSignal
        // id.
        val oneSignalNotificationLocalReceiveItem = OneSignalNotificationLocalReceiveItem(
            notification.notificationId,
            notification.androidNotificationId,
            getCurrentServerDate()
        )
        insertOneSignalNotificationIdUseCase.invoke(oneSignalNotificationLocalReceiveItem)
        // Every received notification adds exactly one to the badge.
        updateBadgeCountUseCase.invoke(
            1
        )
    }
}
