// FirebaseRemoteConfig: stand-in for Firebase Remote Config: Google's Remote Config server can't be reached
// here. Only the members the app calls. fetch asks the backend stand-in's GET remote-config/fetch
// (stubs/backend/data/remote_config.json) at the app's own backend address (Configs.API_BASE_URL), with the
// default FirebaseApp's API key, every time it is called; activate makes the fetched values the ones getString
// reads ("" for a value never fetched, as the SDK answers). A failed fetch fails its task.
package com.google.firebase.remoteconfig;

import com.garderia.common.network.Configs;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    private static final ExecutorService calls = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "remote-config-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static FirebaseRemoteConfig instance;

    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Asks the server on every call, whatever the interval: the stand-in keeps no cache to answer from. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return call(() -> {
            fetchNow();
            return null;
        });
    }

    /** True when values fetched since the last activation were made active. */
    public Task<Boolean> activate() {
        return call(this::activateNow);
    }

    public Task<Boolean> fetchAndActivate() {
        return call(() -> {
            fetchNow();
            return activateNow();
        });
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    private static <T> Task<T> call(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        calls.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private synchronized boolean activateNow() {
        if (fetched == null) return false;
        active = fetched;
        fetched = null;
        return true;
    }

    private void fetchNow() throws IOException, JSONException {
        String key = URLEncoder.encode(FirebaseApp.getInstance().getOptions().getApiKey(), StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(Configs.INSTANCE.getAPI_BASE_URL() + "remote-config/fetch?key=" + key).openConnection();
        c.setConnectTimeout(10_000);
        c.setReadTimeout(30_000);
        int code = c.getResponseCode();
        String body = readAll(code < 400 ? c.getInputStream() : c.getErrorStream());
        if (code != 200) throw new IOException("remote-config/fetch: HTTP " + code + " " + body);
        JSONObject entries = new JSONObject(body).getJSONObject("entries");
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> names = entries.keys(); names.hasNext(); ) {
            String name = names.next();
            values.put(name, entries.getString(name));
        }
        synchronized (this) {
            fetched = values;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            s.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
