/*
 * Declares a suspending invoke returning a NotificationCount Result for a group ID.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.notificationdomain.model.NotificationCount

interface GetNotificationCountUseCase {

    suspend operator fun invoke(groupId: Int): Result<NotificationCount>
}
