/*
 * Carries a full notification setting record for a patch; only deleted (false) and isActive (null)
 * have defaults.
 */
package com.garderia.notificationdomain.model

data class PatchNotificationSetting(
    val createBy: String,
    val createdDate: String,
    val updatedDate: String,
    val deleted: Boolean =false,
    val id: Int,
    val officerId: String,
    val farmerId: String,
    val isActive: Boolean? = null,
    val notificationSubGroupId: Int
)
