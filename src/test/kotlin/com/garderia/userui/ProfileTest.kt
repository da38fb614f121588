package com.garderia.userui

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Signed in (by phone number), the main page's name dialog, the Profile bottom tab to the main
 * profile, the profile edit saved to the backend, the phone number changed, and logout.
 */
@RunWith(AndroidJUnit4::class)
class ProfileTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true, byPhone = true)).around(compose)

    private val prefs get() =
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    private fun has(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    /** The farmer as the backend stand-in has him, asked with the token the app holds now. */
    private fun farmerInfo(token: String = prefs.getString("user_token", "")!!) =
        Backend.post("user/v1/farmer-role/info", null, token, "GET")

    /** The main page of a new farmer, who names himself in the main page's dialog; then the Profile tab. */
    private fun mainProfile() {
        AppHost.online()
        AppHost.await("main page", 60) { has("Mainpage field title") }
        AppHost.await("name dialog", 60) { has("Profile dialog first name") }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Somchai")
        fields[1].performTextInput("Jaidee")
        // the dialog's own list, above the main page's
        compose.onAllNodes(androidx.compose.ui.test.hasScrollToNodeAction()).onLast().performScrollToNode(androidx.compose.ui.test.hasText("Button save"))
        click("Button save")
        AppHost.await("name saved", 30) { !has("Profile dialog first name") }
        assertEquals("Somchai", farmerInfo().second.getJSONObject("data").getString("firstname"))
        click("Profile")
        AppHost.await("main profile", 30) { has("My info") }
    }

    @Test
    fun profileTabShowsTheNamedFarmer() {
        mainProfile()
        AppHost.await("the farmer's name", 30) { has("Somchai Jaidee") }
    }

    /** The README's start (the default screen, text measured for real): the dialog opens on its first field, focused, and is filled. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun nameDialogFocusesItsFirstFieldOnTheDefaultScreen() {
        AppHost.online()
        AppHost.await("the first name focused", 60) { compose.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes().isNotEmpty() }
        mainProfile()
    }

    @Test
    fun profileEditSavesTheNewNameToTheBackend() {
        mainProfile()
        click("My info")
        AppHost.await("profile detail", 30) { has("Profile first name") }
        AppHost.await("farmer info in the form", 30) { has("Somchai") }
        compose.onNode(hasTestTag("field_profile_profile_firstname") and hasSetTextAction(), useUnmergedTree = true)
            .performTextReplacement("Somsak")
        compose.onNode(hasTestTag("btn_profile_personal_info_submit")).performScrollTo().performClick()
        AppHost.await("saved on the backend", 30) { farmerInfo().second.getJSONObject("data").getString("firstname") == "Somsak" }
        assertEquals("Jaidee", farmerInfo().second.getJSONObject("data").getString("lastname"))
    }

    /** The OTP the stand-in sent last to [phone], once the OTP screen shows its reference, typed and confirmed with [button]. */
    private fun enterOtp(phone: String, button: String) {
        AppHost.await("OTP screen for $phone", 30) { has("Otp ref code " + runCatching { Backend.lastOtp(phone).second }.getOrNull()) }
        // the code's field, below the (read-only) number's
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(Backend.lastOtp(phone).first)
        click(button)
    }

    @Test
    fun changePhoneNumberSavesTheNewNumberToTheBackend() {
        mainProfile()
        val old = farmerInfo().second.getJSONObject("data").getString("phone_number")
        click("My info")
        AppHost.await("change link", 30) { has("Change") }
        compose.onNodeWithText("Change").performScrollTo().performClick()
        AppHost.await("change dialog", 30) { has("Send code") }
        click("Send code")
        enterOtp(old, "Button next")
        AppHost.await("new number screen", 30) { has("###-###-####") && !has("Otp ref code") }
        val new = "09" + old.drop(2)
        compose.onNode(hasSetTextAction()).performTextReplacement(new)
        click("Button next")
        enterOtp(new, "Button confirm")
        AppHost.await("new number saved", 30) { farmerInfo().second.getJSONObject("data").getString("phone_number") == new }
    }

    @Test
    fun logoutRevokesTheTokenAndReturnsToLogin() {
        mainProfile()
        val token = prefs.getString("user_token", "")!!
        compose.onNodeWithContentDescription("Logout").performClick()
        AppHost.await("logout dialog", 30) { has("Logout dialog topic") }
        click("Log out")
        AppHost.await("logout toast", 30) { has("Logout success toast") }
        // the toast's own delay runs on the composition's clock
        compose.mainClock.advanceTimeBy(3_000)
        // the login screen, opening on its onboarding (never passed by this farmer)
        AppHost.await("login", 60) { has("Button skip") || has("Button login phone") }
        assertEquals("", prefs.getString("user_token", ""))
        assertFalse(prefs.getBoolean("flag_login", false))
        assertEquals(401, farmerInfo(token).first)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
