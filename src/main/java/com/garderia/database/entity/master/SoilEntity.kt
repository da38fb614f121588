/*
 * Holds one soil record, mapping each property to a snake_case JSON key and defaulting every field
 * to null, or false for deleted, when its key is absent.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoilEntity(
  val id: Int? = null,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "image")
  val image: String? = null,
  @Json(name = "create_by")
  val createBy: String? = null,
  @Json(name = "created_date")
  val createdDate: String? = null,
  @Json(name = "updated_date")
  val updatedDate: String? = null,
  @Json(name = "deleted")
  val deleted: Boolean = false
)
