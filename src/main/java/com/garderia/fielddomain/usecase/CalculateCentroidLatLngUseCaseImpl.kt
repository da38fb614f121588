/*
 * Finds the plain mean of the given points' latitudes and longitudes in one pass.
 */
package com.garderia.fielddomain.usecase

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class CalculateCentroidLatLngUseCaseImpl @Inject constructor() : CalculateCentroidLatLngUseCase {
    override suspend fun invoke(listLatLng: List<LatLng>): LatLng {
        var latitudeSum = 0.0
        var longitudeSum = 0.0

        for (latLng in listLatLng) {
            latitudeSum += latLng.latitude
            longitudeSum += latLng.longitude
        }

        // Example: (0,0) and (2,4) average to (1,2), with each point weighted equally.
        val centroidLat = latitudeSum / listLatLng.size
        val centroidLng = longitudeSum / listLatLng.size

        return LatLng(centroidLat, centroidLng)
    }
}
