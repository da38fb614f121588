/*
 * Fetches only the location field of a Places entry by id, waiting for it on the injected
 * dispatcher and wrapping the outcome in a Result.
 */
package com.garderia.addressdomain.usecase

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class GetLatLongPlacesUseCase(private val ioDispatcher: CoroutineDispatcher) {
    suspend operator fun invoke(placeId: String, placesClient: PlacesClient) = withContext(ioDispatcher) {
        var latLng: LatLng = LatLng(0.0, 0.0)
        val placeFields = listOf(Place.Field.LOCATION)
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)
        val task = placesClient.fetchPlace(request)

        try {
            // Blocks for up to 60 seconds; a timeout, an interruption or a failed task returns
            // Result.failure.
            Tasks.await(task, 60000, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            return@withContext Result.failure<LatLng>(e)
        }
        val response = task.result

        // If the response is null or the task did not succeed, the result is still a success
        // holding LatLng(0.0, 0.0); a place without a location falls back to the same value.
        if (response != null && task.isSuccessful) {
            val place = response.place
            latLng = place.location ?: LatLng(0.0, 0.0)
        }

        Result.success(latLng)
    }
}
