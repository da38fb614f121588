/*
 * Shows loading, fetches the time zone and the notification lists with badges, then hides loading,
 * saves the time zone and clears the push object.
 */
package com.garderia.notificationui.notificationlist

/**
 * โหลดข้อมูลเริ่มต้นของหน้าแจ้งเตือน
 */

suspend fun NotificationListViewModel.onInitLoad(
    isOnRefresh: Boolean,
    userCountryId: Int?
) {
    // Only the first load picks a tab from the push link.
    if (!isOnRefresh) {
        setDefaultTabFromNotificationObjectLink()
    }
    setState {
        copy(
            true,
            visibleLoading = true
        )
    }

    val userTimeZone = fetchUserTimeZone(userCountryId)

    onFetchNotificationListWithBadge()

    setState {
        copy(
            visibleLoading = false,
            userTimeZone = userTimeZone
        )
    }
    onClearPushNotificationObject()
}
