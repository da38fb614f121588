/*
 * Declares the contract for dismissing a notification and dropping its stored record, given the
 * OneSignal notification id.
 */
package com.garderia.notificationdomain.usecase

interface RemoveOneSignalNotificationByNotificationIdUseCase {
    suspend operator fun invoke(notificationId: String)
}
