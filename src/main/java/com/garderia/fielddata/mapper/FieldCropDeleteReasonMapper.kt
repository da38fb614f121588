/*
 * Copies a stored delete reason into the domain model by position, so argument order must match
 * the constructor.
 */
package com.garderia.fielddata.mapper

import com.garderia.database.entity.field.FieldCropDeleteReasonEntity
import com.garderia.fielddomain.model.field.FieldCropDeleteReason

fun FieldCropDeleteReasonEntity.toFieldCropDeleteReason(): FieldCropDeleteReason =
    FieldCropDeleteReason(id, name, createBy, createdDate, updatedDate, deleted)
