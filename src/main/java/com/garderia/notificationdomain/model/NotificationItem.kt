/*
 * Holds one notification's data as an immutable value. Every field except notificationGroup is
 * nullable and defaults to null, so a caller can pass only the fields it has but must always
 * supply a group.
 */
package com.garderia.notificationdomain.model

/**
 * As a data class, equals and hashCode use all twenty-five properties, so two items that differ
 * only in isClick are not equal.
 */
data class NotificationItem(
    val date: String? = null,
    val day: Int? = null,
    val localizeName: String? = null,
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
    val messageId: String? = null,
    val sendAt: String? = null,
    val subGroupBackgroundColor: String? = null,
    val title: String? = null,
    val updatedDate: String? = null,
    val notificationGroup : NotificationGroup
)
