/*
 * Converts the reasons for cancelling a field crop between entity and domain forms.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.field.FieldCropCancelReasonEntity
import com.garderia.masterdatadomain.model.FieldCropCancelReason

/**
 * The same six fields are copied by name.
 */
fun FieldCropCancelReasonEntity.toFieldCropCancelReason() = FieldCropCancelReason(
    id = id,
    name = name,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted,
)

/**
 * This mirrors toFieldCropCancelReason; update both when a field changes.
 */
fun FieldCropCancelReason.toFieldCropCancelReasonEntity() = FieldCropCancelReasonEntity(
    id = id,
    name = name,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted,
)
