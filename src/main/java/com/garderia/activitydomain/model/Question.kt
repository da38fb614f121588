/*
 * One question of an activity, with display and deletion flags; its follow-up question id is read
 * from the attached answer type.
 */
package com.garderia.activitydomain.model

data class Question(
    val id: Int,
    val activityId: Int,
    val answerTypeId: Int,
    val image: String,
    val title: String,
    val titleDisplay: String,
    val subTitle: String,
    val unit: String,
    var activityAnswerType: ActivityAnswerType? = null,
    val isRequired: Boolean,
    val isQuit: Boolean,
    val indexWhenAddedQuestion: Int? = null,
    val limit: String? = null,
    val display: Boolean,
    val deleted: Boolean,
    val isQuestionDisplay: Boolean = true,
    val index: Int,
    val isPageNoDisplay: Boolean
) {
    /**
     * Null while activityAnswerType is null; recomputed from it on every read, never stored.
     */
    val nextQuestion: Int?
        get() = activityAnswerType?.getNextQuestionId()
}
