/*
 * Declares the notification data contract in two parts. Remote operations for listing, counting,
 * settings, click marking and deletion wrap their outcome in Result. A second set of methods
 * stores, looks up and clears OneSignal notification ids locally.
 */
package com.garderia.notificationdomain.repository

import com.garderia.notificationdomain.model.NotificationClickItem
import com.garderia.notificationdomain.model.NotificationCount
import com.garderia.notificationdomain.model.NotificationItem
import com.garderia.notificationdomain.model.NotificationSetting
import com.garderia.notificationdomain.model.OneSignalNotificationLocalReceiveItem
import com.garderia.notificationdomain.model.PatchNotificationSetting

import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    /**
     * lastCreatedDate is nullable, so callers may leave it out and pass only the limit, page and
     * group id.
     */
    suspend fun getNotificationList(
        limit: Int,
        page: Int,
        notificationGroupId: Int,
        lastCreatedDate: String?
    ): Result<List<NotificationItem>>

    suspend fun getNotificationSetting(): Result<List<NotificationSetting>>

    suspend fun getNotificationCount(groupId: Int): Result<NotificationCount>

    suspend fun patchNotificationSetting(
        id: Int,
        isActive: Boolean
    ): Result<PatchNotificationSetting>

    suspend fun patchNotificationClick(notificationLogID: Int): Result<NotificationClickItem>

    suspend fun deleteNotificationLogById(notificationLogID: Int): Result<Boolean>

    suspend fun insertOneSignalNotificationId(onesignalNotification: OneSignalNotificationLocalReceiveItem)

    suspend fun clearAllOneSignalNotificationId()

    /**
     * Returns a Flow instead of suspending, and its nullable element type lets the flow emit null
     * when no stored item matches the id.
     */
    fun getOneSignalNotificationByNotificationId(notificationId: String): Flow<OneSignalNotificationLocalReceiveItem?>

    suspend fun deleteOneSignalNotificationById(notificationId: String): Int
}
