package com.garderia.weatherui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.garderia.weatherui.location.WeatherLocationEvent
import com.garderia.weatherui.location.WeatherLocationViewModel
import com.garderia.weatherui.weatherfollowlist.WeatherFollowListEvent
import com.garderia.weatherui.weatherfollowlist.WeatherFollowListViewModel
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** The weather follow list of a guest (not signed in): a follow through the anonymous calls, the limit of 1. */
@RunWith(AndroidJUnit4::class)
class WeatherGuestFollowTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost()).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun locationScreen(at: LatLng? = null): WeatherLocationViewModel {
        val activity = compose.activity
        val vm = ViewModelProvider.create(ViewModelStore(), activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[WeatherLocationViewModel::class.java]
        vm.onEvent(WeatherLocationEvent.InitData(at, null))
        AppHost.await("forecast of $at", 60) { vm.uiState.value.currentWeather != null }
        return vm
    }

    @Test
    fun guestFollowsOnePlaceAndIsOfferedToRegisterForMore() {
        AppHost.online()
        AppHost.await("onboarding", 60) { shown("Button next") }
        val first = locationScreen()
        first.onEvent(WeatherLocationEvent.OnClickFollow)
        AppHost.await("naming dialog", 30) { first.uiState.value.isShowNamingDialog }
        first.onEvent(WeatherLocationEvent.OnClickConfirmOnNamingDialog("Home"))
        AppHost.await("follow saved", 30) { first.uiState.value.let { it.isShowSuccessToast || it.isShowNormalErrorDialog } }
        assertTrue("guest follow: ${first.uiState.value}", first.uiState.value.isShowSuccessToast)

        val second = locationScreen(LatLng(18.79, 98.98))
        second.onEvent(WeatherLocationEvent.OnClickFollow)
        AppHost.await("a dialog", 30) { second.uiState.value.let { it.isShowGuestLitmitDialog || it.isShowNamingDialog } }
        assertTrue(second.uiState.value.isShowGuestLitmitDialog)
        assertFalse(second.uiState.value.isShowAuthenLitmitDialog)

        val list = ViewModelProvider(compose.activity)[WeatherFollowListViewModel::class.java]
        AppHost.await("follow list", 30) { list.state.weatherFollowDetailList != null && !list.state.visibleLoading }
        assertEquals("Home", list.state.weatherFollowDetailList!!.single().name)
        assertEquals(1, list.state.maxWeatherFollowLimit)
        list.onEvent(WeatherFollowListEvent.OnClickFollowWeather)
        AppHost.await("guest limit dialog", 30) { list.state.visibleGuestLimitWeatherFollowDialog }
        list.onEvent(WeatherFollowListEvent.OnClickConfirmGuestLimitWeatherFollow)
        assertFalse(list.state.visibleGuestLimitWeatherFollowDialog)
        assertTrue("the register dialog", list.state.iShowRegisterDialog)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
