package com.garderia.designsystem

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.swipe
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.common.mapper.toReadableDate
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.component.datepicker.DatePickerContent
import com.garderia.designsystem.component.datepicker.style.DatePickerType
import com.garderia.designsystem.component.selection.ImageList1ItemPreview
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.mainpageui.main.MainPageViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * The design system in the app's screens: the create-field step progress bar, the field summary grid
 * and the date picker; the date picker and a selection item's preview on their own.
 */
@RunWith(AndroidJUnit4::class)
class DesignSystemTest {
    val compose = createAndroidComposeRule<MainActivity>()

    /** The signed-in farmer has a name (no profile dialog), has seen the field tutorial and lets the app locate him. */
    private val namedFarmer = object : ExternalResource() {
        override fun before() {
            shadowOf(ApplicationProvider.getApplicationContext<Application>())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            prefs().edit().putBoolean("flag_tutorial", true).commit()
            check(api("PATCH", "user/v1/farmer-role/info", JSONObject().put("firstname", "Somchai").put("lastname", "Design")).first == 200)
        }
    }

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(namedFarmer).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun awaitShown(vararg texts: String) = try {
        AppHost.await(texts.joinToString(), 60) { texts.all { shown(it) } }
    } catch (e: AssertionError) {
        println(compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = 40))
        throw e
    }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    private fun mainPage() {
        AppHost.online()
        awaitShown("Mainpage field title")
    }

    // The steps are reached from a new field's info, which opens the same step screens as the create-field flow.
    @Test
    fun fieldStepsDrawTheStepBarAndTheSummaryGridShowsTheAnswers() {
        newField("East plot")
        mainPage()
        runBlocking {
            val main = ViewModelProvider(compose.activity)[MainPageViewModel::class.java]
            val sync = MainPageViewModel::class.java.getDeclaredField("dataSyncUseCases").apply { isAccessible = true }.get(main)
            assertTrue((sync as DataSyncUseCases).sync.field())
        }
        awaitShown("East plot")
        click("East plot")
        AppHost.online()
        awaitShown("Field label edit")
        click("Field label edit")
        awaitShown("Field title info")
        click("Field title info")
        // the field info's grid: a field with no crop yet
        awaitShown("Field information selected product", "Not found data")
        click("Button field information field edit")

        // the step bar's steps under their icons, then each step's answer
        awaitShown("Crop", "Irrigation", "Soil", "Rice")
        for (answer in listOf("Rice", "Jasmine rice", "Rain-fed", "Clay")) {
            awaitShown(answer)
            click(answer)
            compose.onNodeWithTag("btn_fieldcrop_next_step").performClick()
        }

        // the summary (its save button) and its grid: each group's title over its answers
        awaitShown("Summary", "Button save", "Field information selected product", "Field information selected soil",
            "Field information selected irrigation")
        awaitShown("Rice", "Jasmine rice", "Clay", "Rain-fed")
    }

    @Test
    fun profileBirthDatePickerOpensOnTheDefaultDateAndPicksAnother() {
        mainPage()
        click("Profile")
        awaitShown("My info")
        click("My info")
        awaitShown("Select date")
        compose.onNodeWithText("Select date").performScrollTo().performClick()

        // no birth date yet: the wheels open on ten years ago (Thai labels and Buddhist years)
        val tenYearsAgo = getCurrentZonedDateTime().minusYears(10)
        val year = (tenYearsAgo.year + 543).toString()
        awaitShown("วันที่", "เดือน", "ปี", tenYearsAgo.toReadableDate("dd MMM yyyy"))

        // the year wheel dragged down by one row, slowly: it settles on the year before
        compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText(year))).onLast().performTouchInput {
            swipe(center, center + Offset(0f, 40f * density), durationMillis = 1_500)
        }
        val picked = tenYearsAgo.minusYears(1).toReadableDate("dd MMM yyyy")
        awaitShown(picked)
        click(picked)
        AppHost.await("dialog closed", 30) { !shown("เดือน") }
        awaitShown(picked)
        assertTrue(!shown("Select date"))
    }

    // Earliest and latest dates in one year: the wheels open on the latest, where the rows after it stay empty.
    @Test
    fun sameYearDatePickerOffersNoMonthOrDayAfterItsLatestDate() {
        val latest = ZonedDateTime.of(2024, 3, 20, 12, 0, 0, 0, ZoneOffset.UTC)
        compose.runOnUiThread {
            compose.activity.setContent {
                AgriFarmTheme { DatePickerContent(latest, minDate = latest.withMonth(2).withDayOfMonth(1), maxDate = latest, type = DatePickerType.EN) }
            }
        }
        awaitShown("Feb", "Mar", "2024", "19")
        compose.onNodeWithText("Apr").assertDoesNotExist()
        compose.onNodeWithText("21").assertDoesNotExist()
    }

    @Test
    fun imageList1ItemPreviewDrawsItsItem() {
        compose.runOnUiThread { compose.activity.setContent { AgriFarmTheme { ImageList1ItemPreview() } } }
        awaitShown("1")
    }

    companion object {
        private fun prefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

        /** A call to the stand-in as the signed-in farmer. */
        private fun api(method: String, path: String, body: JSONObject) =
            Backend.post(path, body, prefs().getString("user_token", ""), method)

        /** A field with no crop yet (status New), made on the stand-in: a small square north of Bangkok. */
        private fun newField(name: String) {
            val ring = JSONArray("[[100.522,13.736],[100.524,13.736],[100.524,13.738],[100.522,13.738],[100.522,13.736]]")
            val body = JSONObject().put("name", name).put("geo_json", JSONObject().put("type", "Polygon").put("coordinates", JSONArray().put(ring)))
            val (code, json) = api("POST", "field/v1/farmer-role/field", body)
            check(code == 200) { json.toString() }
        }

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
