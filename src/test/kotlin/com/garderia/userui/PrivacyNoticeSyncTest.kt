/*
 * Signs in by phone number from a fresh start. It checks that an accepted privacy notice is held
 * in shared preferences until it is posted, and that the backend then has no notice left for the
 * farmer. The master-data work must succeed first, since the phone screen's prefix comes from
 * Room. The OTP is read from the Backend server's output and typed into the app, and the last
 * check asks the backend directly with the token the app saved.
 */
package com.garderia.userui

import android.content.Context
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
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garderia.agrifarm.MainActivity
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** Wire: the phone screen shows the country's flag before the prefix, and the privacy notice accepted at a sign-in is posted to the backend. */
@RunWith(AndroidJUnit4::class)
class PrivacyNoticeSyncTest {
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * AppHost runs outside the compose rule, so it prepares the app before MainActivity starts.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost()).around(compose)

    private val prefs get() =
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    /**
     * With no saved value, the "{}" default parses to an empty object, where optInt gives 0 and
     * has gives false.
     */
    private fun versions() = JSONObject(prefs.getString("change_list_versions", "{}")!!)
    /**
     * useUnmergedTree lets the match reach text held by child nodes that the merged tree would
     * fold into their parent.
     */
    private fun has(text: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    private fun enabled(text: String) = compose.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty()
    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    /** Whether the backend still has a privacy notice the signed-in farmer has not accepted. */
    private fun noticeLeftUnseen() =
        !Backend.post("user/v1/farmer-role/privacy-notice-log/latest", null, prefs.getString("user_token", ""), "GET").second.isNull("data")

    @Test
    fun phoneSignInShowsTheFlaggedPrefixAndPostsTheAcceptedNotice() {
        AppHost.online()
        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        // Polled, because get() only returns the work states as they are now; any SUCCEEDED entry
        // under the unique name ends the wait.
        AppHost.await("master data in Room", 60) {
            work.getWorkInfosForUniqueWork("MasterDataWork").get().any { it.state == WorkInfo.State.SUCCEEDED }
        }
        AppHost.await("onboarding", 60) { has("Button skip") }
        click("Button skip")
        AppHost.await("login", 30) { has("Button login phone") }
        click("Button login phone")
        AppHost.await("privacy notice", 30) { has("Accept") }
        click("Privacy notice checkbox accept")
        AppHost.await("accept enabled", 30) { enabled("Accept") }
        click("Accept")
        // The accepted notice's id, 2 in the Backend server's data, is kept under unSyncPdpaId
        // until it has been sent.
        AppHost.await("accepted notice kept to be sent", 30) { versions().optInt("unSyncPdpaId") == 2 }

        // the phone number screen: Thailand's flag before +66 (the country of the prefix, from Room)
        AppHost.await("flag and prefix", 30) { has("\uD83C\uDDF9\uD83C\uDDED +66") }
        val phone = "0811112222"
        // onNode needs exactly one editable field on the screen; replacement clears any text
        // already in it.
        compose.onNode(hasSetTextAction()).performTextReplacement(phone)
        AppHost.await("next enabled", 10) { enabled("Button next") }
        click("Button next")
        // the OTP screen masks the number without its prefix
        AppHost.await("OTP screen", 30) { has("Enter code") }
        assertTrue(has("081-XXX-2222", substring = true))
        assertFalse(has("+66", substring = true))
        // The code the app asked for is the latest OTP line logged for this number.
        compose.onNode(hasSetTextAction()).performTextInput(Backend.lastOtp(phone).first)
        AppHost.await("confirm enabled", 10) { enabled("Button next") }
        click("Button next")
        AppHost.await("main page", 60) { has("Mainpage field title") }

        // The key is removed once the post has gone through, so its absence marks the notice as
        // sent.
        AppHost.await("accepted notice posted", 60) { !versions().has("unSyncPdpaId") }
        assertFalse(noticeLeftUnseen())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
