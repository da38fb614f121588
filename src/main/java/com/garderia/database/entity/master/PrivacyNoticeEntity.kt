/*
 * Holds one privacy notice record as an immutable value, with each property mapped to a snake_case
 * JSON key. Only id has no default: the string and numeric fields default to null and the two
 * flags default to false, so a record can be built from partial data.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds the class named PrivacyNoticeEntityJsonAdapter by name and
 * uses it instead of reflecting over these properties.
 */
@JsonClass(generateAdapter = true)
data class PrivacyNoticeEntity(
    val id: Int,
    @Json(name = "version")
    val version: String? = null,

    @Json(name = "is_active")
    val isActive: Boolean = false,
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "data")
    val data: String? = null,

    @Json(name = "date_publish")
    val datePublish: String? = null,

    @Json(name = "service_condition")
    val serviceCondition: String? = null,

    @Json(name = "intellectual_rights")
    val intellectualRights: String? = null,

    @Json(name = "privacy_notice_type_id")
    val privacyNoticeTypeId: Int? = null,

    @Json(name = "platform_master_id")
    val platformMasterId: Int? = null,

    @Json(name = "create_by")
    val createBy: String? = null,

    @Json(name = "created_date")
    val createdDate: String? = null,

    @Json(name = "updated_date")
    val updatedDate: String? = null,

    @Json(name = "deleted")
    val deleted: Boolean = false
)
