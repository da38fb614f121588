/*
 * Contract for saving a new field crop with its polygon data and image key.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.PolygonFieldData

interface CreateFieldUseCase {
    suspend operator fun invoke(field: FieldCrop, polygonFieldData: PolygonFieldData, imageKey: String): Result<Boolean>
}
