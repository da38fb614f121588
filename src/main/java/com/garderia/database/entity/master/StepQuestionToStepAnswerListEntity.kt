/*
 * Pairs an answer id with an optional following link id, mapped from snake_case JSON keys.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json

data class StepQuestionToStepAnswerListEntity (
    @Json(name = "step_answer_id")
    val stepAnswerId: Int,

    @Json(name = "next_step_question_to_step_answer_id")
    val nextStepQuestionToStepAnswerId: Int? = null,

    )
