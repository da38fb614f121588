package com.garderia.addressdomain.usecase

import com.garderia.addressdomain.model.GeoCodingType

/**
 * Reverse-geocodes a coordinate into a single formatted address line.
 */
interface GetAddressFromLatLngUseCase {
    /**
     * Converts latitude and longitude coordinates to a human-readable address string.
     * @param lat The latitude coordinate.
     * @param lng The longitude coordinate.
     * @param type The type of geocoding to use.
     * @return A formatted address string representing the location.
     */
    suspend operator fun invoke(lat: Double, lng: Double, type: GeoCodingType): String
}
