/*
 * Reloads notifications for every tab after a delete, running one coroutine per tab on the IO
 * dispatcher and suspending until all of them finish. A tab is refetched at its current page only
 * when its source exists and reports that the last page should be fetched.
 */
package com.garderia.notificationui.notificationlist

import com.garderia.designsystem.lazycolumn.model.PaginationSource
import com.garderia.notificationdomain.model.NotificationGroup
import com.garderia.notificationdomain.model.NotificationItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * โหลดรายการแจ้งเตือนของแต่ละแท็บใหม่หลังจากลบ
 */

suspend fun NotificationListViewModel.handleOnGetNotificationAfterDeleteTabs(
    tabList: List<NotificationGroup>,
    notificationsSourceList: MutableMap<NotificationGroup, PaginationSource<NotificationItem>>
) = coroutineScope {
    tabList.map { tab ->
        async(ioDispatcher) {
            val currentPage = notificationsSourceList[tab]?.currentPage
                ?: return@async
            val source = notificationsSourceList[tab]
            if (source != null && source.checkShouldFetchLastPage()) {
                val result =
                    fetchNotificationList(
                        tab,
                        currentPage
                    )
                // Every tab's coroutine passes this same mutable map.
                processNotificationResult(result, tab, notificationsSourceList)
            }
        }
    }.awaitAll()
}
