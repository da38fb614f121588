/*
 * Declares a suspending invoke that takes one OneSignalNotificationLocalReceiveItem and returns
 * nothing.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.model.OneSignalNotificationLocalReceiveItem

interface InsertOneSignalNotificationIdUseCase {

    suspend operator fun invoke(oneSignalNotificationLocalReceiveItem: OneSignalNotificationLocalReceiveItem)
}
