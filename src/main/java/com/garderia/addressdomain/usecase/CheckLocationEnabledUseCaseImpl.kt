/*
 * Reports location as enabled when either the GPS or the network provider is on. It reads the
 * system LocationManager through the application context on every call.
 */
package com.garderia.addressdomain.usecase

import android.content.Context
import android.location.LocationManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CheckLocationEnabledUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : CheckLocationEnabledUseCase {

    override operator fun invoke(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough, and the network check runs only when GPS is off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
