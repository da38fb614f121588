/*
 * One answered question with its title, answer text, answer type id and hash.
 */
package com.garderia.fielddomain.model.activity

data class Answer(
    val answer: String,
    val answerTypeId: Int,
    val hash: String,
    val questionTitle: String
)
