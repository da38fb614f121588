/*
 * Converts the reasons for deleting a field crop between entity and domain forms.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.field.FieldCropDeleteReasonEntity
import com.garderia.masterdatadomain.model.FieldCropDeleteReason

/**
 * The same six fields are copied by name with no defaults.
 */
fun FieldCropDeleteReasonEntity.toFieldCropDeleteReason() = FieldCropDeleteReason(
    id = id,
    name = name,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted,
)

/**
 * This mirrors toFieldCropDeleteReason; update both when a field changes.
 */
fun FieldCropDeleteReason.toFieldCropDeleteReasonEntity() = FieldCropDeleteReasonEntity(
    id = id,
    name = name,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted,
)
