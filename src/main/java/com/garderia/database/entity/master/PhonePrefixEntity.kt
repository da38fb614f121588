/*
 * Holds one phone-prefix record as it is read from and written to JSON. Every property is nullable
 * and defaults to null except deleted, which defaults to false, so a partial JSON object can still
 * build an instance.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * PhonePrefixEntityJsonAdapter maps the snake_case keys named below onto these properties.
 */
@JsonClass(generateAdapter = true)
data class PhonePrefixEntity(
    val id: Int? = null,
    @Json(name = "phone_prefix") val phonePrefix: String? = null,
    @Json(name = "country_id") val countryId: Int? = null,
    @Json(name = "mask_pattern") val maskPattern: String? = null,
    @Json(name = "mask_hidden_pattern") val maskHiddenPattern: String? = null,
    @Json(name = "digit") val digit: Int? = null,
    @Json(name = "display_digit") val displayDigit: Int? = null,
    @Json(name = "prefix_padding_number") val prefixPaddingNumber: Int? = null,
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean = false
)
