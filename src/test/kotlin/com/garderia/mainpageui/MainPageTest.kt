package com.garderia.mainpageui

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.agrifarm.ui.AgriFarmerAppViewModel
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.mainpagedomain.usecase.MainPageUseCases
import com.garderia.mainpageui.main.MainPageViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.garderia.weatherui.weatherfollowlist.WeatherFollowListViewModel
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime

/** The splash screen's download percentage, the main page's field list, weather cards, add-field limit, location dialog and QR code. */
@RunWith(AndroidJUnit4::class)
class MainPageTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun mainPage() = screenViewModel<MainPageViewModel>(compose.activity)

    private fun openMainPage() = openMainPage(compose)

    private fun syncFieldsAndWeather() = syncFieldsAndWeather(mainPage())

    @Test
    fun splashShowsDownloadPercentageUntilHundredThenMainPage() {
        val app = ViewModelProvider(compose.activity)[AgriFarmerAppViewModel::class.java]
        assertTrue(shown("Splash screen preparing data"))
        assertTrue(app.downloadedPercentage.value < 100f)
        openMainPage()
        AppHost.await("100 %", 10) { app.downloadedPercentage.value == 100f }
    }

    @Test
    fun mainPageListsFieldsAndFollowedPlacesFromTheStandIn() {
        openMainPage()
        newField("Rice by the canal")
        api("POST", "weather/v1/farmer-role/weather-follow", JSONObject().put("flag", "Follow")
            .put("data", JSONObject().put("name", "Grandma's farm").put("latitude", 14.98).put("longitude", 102.1)))
        syncFieldsAndWeather()
        AppHost.await("field card with its activity", 60) { shown("Rice by the canal") && shown("Prepare the soil") }
        AppHost.await("weather card", 60) { mainPage().state.weatherFollowDetailList.orEmpty().isNotEmpty() }
        assertEquals(listOf("Grandma's farm"), mainPage().state.weatherFollowDetailList!!.map { it.name })
        assertEquals(listOf("Rice by the canal"), mainPage().state.fieldList!!.map { it.fieldCrop.name })
        assertNotNull(mainPage().state.fieldList!!.single().weather)
    }

    // The maps camera: the follow card's map and the follow list's map fit their camera to the device position (the
    // maps stand-in makes the camera updates; no map draws here).
    @Test
    fun devicePositionShowsItsWeatherAndTheFollowMapsOnTheMainPageAndTheFollowList() {
        openMainPage()
        listOf("Grandma's farm" to 14.98, "Uncle's farm" to 15.2).forEach { (name, latitude) ->
            api("POST", "weather/v1/farmer-role/weather-follow", JSONObject().put("flag", "Follow")
                .put("data", JSONObject().put("name", name).put("latitude", latitude).put("longitude", 102.1)))
        }
        syncFieldsAndWeather()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = 16.44; longitude = 102.83; time = System.currentTimeMillis() })
        // the farmer allows the location and comes back to the app: the main page asks for the device position again
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
        AppHost.await("the weather of the device position and the follow card", 60) {
            shown("Mainpage weather follow title") && mainPage().state.currentWeather != null
                && mainPage().state.weatherFollowDetailList.orEmpty().size == 2
        }
        assertEquals(16.44, mainPage().state.currentLocation!!.latitude, 1e-6)
        // the follow map counts the followed places out of the signed-in farmer's limit
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(" 2 / 10", substring = true))
        compose.onNodeWithText("Show all").performClick()
        AppHost.await("follow list", 60) { shown("Followed places") }
        fun followList() = screenViewModel<WeatherFollowListViewModel>(compose.activity).state
        AppHost.await("the follow list's map at the device position", 60) { followList().currentLocation != null }
        assertEquals(16.44, followList().currentLocation!!.latitude, 1e-6)
    }

    @Test
    fun addFieldOffersTheTutorialUntilTheTenFieldLimit() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        openMainPage()
        compose.onNodeWithText("Field empty card create field").performClick()
        AppHost.await("tutorial dialog", 30) { shown("Tutorials dialog draw title") }
        compose.onNodeWithText("Later").performClick()
        AppHost.await("ready to draw dialog", 30) { shown("Tutorials dialog ready draw title") }
        compose.onNodeWithText("Replay").performClick()
        AppHost.await("main page", 30) { !shown("Tutorials dialog ready draw title") }

        (1..10).forEach { newField("Field $it") }
        syncFieldsAndWeather()
        AppHost.await("ten fields", 60) { shown("Add field") && mainPage().state.fieldList.orEmpty().size == 10 }
        compose.onNodeWithText("Add field").performClick()
        AppHost.await("limit dialog", 30) { shown("Field dialog limit field topic") }
        assertFalse(shown("Tutorials dialog draw title"))
        compose.onNodeWithText("Button ok common").performClick()
        AppHost.await("limit dialog closed", 30) { !shown("Field dialog limit field topic") }
    }

    // The farmer was asked for the location once and did not allow it: the system no longer shows the prompt, so the
    // dialog's OK (its box left checked) opens the app's page in the settings.
    @Test
    fun locationDialogAfterTheFirstPromptOpensTheAppSettings() {
        openMainPage()
        compose.onNodeWithText("Field empty card create field").performClick()
        AppHost.await("location prompt", 30) { shadowOf(compose.activity).lastRequestedPermission != null }
        compose.onNodeWithText("Field empty card create field").performClick()
        AppHost.await("location dialog", 30) { shown("Permission topic location") }
        compose.onNodeWithText("Button ok common").performClick()
        compose.waitForIdle()
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started?.action)
        assertEquals("package:${compose.activity.packageName}", started?.dataString)
    }

    @Test
    fun qrCodeOfTheSignedInFarmerExpiresLater() = runBlocking {
        openMainPage()
        val qr = privateField<MainPageUseCases>(mainPage(), "mainPageUseCases").getQrCodeUseCase().getOrThrow()
        assertNotNull(qr.uuid)
        AppHost.await("user info", 30) { mainPage().state.userInfo != null }
        assertEquals(mainPage().state.userInfo!!.id, qr.farmerId)
        assertTrue(qr.expiredDate!!.isAfter(ZonedDateTime.now()))
    }

    companion object {
        /** The farmer named on the stand-in (no profile dialog), the app online, then the main page after the master-data sync. */
        fun openMainPage(compose: AndroidComposeTestRule<*, MainActivity>) {
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            api("PATCH", "user/v1/farmer-role/info", JSONObject().put("firstname", "Somchai").put("lastname", "Jaidee"))
            AppHost.online()
            AppHost.await("main page", 60) { shown("Mainpage field title") }
        }

        /** Fields, weather and dashboards from the stand-in into Room, as the app's own sync does after a sign-in. */
        fun syncFieldsAndWeather(mainPage: MainPageViewModel) = runBlocking {
            val sync = privateField<DataSyncUseCases>(mainPage, "dataSyncUseCases").sync
            assertTrue(sync.field())
            sync.weather()
            sync.dashboard()
        }

        /** A field crop of jasmine rice started today, created on the stand-in as the app's create-field call does; its id. */
        fun newField(name: String): Int {
            val ring = JSONArray("[[100.11,14.47],[100.12,14.47],[100.12,14.48],[100.11,14.48],[100.11,14.47]]")
            val (status, body) = api("POST", "field/v1/farmer-role/field", JSONObject().put("name", name).put("sub_product_id", 1)
                .put("geo_json", JSONObject().put("type", "Polygon").put("coordinates", JSONArray().put(ring))))
            assertEquals(body.toString(), 200, status)
            return body.getJSONObject("data").getInt("id")
        }

        /** A call to the stand-in as the signed-in farmer (the token the app stored). */
        fun api(method: String, path: String, body: JSONObject) = Backend.post(path, body, ApplicationProvider
            .getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("user_token", ""), method)

        /** The view model of the screen now shown (Hilt made it for its back-stack entry), found in the NavHost's stores. */
        @Suppress("UNCHECKED_CAST", "RestrictedApi")
        inline fun <reified T : ViewModel> screenViewModel(activity: ComponentActivity): T = allViewModels(activity.viewModelStore).filterIsInstance<T>().last()

        /** The view models of [store] and of the back-stack entries whose NavController keeps its stores there. */
        @Suppress("RestrictedApi")
        fun allViewModels(store: ViewModelStore): List<ViewModel> = store.keys().mapNotNull { store[it] }.flatMap { vm ->
            if (vm.javaClass.name != "androidx.navigation.NavControllerViewModel") listOf(vm)
            else privateField<Map<String, ViewModelStore>>(vm, "viewModelStores").values.flatMap { allViewModels(it) }
        }

        /** A dependency the view model was given by Hilt. */
        @Suppress("UNCHECKED_CAST")
        fun <T> privateField(owner: Any, name: String): T =
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
