package com.garderia.userui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.designsystem.theme.green400
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.linecorp.linesdk.auth.LineLoginApi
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Sign-in from the start (onboarding skipped, login, privacy notice accepted), by phone number and OTP
 * or by LINE, each registered and logged in by the backend stand-in with the tokens saved.
 */
/* One test a class: each runs in a JVM of its own, as the onboarding showed only to the first start of a JVM. */
abstract class SignInFlow {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost()).around(compose)

    protected val prefs get() =
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    protected fun has(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    protected fun enabled(text: String) = compose.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty()
    protected fun click(text: String) = compose.onNodeWithText(text).performClick()

    /** From the start through the onboarding (skipped) and the login screen to the privacy notice, accepted. */
    protected fun acceptPrivacyNoticeFor(loginButton: String) {
        AppHost.online()
        val work = androidx.work.WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        AppHost.await("master data in Room", 60) {
            work.getWorkInfosForUniqueWork("MasterDataWork").get().any { it.state == androidx.work.WorkInfo.State.SUCCEEDED }
        }
        AppHost.await("onboarding", 60) { has("Button skip") }
        click("Button skip")
        AppHost.await("login", 30) { has(loginButton) }
        click(loginButton)
        AppHost.await("privacy notice", 30) { has("Accept") }
        assertFalse("accept before the box is ticked", enabled("Accept"))
        click("Privacy notice checkbox accept")
        AppHost.await("accept enabled", 30) { enabled("Accept") }
        click("Accept")
    }

    /** Types [phone] on the phone number screen (its mask comes with the phone prefix from Room) and asks for an OTP. */
    protected fun requestOtp(phone: String) {
        AppHost.await("phone number screen with the prefix's mask", 30) {
            has("###-###-####") || compose.onAllNodes(hasSetTextAction() and hasText("-", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(hasSetTextAction()).performTextReplacement(phone)
        AppHost.await("next enabled", 10) { enabled("Button next") }
        click("Button next")
    }

    protected fun enterOtp(code: String) {
        AppHost.await("OTP screen", 30) { has("Enter code") }
        compose.onNode(hasSetTextAction()).performTextInput(code)
        AppHost.await("confirm enabled", 10) { enabled("Button next") }
        click("Button next")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}

@RunWith(AndroidJUnit4::class)
class PhoneSignInTest : SignInFlow() {
    @Test
    fun phoneNumberOtpAndMainPageWithTokensSaved() {
        acceptPrivacyNoticeFor("Button login phone")
        // the accepted notice (the latest, id 2) is kept to be sent to the backend
        assertEquals(2, JSONObject(prefs.getString("change_list_versions", "{}")!!).optInt("unSyncPdpaId"))
        val phone = "0811112222"
        requestOtp(phone)
        AppHost.await("OTP sent", 30) { runCatching { Backend.lastOtp(phone) }.isSuccess }
        val (code, ref) = Backend.lastOtp(phone)
        AppHost.await("the OTP's reference shown", 30) { has("Otp ref code $ref") }
        enterOtp(code)
        AppHost.await("main page", 60) { has("Mainpage field title") }
        assertNotEquals("", prefs.getString("user_token", ""))
        assertTrue(prefs.getBoolean("flag_login", false))
    }
}

@RunWith(AndroidJUnit4::class)
class OtpRefusalTest : SignInFlow() {
    @Test
    fun otpLimitReachedAndWrongCodeAreRefused() {
        acceptPrivacyNoticeFor("Button login phone")
        // five OTPs asked for elsewhere: the stand-in's limit for this number within 15 minutes
        val limited = "0822223333"
        repeat(5) {
            val (status, _) = Backend.post("user/v1/farmer-role/auth/otp-request",
                JSONObject().put("country_id", 1).put("phone_number", limited))
            assertEquals(200, status)
        }
        requestOtp(limited)
        AppHost.await("OTP limit dialog", 30) { has("Otp reached limit title") }
        assertFalse(has("Enter code") && enabled("Button next"))

        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        val phone = "0833334444"
        requestOtp(phone)
        AppHost.await("OTP sent", 30) { runCatching { Backend.lastOtp(phone) }.isSuccess }
        val code = Backend.lastOtp(phone).first
        enterOtp(if (code == "000000") "111111" else "000000")
        AppHost.await("wrong code refused", 30) { has("Error otp incorrect") }
        assertFalse(has("Mainpage field title"))
        assertEquals("", prefs.getString("user_token", ""))
        assertFalse(prefs.getBoolean("flag_login", false))
    }
}

/** The LINE app is the stand-in's Intent: the test answers it as LINE would, with a token for a new LINE account. */
@RunWith(AndroidJUnit4::class)
class LineSignInTest : SignInFlow() {
    @Test
    fun lineSignInRegistersTheLineAccountOnTheBackend() {
        acceptPrivacyNoticeFor("Button login line")
        val activity = shadowOf(compose.activity)
        AppHost.await("LINE login opened", 30) { activity.peekNextStartedActivityForResult() != null }
        val started = activity.nextStartedActivityForResult
        assertEquals(LineLoginApi.ACTION_LOGIN, started.intent.action)
        val lineToken = "line-" + java.util.UUID.randomUUID()
        activity.receiveResult(started.intent, Activity.RESULT_OK, Intent()
            .putExtra(LineLoginApi.EXTRA_ACCESS_TOKEN, lineToken).putExtra(LineLoginApi.EXTRA_DISPLAY_NAME, "Somchai"))
        AppHost.await("main page", 60) { has("Mainpage field title") }
        assertNotEquals("", prefs.getString("user_token", ""))
        val login = Backend.post("user/v1/farmer-role/auth/login", JSONObject().put("flag", "line").put("line_token", lineToken))
        assertEquals("the backend knows the LINE account", 200, login.first)
    }
}

/** The onboarding's outline "next" button draws its label in the button's content colour (its green). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingButtonTest : SignInFlow() {
    @Test
    fun outlineButtonLabelTakesTheButtonsContentColour() {
        AppHost.online()
        AppHost.await("onboarding", 60) { has("Button next") }
        val button = compose.onNodeWithText("Button next").fetchSemanticsNode().boundsInWindow
        val view = compose.activity.window.decorView
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val labelPixels = (button.left.toInt() until button.right.toInt()).sumOf { x ->
            (button.top.toInt() until button.bottom.toInt()).count { y -> screen.getPixel(x, y) == green400.toArgb() }
        }
        assertTrue("label pixels in green400: $labelPixels", labelPixels > 20)
    }
}
