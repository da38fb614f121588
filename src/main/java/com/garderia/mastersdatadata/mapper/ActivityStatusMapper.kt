/*
 * Converts ActivityStatus between its database entity and its domain model in both directions.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.activity.ActivityStatusEntity
import com.garderia.masterdatadomain.model.ActivityStatus

/**
 * The same six fields are copied one-to-one, so a round trip returns an equal set of values.
 */
fun ActivityStatusEntity.toActivityStatus(): ActivityStatus {
    return ActivityStatus(
        createBy = createBy,
        createdDate = createdDate,
        deleted = deleted,
        id = id,
        name = name,
        updatedDate = updatedDate
    )
}

/**
 * This is the exact mirror of toActivityStatus above; keep the two in step when fields change.
 */
fun ActivityStatus.toActivityStatusEntity(): ActivityStatusEntity {
    return ActivityStatusEntity(
        createBy = createBy,
        createdDate = createdDate,
        deleted = deleted,
        id = id,
        name = name,
        updatedDate = updatedDate
    )
}
