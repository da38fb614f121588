/*
 * Opens the weather detail screen for a fixed point and checks its hourly and fourteen-day views,
 * the first-visit tutorial, and following, renaming and unfollowing the place.
 * openDetailOfDefaultPoint reaches the screen by driving view models directly. It loads a forecast
 * through a separately created location view model, stores it in the activity's shared weather
 * view model, and fires the main page's navigation event by reflection. Each test then works on
 * the returned WeatherDetailViewModel, reading its uiState while clicking on screen or sending
 * events straight to it. Waits that could end in an error also accept the error dialog, so a
 * failure shows in the assertions that follow.
 */
package com.garderia.weatherui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.common.util.UiText
import com.garderia.mainpageui.main.MainPageUiEvent
import com.garderia.mainpageui.main.MainPageViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.garderia.weatherui.location.WeatherLocationEvent
import com.garderia.weatherui.location.WeatherLocationViewModel
import com.garderia.weatherui.main.weatherdetail.WeatherDetailEvent
import com.garderia.weatherui.main.weatherdetail.WeatherDetailViewModel
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import com.garderia.weatherui.shared.WeatherSharedViewModel
import com.garderia.weatherui.weatherfollowlist.WeatherFollowListEvent
import com.garderia.weatherui.weatherfollowlist.WeatherFollowListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import java.time.LocalDate
import java.time.ZoneOffset

/** The weather detail of a location: today by the hour, the days ahead, the first-visit tutorial. */
@RunWith(AndroidJUnit4::class)
class WeatherDetailTest {
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * AppHost wraps the compose rule, so a signed-in farmer is prepared before MainActivity
     * launches.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The weather detail of the current position, opened from the main page as its weather card does. The app is given
     * no location permission here, so it has no position and the card is not shown: the test loads the
     * forecast of the default point from the stand-in (as the location screen does), hands it to the shared weather
     * view model (as the main page does) and sends the main page's own navigation event.
     */
    private fun openDetailOfDefaultPoint(): WeatherDetailViewModel {
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        val activity = compose.activity
        // A fresh ViewModelStore gives an instance that no screen shares. It is built with the
        // activity's own factory and creation extras, so its dependencies are supplied as they
        // would be for a screen.
        val location = ViewModelProvider.create(ViewModelStore(), activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[WeatherLocationViewModel::class.java]
        // Null for both arguments, since no position is available, so the forecast comes for the
        // default point.
        location.onEvent(WeatherLocationEvent.InitData(null, null))
        AppHost.await("forecast of the default point", 60) { location.uiState.value.currentWeather != null }
        // ViewModelProvider(activity) returns the activity-scoped instance, so screens scoped to
        // this activity see the same current weather.
        ViewModelProvider(activity)[WeatherSharedViewModel::class.java].setCurrentWeather(location.uiState.value.currentWeather)
        val main = AppHost.entryViewModel<MainPageViewModel>(compose.activity)!!
        // sendUiEvent is reached by reflection with access checks turned off; a change to its name
        // or parameter type makes getDeclaredMethod throw NoSuchMethodException.
        val send = MainPageViewModel::class.java.getDeclaredMethod("sendUiEvent", MainPageUiEvent::class.java).apply { isAccessible = true }
        // Invoked on the UI thread so the event is handled as the main page would handle it; the
        // label and place name sent here are what the first test looks for on screen.
        compose.runOnUiThread { send.invoke(main, MainPageUiEvent.NavigateToWeatherDetail(UiText.DynamicString("My place"), 13.736717, 100.523186, "Bangkok")) }
        // The tab text alone does not prove a day is selected, so the wait also needs the view
        // model's selected date.
        AppHost.await("weather detail", 30) { shown("Today") && AppHost.entryViewModel<WeatherDetailViewModel>(compose.activity)?.uiState?.value?.dateWeatherSelect != null }
        return AppHost.entryViewModel<WeatherDetailViewModel>(compose.activity)!!
    }

    @Test
    fun detailShowsTodayByTheHourAndTheDaysAhead() {
        val vm = openDetailOfDefaultPoint()
        // "12.00" is an hour label in the row; isLoading being false means the forecast request
        // has finished.
        AppHost.await("today's hours", 30) { !vm.uiState.value.isLoading && shown("12.00") }
        assertTrue(shown("My place") && shown("Bangkok"))
        assertTrue("today's sky from the master data", shown("Light rain"))
        val state = vm.uiState.value
        // The day list as the Backend server serves it: 14 days with today at index 1, and the
        // selected day's ISO date prefix matching today's UTC date.
        assertEquals(1, state.todayIndex)
        assertEquals(14, state.dateWeatherList!!.size)
        assertEquals(LocalDate.now(ZoneOffset.UTC).toString(), state.dateWeatherSelect!!.date.take(10))
        assertTrue("every hour has its sky", state.dateWeatherList!!.all { day -> day.hourWeatherList.all { it.weatherDetail != null } })

        // another hour than the current one (the row shows the current hour and the ones around it)
        val hours = state.dateWeatherSelect!!.hourWeatherList
        // Picks the next hour, or the one before when the selected hour is the last: with 24
        // hours, index 5 gives 6 and index 23 gives 22.
        val other = state.selectedHourWeatherIndex.let { if (it + 1 < hours.size) it + 1 else it - 1 }
        compose.onNodeWithText(hours[other].hour).performScrollTo().performSemanticsAction(SemanticsActions.OnClick) // the follow button floats over the row
        AppHost.await("${hours[other].hour} selected", 10) { vm.uiState.value.selectedHourWeatherIndex == other }

        compose.onNodeWithText("14 days").performClick()
        AppHost.await("days ahead", 10) { shown("Weather hourly") && shown("Temperature") }
        assertEquals(1, vm.uiState.value.tabIndex)
        // first visit of the tab: the tutorial shows until its last step, and not again
        assertTrue(vm.uiState.value.isShowIntro && shown("Weather tutorial step 1 title"))
        // Up to five Next presses, each made only while the button shows, with waitForIdle so the
        // next check sees the following step.
        repeat(5) { if (shown("Button next")) compose.onNodeWithText("Button next").performClick().also { compose.waitForIdle() } }
        AppHost.await("tutorial done", 10) { !vm.uiState.value.isShowIntro }
        compose.onNodeWithText("Today").performClick()
        // Leaving and re-entering the tab checks that the finished tutorial is remembered.
        compose.onNodeWithText("14 days").performClick()
        AppHost.await("days ahead again", 10) { vm.uiState.value.tabIndex == 1 }
        assertFalse(vm.uiState.value.isShowIntro)

        compose.onNodeWithContentDescription("navigation icon top app bar").performClick()
        AppHost.await("back on the main page", 30) { shown("Mainpage field title") && !shown("Today") }
    }

    @Test
    fun placeFollowedFromTheDetailCanBeRenamedAndUnfollowed() {
        val vm = openDetailOfDefaultPoint()
        compose.onNodeWithText("Button follow weather").performClick()
        AppHost.await("naming dialog", 30) { vm.uiState.value.isShowNamingDialog }
        // Confirms the dialog through the view model rather than typing the name on screen.
        vm.onEvent(WeatherDetailEvent.OnClickConfirmOnNamingDialog("Home field"))
        AppHost.await("follow saved", 30) { vm.uiState.value.let { it.isShowSuccessToast || it.isShowNormalErrorDialog } }
        // the success toast ends on its own (2 s on the compose clock) and the detail becomes the followed place
        compose.mainClock.advanceTimeBy(3000)
        AppHost.await("followed", 30) { vm.uiState.value.let { it.weatherDisplayType is WeatherDisplayType.FollowedWeather || it.isShowNormalErrorDialog } }
        // The cast fails the test if the wait above ended on the error dialog.
        val followed = vm.uiState.value.weatherDisplayType as WeatherDisplayType.FollowedWeather
        assertEquals(UiText.DynamicString("Home field"), followed.name)
        assertTrue(vm.uiState.value.checkSuccessFollowedWeather)

        vm.onEvent(WeatherDetailEvent.OnClickEditFollowWeatherName("Home field"))
        assertTrue(vm.uiState.value.isShowNamingDialog)
        vm.onEvent(WeatherDetailEvent.OnClickConfirmOnNamingDialog("Rice field"))
        AppHost.await("renamed", 30) { vm.uiState.value.let { it.weatherFollowName == "Rice field" || it.isShowNormalErrorDialog } }
        assertEquals(UiText.DynamicString("Rice field"), vm.uiState.value.weatherDisplayType.name)
        // The same id after renaming: the rename updates the followed entry instead of creating
        // another.
        assertEquals(followed.id, (vm.uiState.value.weatherDisplayType as WeatherDisplayType.FollowedWeather).id)
        // the sync that the rename starts brings the new name into the follow list
        val activity = compose.activity
        // Another separate instance, so the follow list is fetched as that screen would fetch it,
        // without opening the screen.
        val list = ViewModelProvider.create(ViewModelStore(), activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[WeatherFollowListViewModel::class.java]
        AppHost.await("new name in the follow list", 30) {
            // Refetches on each poll unless a fetch is still loading; singleOrNull expects exactly
            // one followed place and gives null otherwise.
            if (!list.state.visibleLoading) list.onEvent(WeatherFollowListEvent.OnFetchWeatherFollowDetailList)
            list.state.weatherFollowDetailList?.singleOrNull()?.name == "Rice field"
        }

        vm.onEvent(WeatherDetailEvent.OnClickUnFollow)
        assertTrue(vm.uiState.value.isShowUnfollowDialog)
        vm.onEvent(WeatherDetailEvent.OnClickConfirmUnfollowWeather)
        AppHost.await("unfollow saved", 30) { vm.uiState.value.let { it.isShowUnfollowSuccessToast || it.isShowNormalErrorDialog } }
        compose.mainClock.advanceTimeBy(3000)
        AppHost.await("unfollowed", 30) { vm.uiState.value.let { it.weatherDisplayType is WeatherDisplayType.AddWeather || it.isShowNormalErrorDialog } }
        assertFalse(vm.uiState.value.isShowNormalErrorDialog)
        assertFalse(vm.uiState.value.checkSuccessFollowedWeather)
        // After unfollowing, the name falls back to the untitled-address string resource instead
        // of the name given earlier.
        assertEquals(UiText.StringResource(com.garderia.core.R.string.weather_untitled_address), vm.uiState.value.weatherDisplayType.name)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading the lazy url starts the server once per JVM and sets the base-URL property
            // before the app launches.
            Backend.url
        }
    }
}
