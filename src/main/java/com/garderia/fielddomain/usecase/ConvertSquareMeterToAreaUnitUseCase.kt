/*
 * Contract for turning a polygon or a square-meter area into display text.
 */
package com.garderia.fielddomain.usecase

import com.google.android.gms.maps.model.LatLng

interface ConvertSquareMeterToAreaUnitUseCase {
    suspend operator fun invoke(
        listLatLng: List<LatLng> = listOf(),
        areaSquareMeter: Double = 0.0
    ): String
}
