/*
 * Runs MainActivity on a 400×900 dp screen, signed in through AppHost, and reuses MainPageTest's
 * companion helpers to call Backend and reach the main page. openDashboard creates a field with
 * one diagnosis log, syncs fields and weather, clicks the field's card, and waits until
 * DashboardViewModel exists and has finished loading. Both tests start from it. One follows the
 * dashboard into the diagnosis field screen and opens a history item. The other closes the crop,
 * checks is_close on Backend, and then expects a second close to end in the error dialog.
 */
package com.garderia.mainpageui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.designsystem.util.StateEventTriggered
import com.garderia.mainpageui.MainPageTest.Companion.api
import com.garderia.mainpageui.MainPageTest.Companion.newField
import com.garderia.mainpageui.MainPageTest.Companion.openMainPage
import com.garderia.mainpageui.MainPageTest.Companion.screenViewModel
import com.garderia.mainpageui.MainPageTest.Companion.syncFieldsAndWeather
import com.garderia.mainpageui.dashboard.DashboardEvent
import com.garderia.mainpageui.dashboard.DashboardViewModel
import com.garderia.mainpageui.field.DiagnosisFieldEvent
import com.garderia.mainpageui.field.DiagnosisFieldUiEvent
import com.garderia.mainpageui.field.DiagnosisFieldViewModel
import com.garderia.mainpageui.main.MainPageViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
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
import org.robolectric.annotation.Config

/** A field crop's dashboard (activities, diagnosis history, weather, closing the crop) and its diagnosis field screen. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h900dp")
class DashboardTest {
    /**
     * Used only through the RuleChain below, so the activity starts inside the signed-in AppHost.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    /**
     * Exact text match. fetchSemanticsNodes returns an empty list instead of failing, so this can
     * be polled.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** A field crop with one rice-blast diagnosis on the stand-in, synced, and its card on the main page clicked. */
    private fun openDashboard(name: String): DashboardViewModel {
        openMainPage(compose)
        val id = newField(name)
        // The log is tied to the new field's id, so the dashboard's history holds exactly this one
        // entry. The assert message carries the response body.
        val log = api("POST", "disease-insect/v1/farmer-role/diagnosis-log", JSONObject().put("disease_insect_cause_id", 1)
            .put("field_crop_id", id).put("accuracy_percent", 88))
        assertEquals(log.second.toString(), 200, log.first)
        // The field was made by a direct API call, so it reaches the main page only after this
        // sync.
        syncFieldsAndWeather(screenViewModel<MainPageViewModel>(compose.activity))
        AppHost.await("field card", 60) { shown(name) }
        compose.onNodeWithText(name).performClick()
        // reading the screen lets the compose clock move, so the NavHost composes the dashboard
        AppHost.await("dashboard", 30) { shown(name) && runCatching { screenViewModel<DashboardViewModel>(compose.activity) }.isSuccess }
        AppHost.online() // the device tells the dashboard's new network monitor that it is online
        // All three conditions are awaited so that the state read by callers is the finished load,
        // not an intermediate one.
        return screenViewModel<DashboardViewModel>(compose.activity).also { vm ->
            AppHost.await("dashboard loaded", 60) { shown(name) && vm.uiState.value.fieldWeather != null && !vm.uiState.value.visibleLoading }
        }
    }

    @Test
    fun dashboardShowsActivitiesWeatherAndDiagnosisHistoryThenTheDiagnosisField() {
        val vm = openDashboard("Rice by the road")
        // A snapshot taken once; activities are awaited separately below because they can arrive
        // after this snapshot.
        val state = vm.uiState.value
        assertEquals("Rice by the road", state.fieldWeather!!.fieldCrop!!.name)
        assertNotNull(state.fieldWeather!!.weather)
        AppHost.await("activities", 30) { vm.uiState.value.activityList.orEmpty().isNotEmpty() }
        assertEquals("Prepare the soil", vm.uiState.value.activityList!!.first().activity?.title)
        assertFalse(state.visibleErrorLogDiagnosis)
        // The one diagnosis log posted in openDashboard.
        assertEquals(1, state.diagnosisHistoryList.orEmpty().size)

        vm.onEvent(DashboardEvent.OnClickShowAllDiagnosisHistory)
        // The new screen's view model can be resolved only once navigation has composed it, so
        // resolution is retried inside the wait.
        AppHost.await("diagnosis field", 30) { shown("Rice by the road") && runCatching { screenViewModel<DiagnosisFieldViewModel>(compose.activity) }.isSuccess }
        val field = screenViewModel<DiagnosisFieldViewModel>(compose.activity)
        AppHost.await("history", 30) { field.uiState.value.diagnosisHistoryList.orEmpty().isNotEmpty() }
        field.onEvent(DiagnosisFieldEvent.OnClickDiagnosisHistoryItem(field.uiState.value.diagnosisHistoryList!!.first()))
        // Waits for either the navigation event or the error dialog; the next line rules out the
        // error.
        AppHost.await("diagnosis summary", 30) { field.uiState.value.uiEvent is StateEventTriggered || field.uiState.value.visibleNormalErrorDialog }
        assertFalse(field.uiState.value.visibleNormalErrorDialog)
    }

    @Test
    fun closingTheCropClosesItOnTheStandIn() {
        val vm = openDashboard("Rice to close")
        // The crop id from the dashboard is used to find the same crop in Backend's list.
        val id = vm.uiState.value.fieldWeather!!.fieldCrop!!.id!!
        vm.onEvent(DashboardEvent.OnClickFieldAction)
        vm.onEvent(DashboardEvent.OnClickCloseField)
        // The two events before this set the dialog flag synchronously, so it is asserted without
        // waiting.
        assertTrue(vm.uiState.value.visibleCloseFieldDialog)
        vm.onEvent(DashboardEvent.OnClickConfirmCloseField)
        AppHost.await("closed", 30) { vm.uiState.value.visibleCloseFieldSuccessToast || vm.uiState.value.visibleNormalErrorDialog }
        assertFalse(vm.uiState.value.visibleNormalErrorDialog)
        val crops = api("POST", "field/v1/farmer-role/field-crop/local-data", JSONObject()).second.getJSONArray("data")
        // first fails the test if the closed crop is missing from the list.
        val crop = (0 until crops.length()).map { crops.getJSONObject(it) }.first { it.getInt("id") == id }
        assertTrue(crop.getBoolean("is_close"))

        // closing it again: the stand-in refuses, the dashboard shows the error dialog
        vm.onEvent(DashboardEvent.OnClickConfirmCloseField)
        AppHost.await("refused", 30) { vm.uiState.value.visibleNormalErrorDialog }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Touches Backend once before the activity rule runs for any test.
            Backend.url
        }
    }
}
