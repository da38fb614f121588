package com.garderia.weatherui

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.common.network.Configs
import com.garderia.mainpageui.main.MainPageUiEvent
import com.garderia.mainpageui.main.MainPageViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType
import com.garderia.weatherui.location.SelectPlaceDisplayType
import com.garderia.weatherui.location.WeatherLocationEvent
import com.garderia.weatherui.location.WeatherLocationViewModel
import com.garderia.weatherui.weatherfollowlist.PermissionAction
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * Choosing a weather location: a place from the search (typed and picked on the screen, through the
 * Places stand-in), the current position.
 */
@RunWith(AndroidJUnit4::class)
class WeatherLocationTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The location screen's view model as the follow list opens it: on the default point, with its forecast. */
    private fun locationScreen(): WeatherLocationViewModel {
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        val activity = compose.activity
        val vm = ViewModelProvider.create(ViewModelStore(), activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[WeatherLocationViewModel::class.java]
        vm.onEvent(WeatherLocationEvent.InitData(null, null))
        AppHost.await("forecast of the default point", 60) { vm.uiState.value.currentWeather != null }
        return vm
    }

    private fun WeatherLocationViewModel.todayMinTemperature() =
        uiState.value.currentWeather!!.let { it.weatherList!!.dateWeatherList[it.todayIndex].abbreaviationWeather.minTemperature }

    // Without the permission the app asks for no position: the choice stays where it was, and a refusal queues the
    // permission dialog once.
    @Test
    fun currentPositionWithoutPositionKeepsTheChoiceAndARefusalQueuesTheDialog() {
        val vm = locationScreen()
        val before = vm.uiState.value
        assertEquals(SelectPlaceDisplayType.CurrentLocation(location = LatLng(13.736717, 100.523186)), before.selectPlace)

        vm.onEvent(WeatherLocationEvent.OnPermissionResult(Manifest.permission.ACCESS_FINE_LOCATION, false, PermissionAction.CurrentLocation))
        vm.onEvent(WeatherLocationEvent.OnClickCurrentLocation)
        AppHost.await("a moment", 5) { true }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), vm.uiState.value.visiblePermissionDialogQueue.toList())
        assertEquals(before.latLng, vm.uiState.value.latLng)
        assertEquals(before.selectPlace, vm.uiState.value.selectPlace)

        vm.onEvent(WeatherLocationEvent.OnDismissPermissionDialog)
        assertTrue(vm.uiState.value.visiblePermissionDialogQueue.isEmpty())
    }

    /** Once the location permission is granted, the device's position (the fused location stand-in) is the choice. */
    @Test
    fun grantedLocationPermissionMakesTheDevicePositionTheChoice() {
        val vm = locationScreen()
        assertEquals(26, vm.todayMinTemperature()) // Bangkok
        val chiangMai = LatLng(18.7883, 98.9853)
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(compose.activity.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = chiangMai.latitude; longitude = chiangMai.longitude; time = System.currentTimeMillis() })

        vm.onEvent(WeatherLocationEvent.OnPermissionResult(Manifest.permission.ACCESS_FINE_LOCATION, true, PermissionAction.CurrentLocation))
        AppHost.await("the device position chosen", 30) { vm.uiState.value.latLng == chiangMai }
        assertEquals(20, vm.todayMinTemperature()) // Chiang Mai, its own forecast
        assertEquals(SelectPlaceDisplayType.CurrentLocation(location = chiangMai), vm.uiState.value.selectPlace)
        assertTrue(vm.uiState.value.visiblePermissionDialogQueue.isEmpty())
    }

    /**
     * The place search of the location screen, opened from the main page as its follow-weather button does (the app has
     * no location permission here, so the main page's own navigation event is sent with the default point), then its search
     * bar; predictions for [text] come from the Places stand-in routes of the backend stand-in.
     */
    private fun searchOnLocationScreen(text: String): WeatherLocationViewModel {
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        val main = AppHost.entryViewModel<MainPageViewModel>(compose.activity)!!
        val send = MainPageViewModel::class.java.getDeclaredMethod("sendUiEvent", MainPageUiEvent::class.java).apply { isAccessible = true }
        compose.runOnUiThread { send.invoke(main, MainPageUiEvent.NavigateToCreateWeatherFollow(WeatherFollowDisplayType.CurrentLocation(13.736717, 100.523186))) }
        AppHost.await("location screen with its forecast", 60) { shown("Search") && AppHost.entryViewModel<WeatherLocationViewModel>(compose.activity)?.uiState?.value?.currentWeather != null }
        compose.onNodeWithText("Search").performClick()
        AppHost.await("place search", 30) { shown("Address start search") }
        compose.onNode(hasSetTextAction()).performTextInput(text)
        return AppHost.entryViewModel<WeatherLocationViewModel>(compose.activity)!!
    }

    @Test
    fun searchedAndPickedPlaceBecomesTheLocationWithItsForecastAndOpensItsDetail() {
        val vm = searchOnLocationScreen("Khon")
        assertEquals(26, vm.todayMinTemperature()) // Bangkok
        AppHost.await("prediction", 30) { shown("Mueang Khon Kaen District, Khon Kaen, Thailand") }
        compose.onNodeWithText("Mueang Khon Kaen District, Khon Kaen, Thailand").performClick()
        AppHost.await("the picked place", 30) {
            compose.mainClock.advanceTimeBy(50) // the search hands the place back after 50 ms on the compose clock
            !vm.uiState.value.isShowAutocompletePlace && !vm.uiState.value.isLoading
        }
        val khonKaen = LatLng(16.4321938, 102.8236214)
        val address = "Khon Kaen, Mueang Khon Kaen District, Khon Kaen, Thailand"
        assertEquals(SelectPlaceDisplayType.SearchPlace("Khon Kaen", address, khonKaen), vm.uiState.value.selectPlace)
        assertEquals(khonKaen, vm.uiState.value.latLng)
        assertEquals("Khon Kaen", vm.uiState.value.weatherFollowName)
        assertEquals(23, vm.todayMinTemperature()) // Khon Kaen
        assertTrue(shown("Khon Kaen"))

        compose.onNodeWithText("Details").performClick()
        AppHost.await("detail of the picked place", 30) { compose.mainClock.advanceTimeBy(50); shown("Today") }
        assertTrue(shown("Weather untitled address") && shown(address))
    }

    // The place's coordinates can't be fetched (Places server out of reach): the error dialog, the search stays open
    // and the location unchanged.
    @Test
    fun failedPlaceLookupShowsTheErrorAndKeepsTheSearch() {
        val vm = searchOnLocationScreen("Chiang Mai")
        AppHost.await("prediction", 30) { shown("Mueang Chiang Mai District, Chiang Mai, Thailand") }
        val before = vm.uiState.value.selectPlace
        val server = Configs.API_BASE_URL
        Configs.API_BASE_URL = "http://127.0.0.1:9/"
        try {
            compose.onNodeWithText("Mueang Chiang Mai District, Chiang Mai, Thailand").performClick()
            AppHost.await("error dialog", 30) { shown("Error normal case msg") }
        } finally {
            Configs.API_BASE_URL = server
        }
        compose.onNodeWithText("Button ok common").performClick()
        AppHost.await("dialog closed", 30) { !shown("Error normal case msg") }
        assertTrue(vm.uiState.value.isShowAutocompletePlace && shown("Mueang Chiang Mai District, Chiang Mai, Thailand"))
        assertEquals(before, vm.uiState.value.selectPlace)
    }

    // A device language whose decimal separator is a comma still gets the forecast.
    @Test
    fun forecastLoadsWhenTheDeviceLanguageWritesADecimalComma() {
        val default = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val vm = locationScreen()
            assertFalse(vm.uiState.value.isShowNormalErrorDialog)
            assertEquals(26, vm.todayMinTemperature()) // Bangkok
        } finally {
            Locale.setDefault(default)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
