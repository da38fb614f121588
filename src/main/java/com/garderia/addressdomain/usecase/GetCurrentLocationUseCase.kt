/*
 * Contract for getting the device's current position as a LatLng, or null.
 */
package com.garderia.addressdomain.usecase

import com.google.android.gms.maps.model.LatLng

interface GetCurrentLocationUseCase {
    suspend operator fun invoke(): LatLng?
}
