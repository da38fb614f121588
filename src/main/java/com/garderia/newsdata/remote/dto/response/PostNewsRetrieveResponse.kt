/*
 * Holds one news post as read from JSON; every field is nullable and defaults to null, so a reply
 * may leave out any key.
 */
package com.garderia.newsdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both the image list and its entries are typed as nullable.
 */
@JsonClass(generateAdapter = true)
data class PostNewsRetrieveResponse(
	@Json(name = "content")
	val content: String? = null,
	@Json(name = "create_by")
	val createBy: String? = null,
	@Json(name = "created_date")
	val createdDate: String? = null,
	@Json(name = "deleted")
	val deleted: Boolean? = null,
	@Json(name = "end_public_date")
	val endPublicDate: String? = null,
	@Json(name = "id")
	val id: Int? = null,
	@Json(name = "image")
	val image: List<String?>? = null,
	@Json(name = "is_active")
	val isActive: Boolean? = null,
	@Json(name = "start_public_date")
	val startPublicDate: String? = null,
	@Json(name = "title")
	val title: String? = null,
	@Json(name = "updated_date")
	val updatedDate: String? = null,
)
