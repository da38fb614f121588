/*
 * Looks up the device position on the IO dispatcher and remembers the last successful answer in an
 * instance field. Without fine-location permission, or with location services off, it returns that
 * remembered value, which is null before any success. Otherwise it asks the fused provider for its
 * last known fix. Only when that fix is null does it request one balanced-power update and stop
 * listening after the first result. Failures reported by the provider tasks reach the caller as
 * exceptions.
 */
package com.garderia.addressdomain.usecase

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GetCurrentLocationUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : GetCurrentLocationUseCase {
    /**
     * Shared across calls on the same instance. It is replaced on each successful lookup and kept
     * when a fresh request yields nothing.
     */
    private var cachedLocation: LatLng? = null
    /**
     * Created once at construction from the application context. Both the last-location read and
     * the update request use this client.
     */
    val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    override suspend operator fun invoke(): LatLng? =
        withContext(ioDispatcher) {
            if (!hasLocationPermission() || !isLocationEnabled()) {
                return@withContext cachedLocation
            }
            val location = getLastKnownLocation()
            if (location != null) {
                cachedLocation = location.run { LatLng(latitude, longitude) }
            } else {
                // A null fresh fix keeps the earlier cached value, so a call can return an older
                // position instead of null.
                cachedLocation = getNewLocation() ?: cachedLocation
            }
            cachedLocation
        }

    /**
     * Turns the Task callbacks into a suspend call. Success resumes with the location, which may
     * be null, and failure rethrows the exception in the caller. invoke checks the permission
     * before this runs.
     */
    @SuppressLint("MissingPermission")
    private suspend fun getLastKnownLocation(): Location? =
        suspendCancellableCoroutine { cont ->
            fusedLocationProviderClient.lastLocation
                .addOnSuccessListener { location ->
                    cont.resume(location)
                }.addOnFailureListener { exception ->
                    cont.resumeWithException(exception)
                }
        }

    private suspend fun getNewLocation(): LatLng? {
        // locationRequest to request location updates with a specified priority and interval
        val locationRequest = createLocationRequest()
        // A null location from the update stays null instead of becoming a LatLng.
        return getCurrentLocation(fusedLocationProviderClient, locationRequest)?.run {
            LatLng(latitude, longitude)
        }
    }

    /**
     * Only fine location counts here. A grant of coarse location alone makes invoke return the
     * cached value.
     */
    private fun hasLocationPermission(): Boolean =
        ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks for updates every 10000 ms at balanced power. It accepts updates as often as every 5000
     * ms and lets delivery be delayed by up to 10000 ms.
     */
    private fun createLocationRequest(): LocationRequest =
        LocationRequest
            .Builder(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                10000L,
            ).apply {
                setMinUpdateIntervalMillis(5000L) // Set minimum interval
                setMaxUpdateDelayMillis(10000L)
            }.build()

    @SuppressLint("MissingPermission")
    private suspend fun getCurrentLocation(
        fusedLocationProviderClient: FusedLocationProviderClient,
        locationRequest: LocationRequest,
    ): Location? =
        suspendCancellableCoroutine { cont ->
            val callback =
                object : LocationCallback() {
                    // The first result ends the wait. The callback is then unregistered, so this
                    // request stops after one result.
                    override fun onLocationResult(locationResult: LocationResult) {
                        cont.resume(locationResult.lastLocation)
                        fusedLocationProviderClient.removeLocationUpdates(this)
                    }
                }
            // Cancelling the waiting coroutine also unregisters the callback, so the listener does
            // not outlive the wait.
            cont.invokeOnCancellation { fusedLocationProviderClient.removeLocationUpdates(callback) }
            // Results are delivered on the main looper, apart from the IO dispatcher thread. A
            // failed registration resumes the caller with that exception.
            fusedLocationProviderClient
                .requestLocationUpdates(
                    locationRequest,
                    callback,
                    Looper.getMainLooper(),
                ).addOnFailureListener { exception ->
                    cont.resumeWithException(exception)
                }
        }

    private fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // From API 28 a single system flag is read. Older versions treat location as on when
        // either the GPS or the network provider is enabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }
}
