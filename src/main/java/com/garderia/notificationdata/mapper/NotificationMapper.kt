/*
 * Converts notification response DTOs from the remote API into domain models, with one extension
 * function per response type. The list mapper flattens date-grouped responses into one list by
 * calling toNotificationItem for each entry. That function in turn uses toObjectLink and
 * toCustomObject for the nested link. Click responses reuse toObjectLink but reduce the title and
 * message objects to plain strings. None of the functions hold state, so they can be called in any
 * order.
 */
package com.garderia.notificationdata.mapper

import com.garderia.notificationdata.remote.dto.response.CustomObjectResponse
import com.garderia.notificationdata.remote.dto.response.GetNotificationCountResponse
import com.garderia.notificationdata.remote.dto.response.GetNotificationListResponse
import com.garderia.notificationdata.remote.dto.response.NotificationClickMessage
import com.garderia.notificationdata.remote.dto.response.NotificationClickResponse
import com.garderia.notificationdata.remote.dto.response.NotificationClickTitle
import com.garderia.notificationdata.remote.dto.response.NotificationDataResponse
import com.garderia.notificationdata.remote.dto.response.NotificationResponse
import com.garderia.notificationdata.remote.dto.response.ObjectLinkResponse
import com.garderia.notificationdomain.model.CustomObject
import com.garderia.notificationdomain.model.NotificationClickItem
import com.garderia.notificationdomain.model.NotificationCount
import com.garderia.notificationdomain.model.NotificationGroup
import com.garderia.notificationdomain.model.NotificationItem
import com.garderia.notificationdomain.model.ObjectLink

/**
 * Maps the API's [GetNotificationListResponse] → [NotificationItem]s.
 *
 * Each item gets its [NotificationGroup] from [toNotificationItem], which converts the raw
 * `notificationGroupId` via [NotificationGroup.fromId].
 *
 * Notifications without data (i.e. `notifications.data` is empty or null) are skipped entirely —
 * we don't manufacture placeholder items, so the domain list only contains real notifications.
 */
fun GetNotificationListResponse.toNotificationItemList(): List<NotificationItem> {
    // Each group's date, day and localizeName are copied onto every item inside it, so the
    // grouping is flattened but not lost. For example, groups holding 2, 0 and 3 items yield 5
    // items in response order, and a null notifications list yields an empty list.
    return notifications?.flatMap { notification ->
        notification.data?.map { item ->
            item.toNotificationItem(
                date = notification.date,
                day = notification.day,
                localizeName = notification.localizeName
            )
        } ?: emptyList()
    } ?: emptyList()
}

/**
 * Maps the API's [NotificationDataResponse] → [NotificationItem].
 *
 * The [NotificationGroup] is derived from `notificationGroupId` via [NotificationGroup.fromId];
 * a missing group ID is passed as `0`.
 */
fun NotificationDataResponse.toNotificationItem(
    date: String? = null,
    day: Int? = null,
    localizeName: String? = null
): NotificationItem {
    // Fields are copied one to one. date, day and localizeName default to null when this is called
    // outside the list mapper, and a null objectLink stays null rather than becoming an empty
    // link.
    return NotificationItem(
        date = date,
        day = day,
        localizeName = localizeName,
        createBy = createBy,
        createdDate = createdDate,
        deleted = deleted,
        icon = icon,
        id = id,
        isClick = isClick,
        isPush = isPush,
        isSuccess = isSuccess,
        largeIcon = largeIcon,
        message = message,
        notificationGroupId = notificationGroupId,
        notificationSubGroupId = notificationSubGroupId,
        notificationTemplateId = notificationTemplateId,
        objectLink = objectLink?.toObjectLink(),
        officerId = officerId,
        messageId = messageId,
        sendAt = sendAt,
        subGroupBackgroundColor = subGroupBackgroundColor,
        title = title,
        updatedDate = updatedDate,
        notificationGroup = NotificationGroup.fromId(notificationGroupId ?: 0)
    )
}

/**
 * Only customObject is converted, and only when present; the deep-link fields and the subgroup id
 * are copied unchanged, nulls included.
 */
fun ObjectLinkResponse.toObjectLink(): ObjectLink =
    ObjectLink(
        customObject = customObject?.toCustomObject(),
        deepLink = deepLink,
        deepLinkInApp = deepLinkInApp,
        notificationSubGroupId = notificationSubGroupId,
    )

/**
 * A plain field-for-field copy of all eight fields with no defaults, so null coordinates or names
 * reach the domain model as null.
 */
fun CustomObjectResponse.toCustomObject(): CustomObject =
    CustomObject(
        fieldCropId = fieldCropId,
        weatherId = weatherId,
        weatherFollowId = weatherFollowId,
        currentLatitude = currentLatitude,
        currentLongitude = currentLongitude,
        address = address,
        fieldCropName = fieldCropName,
        weatherFollowName = weatherFollowName,
    )

/**
 * Maps the API's [NotificationClickResponse] → [NotificationClickItem].
 */
fun NotificationClickResponse.toNotificationClickItem(): NotificationClickItem {
    // Unlike NotificationItem, this carries farmerId and no group date fields. The response's
    // messageId is stored as oneSignalId, and title and message are each reduced to a single
    // string that stays null when absent.
    return NotificationClickItem(
        createBy = createBy,
        createdDate = createdDate,
        deleted = deleted,
        farmerId = farmerId,
        icon = icon,
        id = id,
        isClick = isClick,
        isPush = isPush,
        isSuccess = isSuccess,
        largeIcon = largeIcon,
        message = message?.toStringMessage(),
        notificationGroupId = notificationGroupId,
        notificationSubGroupId = notificationSubGroupId,
        notificationTemplateId = notificationTemplateId,
        objectLink = objectLink?.toObjectLink(),
        officerId = officerId,
        oneSignalId = messageId,
        sendAt = sendAt,
        title = title?.toStringTitle(),
        updatedDate = updatedDate
    )
}

/**
 * Returns only the th value of the title object, so any other values it holds are dropped.
 */
fun NotificationClickTitle.toStringTitle(): String? {
    return th
}

/**
 * Same reduction as toStringTitle, applied to the message object.
 */
fun NotificationClickMessage.toStringMessage(): String? {
    return th
}

/**
 * count is passed through unchanged, null included.
 */
fun GetNotificationCountResponse.toNotificationCount(): NotificationCount =
    NotificationCount(count = count)
