// Places: stand-in for the Places SDK: Google's Places server can't be reached here. Only the
// members the app calls; the clients it makes ask the Places stand-in routes of the backend stand-in.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

/** Holds the API key given at start and makes clients that send it. */
public final class Places {
    private static String apiKey;

    private Places() {}

    public static void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        Places.apiKey = apiKey;
    }

    /** As in the SDK, only after initialize. */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new StandInPlacesClient(apiKey);
    }
}
