/*
 * One selectable answer to a question, optionally pointing to a follow-up question.
 */
package com.garderia.activitydomain.model

data class Answer(
    val id: Int,
    val displayName: String,
    val questionId: Int,
    var isSelect: Boolean = false,
    val nextQuestion: Int?
)
