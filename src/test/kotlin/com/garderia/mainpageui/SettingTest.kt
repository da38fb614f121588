/*
 * Checks the signed-in app's route from the main page through the profile into the settings, and
 * from the settings into the notification settings. The farmer's name is set on the backend and
 * the app is put online before the main page is awaited, then each click waits for the next
 * screen's text. The fixed screen size in the config applies to every test in the class.
 */
package com.garderia.mainpageui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The settings (language, notification settings) reached from the profile. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h900dp")
class SettingTest {
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * AppHost is the outer rule, so its signed-in setup wraps the compose rule's launch of the
     * activity and is already in place when the activity starts.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * This must run at the start of each test: it repeats the name call and wait of
     * MainPageTest.openMainPage, then opens the profile and waits until its Settings entry
     * appears.
     */
    private fun openProfile() {
        MainPageTest.api("PATCH", "user/v1/farmer-role/info", JSONObject().put("firstname", "Somchai").put("lastname", "Jaidee"))
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        compose.onNodeWithText("Profile").performClick()
        AppHost.await("profile", 30) { shown("Settings") }
    }

    @Test
    fun settingsShowLanguageAndOpenNotificationSettings() {
        openProfile()
        compose.onNodeWithText("Settings").performClick()
        AppHost.await("settings", 30) { shown("Setting text language th") }
        compose.onNodeWithText("Edit").performClick()
        AppHost.await("notification settings", 30) { shown("All notifications") }
        // The language label must be gone, so Edit replaced the settings screen rather than
        // drawing over it.
        assertFalse(shown("Setting text language th"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The value is discarded; the read only triggers Backend's initialisation, once before
            // any test in the class.
            Backend.url
        }
    }
}
