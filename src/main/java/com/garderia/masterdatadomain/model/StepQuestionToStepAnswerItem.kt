/*
 * Non-null pair of an answer id and a next StepQuestionToStepAnswer id.
 */
package com.garderia.masterdatadomain.model

data class StepQuestionToStepAnswerItem (
    val stepAnswerId: Int,
    val nextStepQuestionToStepAnswerId: Int
)
