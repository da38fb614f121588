/*
 * Carries one recorded answer inside a timeline activity, holding the answer text as a list rather
 * than one string.
 */
package com.garderia.activitydomain.model.timeline

import com.garderia.common.model.PictureAnswer

data class Answer(
    val answer: List<String>?,
    val answerTypeId: Int?,
    val hash: String,
    val questionTitle: String?,
    val questionId: Int?,
    val answerId: List<Int>?,
    val pictureAnswers: List<PictureAnswer>? = null
)
