package com.garderia.fieldui

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.garderia.agrifarm.ui.AgriFarmerAppState
import com.garderia.testing.Backend
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Placed between AppHost(signedIn = true) and the activity rule: the signed-in farmer has a name (so the main page
 * asks for no profile), has seen the field tutorial, and has granted the location permission.
 */
class FieldFarmer : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        prefs().edit().putBoolean("flag_tutorial", true).commit()
        check(api("PATCH", "user/v1/farmer-role/info", JSONObject().put("firstname", "Somchai").put("lastname", "Field")).first == 200)
    }

    companion object {
        fun prefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

        /** A call to the stand-in as the signed-in farmer. */
        fun api(method: String, path: String, body: JSONObject? = null) =
            Backend.post(path, body, prefs().getString("user_token", ""), method)

        /** The farmer's field crops on the stand-in. */
        fun crops() = api("POST", "field/v1/farmer-role/field-crop/local-data", JSONObject()).second.getJSONArray("data")

        /** A field made on the stand-in directly (not through the app): a small square [north] degrees north of Bangkok, rice. */
        fun newCrop(name: String, north: Double = 0.0): Int {
            val ring = org.json.JSONArray(listOf(100.5220 to 13.7360, 100.5240 to 13.7360, 100.5240 to 13.7380, 100.5220 to 13.7380, 100.5220 to 13.7360)
                .map { (lng, lat) -> org.json.JSONArray().put(lng).put(lat + north) })
            val body = JSONObject().put("name", name).put("product_id", 1).put("sub_product_id", 1)
                .put("geo_json", JSONObject().put("type", "Polygon").put("coordinates", org.json.JSONArray().put(ring)))
            val (code, json) = api("POST", "field/v1/farmer-role/field", body)
            check(code == 200) { json.toString() }
            return json.getJSONObject("data").getInt("id")
        }

        /** The app's NavHostController, from the notification handler MainActivity registers with its app state. */
        fun navController(): NavHostController {
            val handler = OneSignal::class.java.getDeclaredField("notificationOpenedHandler").apply { isAccessible = true }.get(null)!!
            val lambda = handler.javaClass.getDeclaredField("onClickNotification").apply { isAccessible = true }.get(handler)!!
            val appState = lambda.javaClass.declaredFields.first { it.type == AgriFarmerAppState::class.java }
                .apply { isAccessible = true }.get(lambda) as AgriFarmerAppState
            return appState.navController
        }

        /** Lets the app run for [seconds] (background threads and the main looper's clock). */
        fun idle(seconds: Int) {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (System.currentTimeMillis() < end) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
        }
    }
}
