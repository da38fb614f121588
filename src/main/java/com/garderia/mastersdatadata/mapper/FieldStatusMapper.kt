/*
 * Converts the FieldStatus domain model into its database entity.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.FieldStatusEntity
import com.garderia.masterdatadomain.model.FieldStatus

/**
 * The six fields are copied by name with no defaults applied.
 */
fun FieldStatus.toFieldStatusEntity(): FieldStatusEntity {
    return FieldStatusEntity(
        id = this.id,
        name = this.name,
        createBy = this.createBy,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        deleted = this.deleted
    )
}
