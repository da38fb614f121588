/*
 * Holds one privacy notice read from JSON. The first six properties have no default: data,
 * datePublish, id, isActive and version are non-null, and title may be null. The rest may be
 * absent from the input, in which case the nullable ones become null and deleted becomes false.
 */
package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnseenPrivacyNoticeResponse(
    @Json(name = "data") val data: String,
    @Json(name = "date_publish") val datePublish: String,
    @Json(name = "id") val id: Int,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "title") val title: String?,
    @Json(name = "version") val version: String,
    @Json(name = "service_condition") val serviceCondition: String? = null,
    @Json(name = "intellectual_rights") val intellectualRights: String? = null,
    @Json(name = "privacy_notice_type_id") val privacyNoticeTypeId: Int? = null,
    @Json(name = "platform_master_id") val platformMasterId: Int? = null,
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean = false,
)
