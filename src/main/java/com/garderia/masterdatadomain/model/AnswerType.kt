/*
 * Describes an answer type; every field has a default, so AnswerType() gives an empty, non-deleted
 * record.
 */
package com.garderia.masterdatadomain.model

data class AnswerType(
    val id: Int? = null,
    val name: String? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
) {

}
