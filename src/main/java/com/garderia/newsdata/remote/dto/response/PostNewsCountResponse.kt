/*
 * Holds the three integers of a news-count reply, read from the keys count, limit and total_page.
 */
package com.garderia.newsdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostNewsCountResponse(
	@Json(name = "count")
	val count: Int,
	@Json(name = "limit")
	val limit: Int,
	@Json(name = "total_page")
	val totalPage: Int,
)
