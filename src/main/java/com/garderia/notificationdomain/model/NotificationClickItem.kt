/*
 * A notification record whose properties are all nullable with null defaults, so partly filled
 * instances can be built; objectLink nests an ObjectLink.
 */
package com.garderia.notificationdomain.model

/**
 * createdDate, sendAt and updatedDate are plain strings rather than date types, so comparing them
 * compares text.
 */
data class NotificationClickItem(
    val createBy: String? = null,
    val createdDate: String? = null,
    val deleted: Boolean? = null,
    val farmerId: String? = null,
    val icon: String? = null,
    val id: Int? = null,
    val isClick: Boolean? = null,
    val isPush: Boolean? = null,
    val isSuccess: Boolean? = null,
    val largeIcon: String? = null,
    val message: String? = null,
    val notificationGroupId: Int? = null,
    val notificationSubGroupId: Int? = null,
    val notificationTemplateId: Int? = null,
    val objectLink: ObjectLink? = null,
    val officerId: String? = null,
    val oneSignalId: String? = null,
    val sendAt: String? = null,
    val title: String? = null,
    val updatedDate: String? = null
)
