/*
 * Data record tying a step question id to a nullable list of answer items, plus audit fields.
 */
package com.garderia.masterdatadomain.model

data class StepQuestionToStepAnswer (
    val id: Int? = null,
    val list: List<StepQuestionToStepAnswerItem>? = null,
    val stepQuestionId: Int? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
