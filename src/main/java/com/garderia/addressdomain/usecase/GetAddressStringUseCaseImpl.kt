/*
 * Builds a display address string for a place. It first tries the stored master address for a
 * positive id, formatting its province, district and sub-district. When that gives nothing, it
 * reverse-geocodes the coordinates with the Android geocoding type. It returns an empty string
 * when neither source produces a result.
 */
package com.garderia.addressdomain.usecase

import com.garderia.addressdomain.model.GeoCodingType
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class GetAddressStringUseCaseImpl @Inject constructor(
    private val getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase,
    private val getAddressMasterFromIdUseCase: GetAddressMasterFromIdUseCase,
    private val formatAddressUseCase: FormatAddressUseCase,
) : GetAddressStringUseCase {
    override suspend fun invoke(
        addressMasterId: Int?,
        latitude: Double?,
        longitude: Double?,
    ): String {
        // Ids of zero or below count as absent, so id 0 skips straight to the coordinate lookup.
        if (addressMasterId != null && addressMasterId > 0) {
            // Only the first emission of the flow is used; an empty flow gives null and falls
            // through to geocoding.
            val addressMaster = getAddressMasterFromIdUseCase.invoke(addressMasterId).firstOrNull()
            if (addressMaster != null) {
                // Null fields are passed as empty strings. The formatter may still return null,
                // and then the coordinates are used instead.
                val formattedAddress =
                    formatAddressUseCase.invoke(
                        province = addressMaster.province.orEmpty(),
                        district = addressMaster.district.orEmpty(),
                        subDistrict = addressMaster.subDistrict.orEmpty(),
                    )
                if (formattedAddress != null) {
                    return formattedAddress
                }
            }
        }

        // Fall back to reverse geocoding when no master address could be formatted
        return getAddressFromLatLng(latitude = latitude, longitude = longitude).orEmpty()
    }

    private suspend fun getAddressFromLatLng(
        latitude: Double?,
        longitude: Double?,
    ): String? {
        // If either coordinate is missing there is no geocoding call, and invoke turns the null
        // into an empty string.
        if (latitude == null || longitude == null) {
            return null
        }
        return getAddressFromLatLngUseCase.invoke(
            latitude,
            longitude,
            GeoCodingType.Android,
        )
    }
}
