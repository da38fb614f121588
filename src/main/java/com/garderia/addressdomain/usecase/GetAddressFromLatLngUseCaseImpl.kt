/*
 * Builds the address string for a coordinate: GetAddressDataFromLatLngUseCase supplies province,
 * district and sub-district, and FormatAddressUseCase turns those three into the returned text.
 */
package com.garderia.addressdomain.usecase

import com.garderia.addressdomain.model.GeoCodingType
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class GetAddressFromLatLngUseCaseImpl @Inject constructor(
    private var formatAddressUseCase: FormatAddressUseCase,
    private var getAddressDataFromLatLngUseCase: GetAddressDataFromLatLngUseCase
) : GetAddressFromLatLngUseCase {
    override suspend operator fun invoke(
        lat: Double,
        lng: Double,
        type: GeoCodingType
    ): String {
        val addressResult = getAddressDataFromLatLngUseCase.invoke(
            location = LatLng(lat, lng),
            type = type
        )
        // Parts missing from a failed lookup reach the formatter as empty strings, so the
        // formatter decides what an unknown address looks like.
        return formatAddressUseCase.invoke(
            province = addressResult.province,
            district = addressResult.district,
            subDistrict = addressResult.subDistrict
        )
    }
}
