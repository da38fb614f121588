/*
 * Holds one answered question with its answer texts, ids and type; picture answers are optional
 * and default to null.
 */
package com.garderia.mainpagedomain.model

import com.garderia.common.model.PictureAnswer

data class AnswerDashBoard(
    val answer: List<String>,
    val answerId: List<Int>,
    val answerTypeId: Int,
    val hash: String,
    val questionId: Int,
    val questionTitle: String?,
    val pictureAnswers : List<PictureAnswer>? = null
)
