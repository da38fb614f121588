/*
 * Copies a stored cancel reason into the domain model by position, so argument order must match
 * the constructor.
 */
package com.garderia.fielddata.mapper

import com.garderia.database.entity.field.FieldCropCancelReasonEntity
import com.garderia.fielddomain.model.field.FieldCropCancelReason

fun FieldCropCancelReasonEntity.toFieldCropCancelReason(): FieldCropCancelReason =
    FieldCropCancelReason(id, name, createBy, createdDate, updatedDate, deleted)
