/*
 * Saves a new field crop on the IO dispatcher. Polygon data and the image key are merged into a
 * copy of the given crop, the result is logged, and it is sent to the repository, whose Result is
 * returned.
 */
package com.garderia.fielddomain.usecase

import android.util.Log
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.PolygonFieldData
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreateFieldUseCaseImpl @Inject constructor(
    private val repository: FieldRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : CreateFieldUseCase {
    override suspend fun invoke(
        field: FieldCrop,
        polygonFieldData: PolygonFieldData,
        imageKey: String
    ): Result<Boolean> {
        return withContext(ioDispatcher) {
            // copy keeps all other properties of the input crop and leaves the caller's instance
            // unchanged. The shapefile, centroid coordinates, area and image key overwrite
            // whatever the input held.
            val fieldCrop = field.copy(
                shapefile = polygonFieldData.shapeFile,
                latitude = polygonFieldData.centroidLatlng.latitude,
                longitude = polygonFieldData.centroidLatlng.longitude,
                areaSquareMeter = polygonFieldData.squareMeters,
                fieldImageKey = imageKey
            )
            Log.d("DEV3",fieldCrop.toString())
            repository.postFieldCrop(fieldCrop)
        }
    }
}
