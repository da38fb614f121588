/*
 * Checks the follow limit for a guest: one place may be followed, and a second attempt leads to
 * the guest limit dialog and from there to registration. The first test drives the location and
 * follow-list view models directly after only waiting for onboarding. The second walks the real
 * guest sign-in on screen and taps the location screen's own buttons and dialogs. followHome must
 * run before any limit check, since the limit is reached only once its follow is saved.
 */
package com.garderia.weatherui

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.mainpageui.main.MainPageUiEvent
import com.garderia.mainpageui.main.MainPageViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType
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
    /**
     * Applied only as the inner rule of the chain below, after AppHost's setup.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * AppHost is built with no arguments, unlike the signed-in tests; the chain still wraps the
     * activity launch in its setup and teardown.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost()).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * Matches the text only inside a dialog window, so a label that also appears on the screen
     * behind it is not a second match for onNode.
     */
    private fun inDialog(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    private fun locationScreen(at: LatLng? = null): WeatherLocationViewModel {
        val activity = compose.activity
        // A fresh ViewModelStore gives each call its own view model, so state from the Home follow
        // doesn't leak into the second screen.
        val vm = ViewModelProvider.create(ViewModelStore(), activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[WeatherLocationViewModel::class.java]
        vm.onEvent(WeatherLocationEvent.InitData(at, null))
        AppHost.await("forecast of $at", 60) { vm.uiState.value.currentWeather != null }
        return vm
    }

    /** The guest's one follow allowed, "Home", saved from a location screen. */
    private fun followHome() {
        val home = locationScreen()
        home.onEvent(WeatherLocationEvent.OnClickFollow)
        AppHost.await("naming dialog", 30) { home.uiState.value.isShowNamingDialog }
        home.onEvent(WeatherLocationEvent.OnClickConfirmOnNamingDialog("Home"))
        // Waits for success or a general error, then asserts success, so a failed save reports the
        // ui state.
        AppHost.await("follow saved", 30) { home.uiState.value.let { it.isShowSuccessToast || it.isShowNormalErrorDialog } }
        assertTrue("guest follow: ${home.uiState.value}", home.uiState.value.isShowSuccessToast)
    }

    @Test
    fun guestFollowsOnePlaceAndIsOfferedToRegisterForMore() {
        AppHost.online()
        // The view models are driven directly, so the test only waits for onboarding and never
        // leaves it.
        AppHost.await("onboarding", 60) { shown("Button next") }
        followHome()

        // A different point from Home; the guest's one follow is taken, so this must get the guest
        // limit dialog, not the signed-in one.
        val second = locationScreen(LatLng(18.79, 98.98))
        second.onEvent(WeatherLocationEvent.OnClickFollow)
        AppHost.await("a dialog", 30) { second.uiState.value.let { it.isShowGuestLitmitDialog || it.isShowNamingDialog } }
        assertTrue(second.uiState.value.isShowGuestLitmitDialog)
        assertFalse(second.uiState.value.isShowAuthenLitmitDialog)

        val list = ViewModelProvider(compose.activity)[WeatherFollowListViewModel::class.java]
        AppHost.await("follow list", 30) { list.state.weatherFollowDetailList != null && !list.state.visibleLoading }
        assertEquals("Home", list.state.weatherFollowDetailList!!.single().name)
        // The guest limit is 1, against 10 for a signed-in farmer.
        assertEquals(1, list.state.maxWeatherFollowLimit)
        list.onEvent(WeatherFollowListEvent.OnClickFollowWeather)
        AppHost.await("guest limit dialog", 30) { list.state.visibleGuestLimitWeatherFollowDialog }
        list.onEvent(WeatherFollowListEvent.OnClickConfirmGuestLimitWeatherFollow)
        // Checked right after the event with no wait: the same event closes the limit dialog and
        // sets the register flag.
        assertFalse(list.state.visibleGuestLimitWeatherFollowDialog)
        assertTrue("the register dialog", list.state.iShowRegisterDialog)
    }

    /**
     * On the location screen itself (reached from the main page after signing in as a guest), a guest who follows one
     * place taps follow: "not right now" closes the limit dialog; "register" opens the register dialog instead, and its
     * phone choice leads to the privacy notice.
     */
    @Test
    fun guestAtTheLimitOnTheLocationScreenClosesTheDialogOrGoesToRegister() {
        AppHost.online()
        // Onboarding is skipped, then guest login, then the privacy notice, whose checkbox is
        // ticked before Accept; Diagnose marks the main page.
        AppHost.await("onboarding", 60) { shown("Button skip") }
        compose.onNodeWithText("Button skip").performClick()
        AppHost.await("login", 30) { shown("Button login guest") }
        compose.onNodeWithText("Button login guest").performClick()
        AppHost.await("privacy notice", 30) { shown("Accept") }
        compose.onNodeWithText("Privacy notice checkbox accept").performClick()
        compose.onNodeWithText("Accept").performClick()
        AppHost.await("main page", 60) { shown("Diagnose") }

        followHome()

        val main = AppHost.entryViewModel<MainPageViewModel>(compose.activity)!!
        // sendUiEvent is not public, so it is reached by reflection and invoked on the UI thread
        // with the same default point the location screen uses.
        val send = MainPageViewModel::class.java.getDeclaredMethod("sendUiEvent", MainPageUiEvent::class.java).apply { isAccessible = true }
        compose.runOnUiThread { send.invoke(main, MainPageUiEvent.NavigateToCreateWeatherFollow(WeatherFollowDisplayType.CurrentLocation(13.736717, 100.523186))) }
        // Both the Search label and a loaded forecast on the navigation entry's view model are
        // needed before the follow button is tapped.
        AppHost.await("location screen with its forecast", 60) { shown("Search") && AppHost.entryViewModel<WeatherLocationViewModel>(compose.activity)?.uiState?.value?.currentWeather != null }
        val screen = AppHost.entryViewModel<WeatherLocationViewModel>(compose.activity)!!

        // Home is already followed, so the tap shows the guest limit dialog instead of the naming
        // dialog.
        compose.onNodeWithText("Follow").performClick()
        AppHost.await("guest limit dialog", 30) { shown("Weather detail guest limit topic") }
        inDialog("Button not right now").performClick()
        AppHost.await("guest limit dialog closed by not right now", 10) { !shown("Weather detail guest limit topic") }
        // The dialog leaving the screen must match the view model's flag.
        assertFalse(screen.uiState.value.isShowGuestLitmitDialog)

        // the follow button ignores a tap within 500 ms of its last one: the second follow is sent as the button sends it
        screen.onEvent(WeatherLocationEvent.OnClickFollow)
        AppHost.await("guest limit dialog again", 30) { shown("Weather detail guest limit topic") }
        // Register swaps the limit dialog for the register dialog, whose phone option is checked
        // next.
        inDialog("Register").performClick()
        AppHost.await("register dialog", 10) { shown("Button login phone") }
        assertFalse("guest limit dialog closed", shown("Weather detail guest limit topic"))
        inDialog("Button login phone").performClick()
        // The privacy notice appears and the register dialog has closed.
        AppHost.await("privacy notice for the phone login", 30) { shown("Accept") && !shown("Button login phone") }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reads Backend.url once before any test; only the read matters.
            Backend.url
        }
    }
}
