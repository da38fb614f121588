/*
 * Runs a Google Places autocomplete query on the injected dispatcher, waits on the returned task
 * for up to 60 seconds, and maps the predictions to AutocompletePlace values inside a Result. The
 * caller supplies the client and session token.
 */
package com.garderia.addressdomain.usecase

import com.garderia.addressdomain.exception.DataNotFoundException
import com.garderia.addressdomain.mapper.toAutocompletePlace
import com.garderia.addressdomain.model.AutocompletePlace
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPlacesUseCase(
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        searchText: String,
        country: String,
        placesClient: PlacesClient,
        token: AutocompleteSessionToken
    ): Result<List<AutocompletePlace>> = withContext(ioDispatcher) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(searchText).setCountries(country).setSessionToken(token).build()
        var data = emptyList<AutocompletePlace>()
        val task = placesClient.findAutocompletePredictions(request)
        try {
            // Tasks.await blocks this dispatcher thread. A failed task comes out as an
            // ExecutionException whose cause is the task's exception, and a slow one as a
            // TimeoutException after 60000 ms.
            Tasks.await(task, 60000L, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            // Places API errors, thrown directly or wrapped, become a failure whose cause is
            // DataNotFoundException. Timeouts and other errors are returned unchanged.
            return@withContext if (e is ApiException || e.cause is ApiException) {
                Result.failure(Throwable(DataNotFoundException(null)))
            } else {
                Result.failure(e)
            }
        }
        if (task.isSuccessful) {
            val findAutocompletePredictionsResponse = task.result
            if (findAutocompletePredictionsResponse != null) {
                val predictions = findAutocompletePredictionsResponse.autocompletePredictions
                data = predictions.map { it.toAutocompletePlace() }
            }
        }

        // A null response still gives success with an empty list.
        Result.success(data)
    }


}
