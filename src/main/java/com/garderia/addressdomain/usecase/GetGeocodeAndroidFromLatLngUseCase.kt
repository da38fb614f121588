/*
 * Reverse geocodes a coordinate pair with the platform Geocoder on the injected dispatcher, asking
 * for at most one Address and returning null when the lookup throws an IOException.
 */
package com.garderia.addressdomain.usecase

import android.content.Context
import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

class GetGeocodeAndroidFromLatLngUseCase(
    val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun reverseGeocodeLatLng(
        latitude: Double,
        longitude: Double,
        countryId: String? = null,
    ): List<Address>? {
        return withContext(ioDispatcher) {
                // countryId goes into the Locale language argument; when it is null the Geocoder
                // uses the device's default locale.
                val geocoder = if (countryId != null) Geocoder(context, Locale(countryId)) else Geocoder(context)
                try {
                    geocoder.getFromLocation(latitude, longitude, 1)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }
    }
}
