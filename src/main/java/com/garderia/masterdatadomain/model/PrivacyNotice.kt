/*
 * Holds one privacy notice version with its title, body, optional publish time and conditions,
 * type and platform ids, plus audit fields and a deleted flag.
 */
package com.garderia.masterdatadomain.model

import org.threeten.bp.ZonedDateTime

data class PrivacyNotice(
    val id: Int,
    val version: String,
    val isActive: Boolean,
    val title: String,
    val data: String,
    val datePublish: ZonedDateTime?,
    val serviceCondition: String?,
    val intellectualRights: String?,
    val privacyNoticeTypeId: Int,
    val platformMasterId: Int,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false,
)
