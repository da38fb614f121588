/*
 * Contract for building polygon field data from drawn points and an optional bitmap.
 */
package com.garderia.fielddomain.usecase

import android.graphics.Bitmap
import com.garderia.fielddomain.model.field.PolygonFieldData
import com.google.android.gms.maps.model.LatLng

interface CreatePolygonFieldDataUseCase {
    suspend operator fun invoke(bitmap: Bitmap?, listLatLng: List<LatLng>): PolygonFieldData
}
