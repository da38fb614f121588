/*
 * Body for posting answers: userAnswerRequests is required, while oldHashString is optional and
 * defaults to null.
 */
package com.garderia.activitydata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAnswerRequest(
    @Json(name = "old_hash")
    val oldHashString: String? = null,

    @Json(name = "user_answers")
    val userAnswerRequests: List<UserAnswerRequest>
)
