package com.garderia.mainpageui

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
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

/** Issue 11: the settings (language, notification settings) reached from the profile, and logout. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h900dp")
class SettingTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun openProfile() {
        MainPageTest.api("PATCH", "user/v1/farmer-role/info", JSONObject().put("firstname", "Somchai").put("lastname", "Jaidee"))
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        compose.onNodeWithText("Profile topic").performClick()
        AppHost.await("profile", 30) { shown("Main profile menu setting") }
    }

    @Test
    fun settingsShowLanguageAndOpenNotificationSettings() {
        openProfile()
        compose.onNodeWithText("Main profile menu setting").performClick()
        AppHost.await("settings", 30) { shown("Setting text language th") }
        compose.onNodeWithText("Setting text setting notification button").performClick()
        AppHost.await("notification settings", 30) { shown("Setting all notification title") }
        assertFalse(shown("Setting text language th"))
    }

    @Test
    fun logoutSignsOutBackToOnboarding() {
        openProfile()
        compose.onNodeWithContentDescription("Logout").performClick()
        AppHost.await("logout dialog", 30) { shown("Logout button") }
        compose.onNodeWithText("Logout button").performClick()
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        AppHost.await("signed out", 30) { prefs.getString("user_token", "").isNullOrEmpty() }
        // after the success toast (2 s on the compose clock) the app starts again at onboarding
        AppHost.await("onboarding", 30) { compose.mainClock.advanceTimeBy(500); shown("Button skip") }
        assertFalse(shown("Profile title"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
