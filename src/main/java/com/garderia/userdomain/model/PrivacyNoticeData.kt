/*
 * Immutable privacy notice record holding its text sections plus integer type and platform
 * identifiers.
 */
package com.garderia.userdomain.model

data class PrivacyNoticeData(
    val id: Int,
    val title: String,
    val data: String,
    val serviceCondition: String,
    val intellectualRights: String,
    val privacyNoticeTypeId: Int,
    val platformMasterId: Int
)
