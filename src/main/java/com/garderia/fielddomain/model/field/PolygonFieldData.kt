/*
 * Bundles a field polygon's optional bitmap, its area in square meters, its centroid coordinate
 * and its shape.
 */
package com.garderia.fielddomain.model.field

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng

data class PolygonFieldData(
    val bitmap: Bitmap?,
    val squareMeters: Double,
    val centroidLatlng: LatLng,
    val shapeFile: ShapeFile
)
