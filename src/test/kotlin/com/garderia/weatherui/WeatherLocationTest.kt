package com.garderia.weatherui

import android.Manifest
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.addressdomain.model.AutocompletePlace
import com.garderia.agrifarm.MainActivity
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.designsystem.util.StateEventTriggered
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import com.garderia.weatherui.location.SelectPlaceDisplayType
import com.garderia.weatherui.location.WeatherLocationEvent
import com.garderia.weatherui.location.WeatherLocationUiEvent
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

/**
 * Issue 12 (P9): choosing a weather location: a place from the search, the current position. The screen's map and
 * Google Places can't run here: the location screen's view model gets the place the search would pick.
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

    @Test
    fun searchedPlaceBecomesTheChoiceWithItsForecastAndOpensItsDetail() {
        val vm = locationScreen()
        assertEquals(26, vm.todayMinTemperature()) // Bangkok
        vm.onEvent(WeatherLocationEvent.OnClickSearch)
        assertTrue(vm.uiState.value.isShowAutocompletePlace)

        val chiangMai = LatLng(18.7883, 98.9853)
        vm.onEvent(WeatherLocationEvent.OnSelectPlaceFromSearch(
            AutocompletePlace(placeId = "p1", address = "Chiang Mai, Thailand", primaryText = "Chiang Mai", latlong = chiangMai)))
        AppHost.await("forecast of the searched place", 30) { !vm.uiState.value.isLoading && vm.todayMinTemperature() == 20 }
        val state = vm.uiState.value
        assertFalse(state.isShowAutocompletePlace)
        assertEquals(chiangMai, state.latLng)
        assertEquals(SelectPlaceDisplayType.SearchPlace("Chiang Mai", "Chiang Mai, Thailand", chiangMai), state.selectPlace)
        assertEquals("Chiang Mai", state.weatherFollowName)
        assertEquals(WeatherLocationUiEvent.OnSelectPlace(chiangMai), (state.uiEvent as StateEventTriggered).content)
        vm.onStateEventConsumed()

        vm.onEvent(WeatherLocationEvent.OnClickDetail)
        AppHost.await("detail event", 10) { vm.uiState.value.uiEvent is StateEventTriggered }
        val detail = ((vm.uiState.value.uiEvent as StateEventTriggered).content as WeatherLocationUiEvent.NavigateToWeatherDetail).weatherDisplayType
        assertTrue(detail is WeatherDisplayType.AddWeather)
        assertEquals(UiText.StringResource(R.string.weather_untitled_address), detail.name)
        assertEquals("Chiang Mai, Thailand", detail.address)
        assertEquals(chiangMai.latitude, detail.latitude, 1e-9)
        assertEquals(state.currentWeather, detail.weatherForeCast)
    }

    // Under Robolectric the fused location provider never gives a position, and without the permission the app
    // asks for none: the choice stays where it was, and a refusal queues the permission dialog once.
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

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
