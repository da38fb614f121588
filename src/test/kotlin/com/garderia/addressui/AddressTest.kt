package com.garderia.addressui

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garderia.activityui.ActivityTest
import com.garderia.agrifarm.MainActivity
import com.garderia.common.network.Configs
import com.garderia.datasyncdomain.worker.FieldSyncWorker
import com.garderia.fieldui.selectplace.SelectPlaceDisplayType
import com.garderia.fieldui.selectplace.SelectPlaceEvent
import com.garderia.fieldui.selectplace.SelectPlaceViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.google.android.gms.maps.model.LatLng
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The address of a field crop, its province, district and sub-district read from Room's address master; the address autocomplete (type, pick a prediction, its coordinates). */
@RunWith(AndroidJUnit4::class)
class AddressTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun fieldCropCardShowsItsAddressFromTheAddressMaster() {
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        // the stand-in gives the crop the nearest address master row (Khon Kaen, Mueang Khon Kaen, Nai Mueang)
        ActivityTest.api("field/v1/farmer-role/field",
            JSONObject().put("name", "Cassava field").put("sub_product_id", 3).put("latitude", 16.44).put("longitude", 102.83))
        WorkManager.getInstance(compose.activity)
            .enqueue(OneTimeWorkRequestBuilder<FieldSyncWorker>().setConstraints(FieldSyncWorker.syncConstraints).build())
        AppHost.await("the crop on the main page", 60) { shown("Cassava field") }
        AppHost.await("its address", 30) {
            shown("Khon Kaen Address abbreviation districtMueang Khon Kaen Address abbreviation sub districtNai Mueang")
        }
    }

    /**
     * The address use cases' current location (the fused location stand-in over the device's LocationManager), as the
     * field's select-place screen asks for it: without the permission the Bangkok default, with it the device's first
     * fix (no fix known yet: one update is asked for), with location off the last position known.
     */
    @Test
    fun currentLocationIsTheDevicePositionOnceAllowedAndTheLastOneWithLocationOff() {
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        val device = shadowOf(compose.activity.getSystemService(LocationManager::class.java))
        val place = ViewModelProvider(compose.activity)[SelectPlaceViewModel::class.java]
        fun pinned() = place.state.selectPlace?.let { it.location to it.addressDescription }

        place.onEvent(SelectPlaceEvent.OnInit)
        AppHost.await("the default place", 30) { pinned() != null }
        assertEquals(LatLng(13.736717, 100.523186) to "X : 13.736717 Y : 100.523186", pinned())

        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        place.onEvent(SelectPlaceEvent.OnPermissionResult(Manifest.permission.ACCESS_FINE_LOCATION, true))
        place.onEvent(SelectPlaceEvent.OnClickCurrentLocation)
        AppHost.await("a location request", 30) { device.locationUpdateListeners.isNotEmpty() }
        device.simulateLocation(fix(16.44, 102.83))
        AppHost.await("the device position", 30) { pinned() == LatLng(16.44, 102.83) to "X : 16.440000 Y : 102.830000" }
        assertTrue(place.state.selectPlace is SelectPlaceDisplayType.CurrentLocation)
        assertTrue(device.locationUpdateListeners.isEmpty()) // one fix is enough

        // location off: no provider is asked, the device's new position is not seen
        device.simulateLocation(fix(16.5, 102.75))
        device.setLocationEnabled(false)
        place.onEvent(SelectPlaceEvent.OnClickMap(LatLng(15.0, 100.0)))
        AppHost.await("a pin on the map", 30) { place.state.selectPlace is SelectPlaceDisplayType.SlidePin }
        place.onEvent(SelectPlaceEvent.OnClickCurrentLocation)
        AppHost.await("the current location again", 30) { place.state.selectPlace is SelectPlaceDisplayType.CurrentLocation }
        assertEquals(LatLng(16.44, 102.83), pinned()!!.first)
    }

    private fun fix(latitude: Double, longitude: Double) =
        Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() }

    /**
     * The place search of a new field, as the farmer opens it: a named farmer (no profile dialog) allows the location,
     * adds a field from the main page, puts the tutorial off, is ready to draw, and taps the select-place screen's
     * search bar.
     */
    private fun openPlaceSearch() {
        val token = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("user_token", "")
        OkHttpClient().newCall(Request.Builder().url(Backend.url + "user/v1/farmer-role/info").header("x-api-key", "YOUR_BACKEND_API_KEY")
            .header("Authorization", "Bearer $token").patch("""{"firstname":"Somchai","lastname":"Jaidee"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        compose.onNodeWithText("Field empty card create field").performClick()
        AppHost.await("tutorial dialog", 30) { shown("Tutorials dialog draw title") }
        compose.onNodeWithText("Later").performClick()
        AppHost.await("ready to draw dialog", 30) { shown("Tutorials dialog ready draw title") }
        compose.onNodeWithText("Ready").performClick()
        AppHost.await("select-place screen", 30) { shown("Placeholder address autocomplete search") }
        compose.onNodeWithText("Placeholder address autocomplete search").performClick()
        AppHost.await("place search", 30) { shown("Address start search") }
    }

    private fun type(text: String) = compose.onNode(hasSetTextAction()).performTextInput(text)

    /** Picks the prediction showing [text]; the search hands it back after a 50 ms delay on the test's compose clock. */
    private fun pick(text: String) {
        compose.onNodeWithText(text).performClick()
        AppHost.await("the picked place on the select-place screen", 30) {
            compose.mainClock.advanceTimeBy(50)
            shown("Field select place location")
        }
    }

    // Places: the app's client asks the Places stand-in routes of the backend stand-in (stubs/backend/data/places.json)
    @Test
    fun typedPlaceIsPickedFromThePredictionsWithItsCoordinates() {
        openPlaceSearch()
        type("chiang")
        AppHost.await("predictions", 30) { shown("Chiang Mai") && shown("Chiang Rai") }
        assertTrue(shown("Address found result 2 Address result list"))
        pick("Mueang Chiang Rai District, Chiang Rai, Thailand")
        val address = "Chiang Rai, Mueang Chiang Rai District, Chiang Rai, Thailand" // the prediction's full text
        assertTrue(shown(address))
        val place = AppHost.entryViewModel<SelectPlaceViewModel>(compose.activity)!!.state.selectPlace
        assertEquals(SelectPlaceDisplayType.SearchPlace("Chiang Rai", address, LatLng(19.9071656, 99.830955)), place)
    }

    // A place of another country is not offered (the search keeps to the farmer's country, TH from the master data); a
    // Places server out of reach shows the error dialog, and after it the search and the pick work again.
    @Test
    fun noMatchShowsNotFoundAndAnUnreachableServerTheErrorDialog() {
        openPlaceSearch()
        type("Vientiane")
        AppHost.await("not found", 30) { shown("Address not found") }
        assertTrue(shown("Address found result 0 Address result list"))
        compose.onNodeWithContentDescription("close button").performClick()
        AppHost.await("search cleared", 30) { shown("Address start search") }

        val server = Configs.API_BASE_URL
        Configs.API_BASE_URL = "http://127.0.0.1:9/"
        try {
            type("Khon")
            AppHost.await("error dialog", 30) { shown("Error normal case msg") }
        } finally {
            Configs.API_BASE_URL = server
        }
        compose.onNodeWithText("Button ok common").performClick()
        AppHost.await("dialog closed", 30) { !shown("Error normal case msg") }
        type(" Kaen")
        AppHost.await("prediction", 30) { shown("Mueang Khon Kaen District, Khon Kaen, Thailand") }
        pick("Mueang Khon Kaen District, Khon Kaen, Thailand")
        assertEquals(LatLng(16.4321938, 102.8236214), AppHost.entryViewModel<SelectPlaceViewModel>(compose.activity)!!.state.selectPlace!!.location)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
