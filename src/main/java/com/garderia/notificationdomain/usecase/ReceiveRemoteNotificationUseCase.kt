/*
 * Declares the contract for handling a notification delivered by the OneSignal SDK.
 */
package com.garderia.notificationdomain.usecase

import com.onesignal.OSNotification

interface ReceiveRemoteNotificationUseCase {
    suspend operator fun invoke(notification: OSNotification)
}
