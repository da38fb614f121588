/*
 * Drives a signed-in farmer's follow list end to end on a Robolectric-hosted MainActivity. Each
 * test first waits for the main page, then follows places by creating fresh location-screen view
 * models and pushing their events. It then checks the follow list view model and, in the first
 * test, the cards drawn on screen. Follows saved from the location screens show up in the list
 * within the same test, so order matters: places must be followed before the list is opened. The
 * list's event collector must also start before the unfollows that end in navigation.
 */
package com.garderia.weatherui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.core.R
import com.garderia.mainpageui.main.MainPageEvent
import com.garderia.mainpageui.main.MainPageViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType
import com.garderia.weatherui.location.WeatherLocationEvent
import com.garderia.weatherui.location.WeatherLocationViewModel
import com.garderia.weatherui.weatherfollowlist.WeatherFollowListEvent
import com.garderia.weatherui.weatherfollowlist.WeatherFollowListUiEvent
import com.garderia.weatherui.weatherfollowlist.WeatherFollowListViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The weather follow list of a signed-in farmer: add a place, delete it, the follow limit of 10. */
@RunWith(AndroidJUnit4::class)
class WeatherFollowTest {
    /**
     * Not annotated as a rule itself: it runs only as the inner rule of the chain below, so the
     * activity is launched inside whatever AppHost sets up.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain makes AppHost the outer rule: its setup runs before the activity launches and its
     * teardown after the activity is closed.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    /**
     * True if any node in the merged tree carries the text, even one laid out off screen or with
     * zero size.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * Stricter than shown: it searches the unmerged tree, so text inside a merged card is found on
     * its own. It counts a node only if its bounds in the root have positive width and height,
     * which excludes text that is composed but has no size.
     */
    private fun onScreen(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes()
        .any { it.boundsInRoot.width > 0f && it.boundsInRoot.height > 0f }

    /** The main page, after the master data (the weather details among them) are in Room. */
    private fun startOnMainPage() {
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
    }

    /**
     * The location screen's view model (the map itself can't draw here), opened anew as the app opens the screen for
     * each place, on [at] (the follow list passes the default point: no device position without the permission here);
     * its forecast comes from the stand-in.
     */
    private fun locationScreen(at: LatLng? = null): WeatherLocationViewModel {
        val activity = compose.activity
        // A new ViewModelStore per call yields a fresh view model with empty state each time,
        // instead of the activity's shared instance, so one place's dialogs and flags don't carry
        // into the next.
        val vm = ViewModelProvider.create(ViewModelStore(), activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[WeatherLocationViewModel::class.java]
        vm.onEvent(WeatherLocationEvent.InitData(at, null))
        // Returns only after currentWeather is set, so callers start from a loaded screen.
        AppHost.await("forecast of $at", 60) { vm.uiState.value.currentWeather != null }
        return vm
    }

    /** Follows the place the location screen points at under [name]: the follow button, then the naming dialog. */
    private fun WeatherLocationViewModel.follow(name: String) {
        onEvent(WeatherLocationEvent.OnClickFollow)
        AppHost.await("naming dialog", 30) { uiState.value.isShowNamingDialog }
        onEvent(WeatherLocationEvent.OnClickConfirmOnNamingDialog(name))
        // Waits for any of three outcomes (success, general error or duplicate name), so a refusal
        // ends the wait at once and the assertion below reports the whole ui state instead of
        // timing out.
        AppHost.await("follow of $name saved", 30) {
            uiState.value.let { it.isShowSuccessToast || it.isShowNormalErrorDialog || it.showErrorNameSame }
        }
        assertTrue("follow of $name: ${uiState.value}", uiState.value.isShowSuccessToast)
    }

    /** At 400 dp (text measured as on a device) each card shows its forecast and its unfollow button can be tapped. */
    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun followedPlaceIsListedWithItsForecastAndUnfollowingRemovesIt() {
        startOnMainPage()
        // Farm A sits on the default point (null position) and Farm B on a second point, so the
        // two follows differ in both name and place.
        locationScreen().follow("Farm A")
        locationScreen(LatLng(18.79, 98.98)).follow("Farm B")

        // the follow list as the main page's "show all" opens it
        AppHost.entryViewModel<MainPageViewModel>(compose.activity)!!.onEvent(MainPageEvent.OnClickShowAllWeatherFollow(true))
        // Both conditions are needed: the title only proves the sheet is composed, while the list
        // size proves both follows were loaded.
        AppHost.await("follow list", 30) { shown("Followed places") && AppHost.entryViewModel<WeatherFollowListViewModel>(compose.activity)?.state?.weatherFollowDetailList?.size == 2 }
        val list = AppHost.entryViewModel<WeatherFollowListViewModel>(compose.activity)!!
        val events = mutableListOf<WeatherFollowListUiEvent>()
        // Collection starts here, on the UI thread in the list's own scope, so events emitted
        // later, above all the navigation after the last unfollow, are recorded in events.
        compose.runOnUiThread { list.viewModelScope.launch { list.uiEvent.collect { events.add(it) } } }
        val followed = list.state.weatherFollowDetailList!!
        assertEquals(setOf("Farm A", "Farm B"), followed.map { it.name }.toSet())
        // Farm A was followed with no position, so it carries the default point's latitude,
        // 13.736717.
        assertEquals(13.736717, followed.single { it.name == "Farm A" }.latitude!!, 1e-6)
        assertEquals(10, list.state.maxWeatherFollowLimit)
        // Drags 500 px up from the title's centre to raise the sheet, so both cards are laid out
        // with real size for onScreen.
        compose.onNodeWithText("Followed places").performTouchInput { swipeUp(startY = centerY, endY = centerY - 500f) } // the sheet raised
        for (place in followed) {
            val forecast = requireNotNull(place.weatherForecastData) { "forecast stored with the follow" }
            // The hour shown on a card comes from today's entry, chosen by todayIndex in
            // dateWeatherList.
            val hour = forecast.weatherList!!.dateWeatherList[forecast.todayIndex!!].currentHourWeather
            // Expected card texts: the address, the wind and precipitation strings formatted from
            // string resources, and the temperature with its suffix.
            listOf(forecast.address!!, compose.activity.getString(R.string.weather_wind_with_kilo_meter, hour.windSpeed),
                compose.activity.getString(R.string.weather_precipitation_with_milli_meter, hour.totalPrecipitation), "${hour.temperature} \u0e4d ")
                .forEach { text -> assertTrue("$text on the card of ${place.name}", onScreen(text)) }
        }

        // each card's unfollow button opens the dialog; confirmed, the place goes
        for (left in 1 downTo 0) {
            // onLast picks the last unfollow button; once a card is removed its button drops out,
            // so the second round finds the remaining one.
            compose.onAllNodesWithText(compose.activity.getString(R.string.button_weather_follow_list_weather_unfollow)).onLast().assertIsDisplayed().performClick()
            AppHost.await("unfollow dialog", 10) { list.state.visibleUnfollowDialog && shown("Weather unfollow topic") }
            compose.onNodeWithText("Button confirm").performClick()
            // Waits for either outcome, so a failed unfollow shows up in the assertion below
            // instead of as a timeout.
            AppHost.await("unfollowed", 30) { list.state.visibleUnfollowSuccessToast || list.state.visibleNormalErrorDialog }
            assertFalse(list.state.visibleNormalErrorDialog)
            assertEquals(left, list.state.weatherFollowDetailList!!.size)
            compose.mainClock.advanceTimeBy(3000) // the success toast ends on its own
            // Waiting for the toast to clear matters: otherwise the next round's wait for
            // visibleUnfollowSuccessToast would pass at once on the old toast.
            AppHost.await("toast gone", 10) { !list.state.visibleUnfollowSuccessToast }
        }

        // the last place gone: the list sends the farmer to add one, from the current position
        AppHost.await("navigation to add a place", 10) { events.any { it is WeatherFollowListUiEvent.NavigateToCreateWeatherFollow } }
        // single also checks that the navigation was sent exactly once.
        val navigate = events.filterIsInstance<WeatherFollowListUiEvent.NavigateToCreateWeatherFollow>().single()
        // The add screen is opened with the back stack cleared and starts from the current
        // position.
        assertTrue(navigate.clearBackStack)
        assertTrue(navigate.weatherFollowDisplayType is WeatherFollowDisplayType.CurrentLocation)
    }

    @Test
    fun samePlaceOrNameIsRefusedAndTheTenthFollowReachesTheLimit() {
        startOnMainPage()
        locationScreen().follow("Place 1")

        // A second screen on the same default point: following it again must be stopped before
        // naming, with the existing-follow dialog.
        val samePlace = locationScreen()
        samePlace.onEvent(WeatherLocationEvent.OnClickFollow)
        AppHost.await("existing dialog", 30) { samePlace.uiState.value.isShowExistingWeatherFollowDialog }
        assertFalse(samePlace.uiState.value.isShowNamingDialog)

        // A new point but a taken name: the name is refused, the naming dialog stays open and
        // nothing is saved.
        val sameName = locationScreen(LatLng(18.79, 98.98))
        sameName.onEvent(WeatherLocationEvent.OnClickFollow)
        AppHost.await("naming dialog", 30) { sameName.uiState.value.isShowNamingDialog }
        sameName.onEvent(WeatherLocationEvent.OnClickConfirmOnNamingDialog("Place 1"))
        AppHost.await("name refused", 30) { sameName.uiState.value.showErrorNameSame }
        assertTrue(sameName.uiState.value.isShowNamingDialog)
        assertFalse(sameName.uiState.value.isShowSuccessToast)

        // Latitudes 14.2 to 15.0 in steps of 0.1, distinct from the earlier points, bring the
        // count to 10 follows.
        for (i in 2..10) locationScreen(LatLng(14.0 + i / 10.0, 100.0)).follow("Place $i")
        val eleventh = locationScreen(LatLng(16.0, 102.0))
        eleventh.onEvent(WeatherLocationEvent.OnClickFollow)
        // Waiting for either dialog lets a wrongly shown naming dialog fail at the assertions
        // rather than time out.
        AppHost.await("a dialog", 30) { eleventh.uiState.value.let { it.isShowAuthenLitmitDialog || it.isShowNamingDialog } }
        assertTrue(eleventh.uiState.value.isShowAuthenLitmitDialog)
        assertFalse(eleventh.uiState.value.isShowNamingDialog)

        // The list view model scoped to the activity rather than to a navigation entry; the wait
        // below covers its loading.
        val list = ViewModelProvider(compose.activity)[WeatherFollowListViewModel::class.java]
        AppHost.await("follow list", 30) { list.state.weatherFollowDetailList != null && !list.state.visibleLoading }
        // Only Place 1 to Place 10: the refused duplicate name added no entry.
        assertEquals((1..10).map { "Place $it" }.toSet(), list.state.weatherFollowDetailList!!.map { it.name }.toSet())
        // From the list, the follow button at the limit shows the signed-in limit dialog, not the
        // guest one.
        list.onEvent(WeatherFollowListEvent.OnClickFollowWeather)
        AppHost.await("limit dialog on the list", 30) { list.state.visibleAuthenLimitWeatherFollowDialog }
        assertFalse(list.state.visibleGuestLimitWeatherFollowDialog)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
