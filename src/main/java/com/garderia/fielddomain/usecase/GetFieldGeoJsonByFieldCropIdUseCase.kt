/*
 * Declares a use case that streams the shape data for a field crop id, possibly null.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.ShapeFile
import kotlinx.coroutines.flow.Flow

interface GetFieldGeoJsonByFieldCropIdUseCase {
    operator fun invoke(fieldCropId: Int): Flow<ShapeFile?>
}
