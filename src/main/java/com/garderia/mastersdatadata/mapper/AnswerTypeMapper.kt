/*
 * Converts the AnswerType domain model into its database entity.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.AnswerTypeEntity
import com.garderia.masterdatadomain.model.AnswerType

/**
 * The six fields are copied by name with no defaults applied.
 */
fun AnswerType.toAnswerTypeEntity(): AnswerTypeEntity {
    return AnswerTypeEntity(
        id = this.id,
        name = this.name,
        createBy = this.createBy,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        deleted = this.deleted
    )
}
