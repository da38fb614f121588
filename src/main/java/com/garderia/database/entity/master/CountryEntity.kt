/*
 * Holds one country record as read from or written to JSON. Each property is bound to a snake_case
 * key through @Json, except id, which uses its own name.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null except deleted, which defaults to false, so a JSON object with
 * missing keys still builds an instance.
 */
@JsonClass(generateAdapter = true)
data class CountryEntity (

        val id: Int?= null,

        @Json(name = "country")
        val country: String? = null,

        @Json(name = "country_code")
        val countryCode: Int? = null,

        @Json(name = "country_full_name")
        val countryFullName: String? = null,

        @Json(name = "country_flag")
        val countryFlag: String? = null,

        @Json(name = "latitude")
        val latitude: Double?= null,

        @Json(name = "longitude")
        val longitude: Double? = null,

        @Json(name = "is_enable")
        val isEnable: Boolean? = null,

        @Json(name = "timezone")
        val timezone: String? = null,

        @Json(name = "create_by")
        val createBy: String?= null,

        @Json(name = "created_date")
        val createdDate: String?= null,

        @Json(name = "updated_date")
        val updatedDate: String?= null,

        @Json(name = "deleted")
        val deleted: Boolean = false

)
