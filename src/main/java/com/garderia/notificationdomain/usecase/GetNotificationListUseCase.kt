/*
 * Declares a paged list query; limit defaults to DEFAULT_PAGE_SIZE (10), and lastCreatedDate
 * defaults to getCurrentServerDate(), evaluated anew at each call that omits it.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.notificationdomain.model.NotificationItem

interface GetNotificationListUseCase {

    suspend operator fun invoke(
        limit: Int = DEFAULT_PAGE_SIZE,
        page: Int,
        notificationGroupId: Int,
        lastCreatedDate: String = getCurrentServerDate(),
    ): Result<List<NotificationItem>>

    companion object {
        const val DEFAULT_PAGE_SIZE = 10
    }
}
