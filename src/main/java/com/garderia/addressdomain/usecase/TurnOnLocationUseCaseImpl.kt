/*
 * Checks whether the device's location settings meet a high-accuracy location request, using
 * Google Play services' settings client on the injected IO dispatcher. It returns the pending Task
 * so the caller can observe the outcome.
 */
package com.garderia.addressdomain.usecase

import android.content.Context
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TurnOnLocationUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : TurnOnLocationUseCase {
    override suspend fun invoke(): Task<LocationSettingsResponse> = withContext(ioDispatcher) {
        // The interval argument is in milliseconds, so 10000L asks for updates every ten seconds.
        val request = LocationRequest.Builder(10000L)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .build()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
        val client = LocationServices.getSettingsClient(context)
        // The Task is returned without being awaited, so the caller must attach listeners to learn
        // whether the settings are satisfied.
        client.checkLocationSettings(builder.build())
    }
}
