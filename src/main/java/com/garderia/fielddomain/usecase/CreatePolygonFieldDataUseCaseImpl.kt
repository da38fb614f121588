/*
 * Builds a PolygonFieldData from a list of LatLng points: SphericalUtil computes the spherical
 * area, the injected centroid use case picks the center, and the points become a "Polygon"
 * ShapeFile. The bitmap is passed through unchanged.
 */
package com.garderia.fielddomain.usecase

import android.graphics.Bitmap
import com.garderia.fielddomain.model.field.PolygonFieldData
import com.garderia.fielddomain.model.field.ShapeFile
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import javax.inject.Inject

class CreatePolygonFieldDataUseCaseImpl @Inject constructor(
    private val calculateCentroidLatLngUseCase: CalculateCentroidLatLngUseCase
) : CreatePolygonFieldDataUseCase {
    override suspend fun invoke(
        bitmap: Bitmap?,
        listLatLng: List<LatLng>
    ): PolygonFieldData {
        // SphericalUtil.computeArea returns square meters on the Earth's sphere.
        val area = SphericalUtil.computeArea(listLatLng)
        val center = calculateCentroidLatLngUseCase(listLatLng)
        val shapeFile = createShapeFile(listLatLng)

        return PolygonFieldData(
            bitmap,
            area,
            center,
            shapeFile
        )
    }

    private fun createShapeFile(listLatLng: List<LatLng>): ShapeFile {
        return ShapeFile(listOf(convertToCoordinates(listLatLng)), "Polygon")
    }

    private fun convertToCoordinates(latLngs: List<LatLng>): List<List<Double>> {
        // Appending the first point closes the ring, so [A, B, C] becomes [A, B, C, A]. An empty
        // list makes first() throw NoSuchElementException.
        return latLngs.toMutableList().apply { // Make a mutable copy
            // Each point becomes [longitude, latitude], longitude first.
            add(first())
        }.map { listOf(it.longitude, it.latitude) }
    }
}
