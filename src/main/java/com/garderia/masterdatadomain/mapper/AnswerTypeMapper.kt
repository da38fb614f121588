/*
 * Builds an AnswerType from a raw record. id and name stay null when absent or mistyped, while the
 * audit fields default to an empty string and deleted to false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.AnswerType

fun Map<String, Any?>.toAnswerType(): AnswerType {
    return AnswerType(
        id = (this["id"] as? Double)?.toInt(),
        name = this["name"] as? String,
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
}
