// PlacesClient: stand-in for the Places SDK: Google's Places server can't be reached here. Only the
// calls the app makes.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/** Asks the Places server; failures reach the task as ApiException. */
public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
