/*
 * Fetches every group's badge count concurrently, one IO coroutine per group, and stores each
 * count in the shared map keyed by group.
 */
package com.garderia.notificationui.notificationlist

import com.garderia.notificationdomain.model.NotificationGroup
import kotlin.enums.EnumEntries
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * ดึงจำนวนแจ้งเตือน (badge) ของทุกแท็บพร้อมกัน
 */

suspend fun NotificationListViewModel.onFetchBadgeCountAllTabs(
    tabList: EnumEntries<NotificationGroup>,
    notificationsBadgeList: MutableMap<NotificationGroup, Int>
) = coroutineScope {
    tabList.map { tab ->
        async(ioDispatcher) {
            val getNotificationBadge =
                notificationUseCases.getNotificationCountUseCase.invoke(tab.id).getOrNull()?.count
            // A failed or missing count throws, which cancels the other fetches and rethrows to
            // the caller; counts already stored remain in the map.
            notificationsBadgeList[tab] =
                getNotificationBadge
                    ?: throw Exception("Failed to fetch notification count for tab: ${tab.name}")
        }
    }.awaitAll()
}
