/*
 * Declares fetching field crops with distances for a map coordinate plus sub-district, district
 * and province names.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCropDistance
import com.google.android.gms.maps.model.LatLng
import kotlin.Result

interface FetchFieldCropByDistanceUseCase {
    suspend operator fun invoke(latLng: LatLng, subDistrict: String, district: String, province: String): Result<List<FieldCropDistance>>
}
