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
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.common.di.dataStore
import com.garderia.database.AgriFarmerDataBase
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/**
 * Signed in (by phone number), the main page's name dialog, the Profile bottom tab to the main
 * profile, the profile edit saved to the backend, the phone number shown and changed, logout, and the
 * token refreshed for calls refused together.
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

    /** The country's prefix as bare digits (66), and the farmer's number holding those digits inside: shown whole. */
    @Test
    fun myInfoShowsTheWholeNumberHoldingThePrefixDigits() {
        AppHost.online()
        AppHost.await("name dialog", 60) { has("Profile dialog first name") }
        val dao = AppHost.hilt<AgriFarmerDataBase>().phonePrefixDao
        runBlocking { dao.replacePhonePrefixEntity(listOf(dao.getPhonePrefixByCountryId(1).first().copy(phonePrefix = "66"))) }
        val phone = "0866" + (1000..9999).random() + "66"
        assertEquals(200, Backend.post("user/v1/farmer-role/info", JSONObject().put("phone_number", phone), prefs.getString("user_token", ""), "PATCH").first)
        mainProfile()
        click("My info")
        AppHost.await("profile detail", 30) { has("Profile first name") }
        AppHost.await("the whole number, masked", 30) { has("086-XXX-" + phone.takeLast(4)) }
    }

    /** Two calls refused (401) at the same moment: each is sent again with a new token, and the farmer stays signed in. */
    @Test
    fun twoCallsRefusedTogetherBothRetryWithANewToken() {
        AppHost.online()
        AppHost.await("name dialog", 60) { has("Profile dialog first name") }
        val old = prefs.getString("user_token", "")!!
        val authenticator = AppHost.hilt<OkHttpClient>().authenticator
        val call = Request.Builder().url(Backend.url + "user/v1/farmer-role/info").header("Authorization", old).build()
        val refused = Response.Builder().request(call).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        // released together: both read the refresh token while the first refresh is still on its way to the backend
        val go = CountDownLatch(1)
        val retries = arrayOfNulls<Request>(2)
        val threads = List(2) { i -> thread { go.await(); retries[i] = authenticator.authenticate(null, refused) } }
        go.countDown()
        threads.forEach { it.join(60_000) }
        for (retry in retries) {
            val auth = retry?.header("Authorization")
            assertTrue("sent again with a new token: $auth", auth != null && auth.startsWith("Bearer ") && auth != "Bearer $old")
        }
        assertNotEquals("", prefs.getString("user_token", ""))
        val refresh = runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.data.first()[stringPreferencesKey("refresh_token")] }
        assertNotEquals("", refresh.orEmpty())
        AppHost.await("a token the backend takes", 30) { farmerInfo().first == 200 }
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
