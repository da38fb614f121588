/*
 * Holds the "user_answers" list and the "is_sync" flag, which defaults to false.
 */
package com.garderia.activitydata.remote.dto.response

import com.squareup.moshi.Json

data class ActivityUserAnswerResponse(
    @Json(name = "user_answers")
    val userAnswers: List<UserAnswerResponse>,
    @Json(name = "is_sync")
    val isSync: Boolean = false,
)
