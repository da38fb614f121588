// StandInPlacesClient: stand-in for the Places SDK: Google's Places server can't be reached here.
// The client asks the backend stand-in's Places routes (GET places/autocomplete, places/details) at
// the app's own backend address (Configs.API_BASE_URL) and fails its tasks with ApiException as the
// SDK does.
package com.google.android.libraries.places.api;

import com.garderia.common.network.Configs;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs each request on a shared daemon thread pool against the backend and completes its Task from
 * there. Autocomplete sends only the query and countries. A fetched place holds only its location,
 * which is null unless LOCATION was among the requested fields. Non-200 answers map to Places
 * status codes by HTTP code. Read or parse failures all become NETWORK_ERROR.
 */
final class StandInPlacesClient implements PlacesClient {
    /** PlacesStatusCodes of the SDK. */
    private static final int REQUEST_DENIED = 9011, INVALID_REQUEST = 9012, NOT_FOUND = 9013;
    private static final ExecutorService calls = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "places-stand-in");
        t.setDaemon(true);
        return t;
    });

    private final String apiKey;

    StandInPlacesClient(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = "places/autocomplete?input=" + enc(request.getQuery()) + "&country=" + enc(String.join(",", request.getCountries()));
        return call(query, json -> {
            JSONArray rows = json.getJSONArray("predictions");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject p = rows.getJSONObject(i);
                predictions.add(new AutocompletePrediction(p.getString("place_id"), p.getString("main_text"), p.optString("secondary_text")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return call("places/details?place_id=" + enc(request.getPlaceId()), json -> {
            JSONObject at = json.getJSONObject("location");
            LatLng location = request.getPlaceFields().contains(Place.Field.LOCATION) ? new LatLng(at.getDouble("lat"), at.getDouble("lng")) : null;
            return new FetchPlaceResponse(new Place(location));
        });
    }

    private interface Reader<T> {
        T read(JSONObject json) throws JSONException;
    }

    private <T> Task<T> call(String pathAndQuery, Reader<T> reader) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        calls.execute(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(Configs.INSTANCE.getAPI_BASE_URL() + pathAndQuery + "&key=" + enc(apiKey)).openConnection();
                c.setConnectTimeout(10_000);
                c.setReadTimeout(30_000);
                int code = c.getResponseCode();
                String body = readAll(code < 400 ? c.getInputStream() : c.getErrorStream());
                if (code == 200) source.setResult(reader.read(new JSONObject(body)));
                else source.setException(new ApiException(new Status(code == 404 ? NOT_FOUND : code == 403 ? REQUEST_DENIED : INVALID_REQUEST, body)));
            } catch (IOException | JSONException e) {
                source.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString())));
            }
        });
        return source.getTask();
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            s.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }
}
