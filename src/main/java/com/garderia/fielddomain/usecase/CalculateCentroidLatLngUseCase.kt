/*
 * Single-method contract turning a list of coordinates into one LatLng.
 */
package com.garderia.fielddomain.usecase

import com.google.android.gms.maps.model.LatLng

fun interface CalculateCentroidLatLngUseCase {

    suspend operator fun invoke(listLatLng: List<LatLng>): LatLng
}
