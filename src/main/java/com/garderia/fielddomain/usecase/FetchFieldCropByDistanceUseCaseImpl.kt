/*
 * Packs a map coordinate and area names into one distance request and hands it to the field
 * repository, returning its Result as is.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCropDistance
import com.garderia.fielddomain.model.field.FieldCropDistanceRequest
import com.garderia.fielddomain.repository.FieldRepository
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlin.Result

class FetchFieldCropByDistanceUseCaseImpl @Inject constructor(
    private val fieldRepository: FieldRepository,
): FetchFieldCropByDistanceUseCase {

    override suspend fun invoke(latLng: LatLng, subDistrict: String, district: String, province: String): Result<List<FieldCropDistance>> {
        // Named arguments map latitude to lat and longitude to long, so the argument order can
        // differ from the parameter order without mixing up values.
        val fieldCropDistanceRequest = FieldCropDistanceRequest(
            district = district,
            lat = latLng.latitude,
            long = latLng.longitude,
            province = province,
            subDistrict = subDistrict
        )
        return fieldRepository.fetchFieldCropListByDistance(fieldCropDistanceRequest)
    }
}
