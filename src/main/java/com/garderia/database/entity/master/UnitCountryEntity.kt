/*
 * Holds one unit record with a square-meter factor and a country id, mapped to snake_case JSON
 * keys. Every field has a default, so absent keys still build an instance, and deleted is the only
 * non-nullable field.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitCountryEntity(
   val id: Int? = null,
   @Json(name = "name")
   val name: String? = null,

   @Json(name = "square_meter_factor")
   val squareMeterFactor: Double? = null,

   @Json(name = "country_id")
   val countryId: Int? = null,

   @Json(name = "create_by")
   val createBy: String? = null,

   @Json(name = "created_date")
   val createdDate: String? = null,

   @Json(name = "updated_date")
   val updatedDate: String? = null,

   @Json(name = "deleted")
   val deleted: Boolean = false
)
