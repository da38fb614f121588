/*
 * Immutable screen state for a tabbed notification list, with badge counts and pagination sources
 * keyed by NotificationGroup, plus loading, error-dialog, retry and one-shot event fields. Both
 * maps start with one entry per group: zero counts and empty sources. The selected tab picks which
 * source the list reads.
 */
package com.garderia.notificationui.notificationlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.designsystem.component.chip.model.AgriFarmBadgeChipItem
import com.garderia.designsystem.lazycolumn.model.PaginationSource
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.notificationdomain.model.NotificationGroup
import com.garderia.notificationdomain.model.NotificationItem

/**
 * The lastUpdatedDate default is computed whenever an instance is built without it, while copy
 * keeps the existing value.
 */
data class NotificationListState(
    val isInitialized: Boolean = false,
    val lastUpdatedDate: String = getCurrentServerDate(),

    val selectedTab: NotificationGroup = NotificationGroup.ALL,
    val userTimeZone: String? = null,
    val notificationItem: NotificationItem? = null,

    val notificationsBadgeList: Map<NotificationGroup, Int> = NotificationGroup.entries.associateWith { 0 },
    val isInitializedBadgeList: Boolean = false,
    val notificationsSourceList: Map<NotificationGroup, PaginationSource<NotificationItem>> = NotificationGroup.entries.associateWith { PaginationSource() },

    val revealedNotificationId: Int? = null,
    val visibleLoading: Boolean = false,
    val visibleNormalErrorDialog: Boolean = false,
    val retryMode: RetryMode = RetryMode.DEFAULT,
    val isBlockRetryAction: Boolean = false,
    val event: StateEvent<NotificationListUiEvent> = consumed(),
) {
    // Must run in composition because stringResource does, and it yields one chip per group in
    // enum order, with a missing count shown as 0.
    @Composable
    fun getNotificationTabHeaderList(): List<AgriFarmBadgeChipItem> =
        NotificationGroup.entries.map { groupTab ->
            AgriFarmBadgeChipItem(
                label = stringResource(groupTab.titleResId),
                badgeCount = notificationsBadgeList[groupTab] ?: 0,
            )
        }

    // A missing entry yields a new empty source on each read, and that source is never stored in
    // the map.
    val currentNotificationSource: PaginationSource<NotificationItem> get() =
        notificationsSourceList[selectedTab] ?: PaginationSource()

    // With revealed id 7, passing 7 gives true and 8 gives false, and a null revealed id always
    // gives false.
    fun checkIsRevealedNotificationItem(notificationId: Int): Boolean =
        revealedNotificationId?.let {
            revealedNotificationId == notificationId
        } ?: false
}
