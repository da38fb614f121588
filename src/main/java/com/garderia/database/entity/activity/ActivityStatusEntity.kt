/*
 * Holds one activity status record mapped to snake_case JSON keys, where every field is required
 * and non-null.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityStatusEntity(
  @Json(name = "create_by")
  val createBy: String,
  @Json(name = "created_date")
  val createdDate: String,
  @Json(name = "deleted")
  val deleted: Boolean,
  @Json(name = "id")
  val id: Int,
  @Json(name = "name")
  val name: String,
  @Json(name = "updated_date")
  val updatedDate: String
)
