/*
 * Exercises two start-up paths of MainActivity. The first is the force-update check, driven by the
 * force_update value the backend serves as remote configuration. The second is the handling of a
 * signed-in token that cannot be refreshed. The update tests read the published value, patch
 * max_version and relaunch the activity with ActivityScenario. A finally block restores the
 * original value, so later tests see it unchanged. Results are read from the shared_pref file the
 * app writes.
 */
package com.garderia.agrifarm

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.common.di.dataStore
import com.garderia.mainpageui.main.MainPageEvent
import com.garderia.mainpageui.main.MainPageViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** The app shell: the force-update check at start, and the signed-in calls' token handling. */
@RunWith(AndroidJUnit4::class)
class ShellTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost()).around(compose)

    /**
     * Getters, so each use asks for the current application context and preferences instead of
     * keeping a copy from construction.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val prefs get() = context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    /**
     * force_update in the Remote Config stand-in's data holds the app's own version (1.6.0): the start prompts for no
     * update. Published newer there, the next start shows the update dialog with the value's Thai texts.
     */
    @Test
    fun forceUpdatePromptsOnlyWhenRemoteConfigNamesANewerVersion() {
        // Waits only until the flag exists at all; the default of true in the next line makes a
        // missing or true value fail.
        AppHost.await("the update check") { prefs.contains("flag_force_update") }
        assertFalse(prefs.getBoolean("flag_force_update", true))
        val fetch = "remote-config/fetch?key=" + context.getString(R.string.google_api_key)
        // The entries hold force_update as JSON text, so it is kept as a string and parsed again
        // for the change and again for the restore.
        val data = Backend.post(fetch, null, method = "GET").second.getJSONObject("entries").getString("force_update")
        val newer = JSONObject(data).apply { getJSONObject("android").put("max_version", "1.7.0") }
        assertEquals(200, Backend.post("remote-config/parameters", JSONObject().put("force_update", newer), method = "PATCH").first)
        // The finally block puts the fetched original back even when an assertion fails, so 1.7.0
        // cannot stay published for later tests.
        try {
            ActivityScenario.launch(MainActivity::class.java).use {
                AppHost.online()
                // The dialog's title and button texts are taken from the patched value's
                // android.languages.th, not from app resources.
                val th = newer.getJSONObject("android").getJSONObject("languages").getJSONObject("th")
                AppHost.await("the update dialog") { compose.onAllNodesWithText(th.getString("force_update_title")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText(th.getString("primary_button_title")).assertIsDisplayed()
                // The default here is false, so only a written true passes.
                assertTrue(prefs.getBoolean("flag_force_update", false))
            }
        } finally {
            Backend.post("remote-config/parameters", JSONObject().put("force_update", JSONObject(data)), method = "PATCH")
        }
    }

    /** Without a refresh token the authenticator gives up: no user info, the stored token is cleared. */
    @Test
    fun expiredTokenWithoutRefreshTokenSignsOut() {
        // commit writes synchronously, and runBlocking returns only after the DataStore edit is
        // done, so both the expired token and the empty refresh token are stored before OnInit
        // below.
        prefs.edit().putString("user_token", "expired-token").putBoolean("flag_login", true).commit()
        runBlocking { context.dataStore.edit { it[stringPreferencesKey("refresh_token")] = "" } }

        AppHost.online()
        val vm = ViewModelProvider(compose.activity)[MainPageViewModel::class.java]
        vm.onEvent(MainPageEvent.OnInit)
        // Polls for up to 15 seconds until user_token reads empty, and a missing key also reads as
        // empty; waitUntil throws if time runs out.
        compose.waitUntil(timeoutMillis = 15_000) { prefs.getString("user_token", "") == "" }
        assertNull(vm.state.userInfo)
    }

    /** A published max_version of two parts equal to the app's major.minor (1.6) is no newer: the start prompts for no update. */
    @Test
    fun twoPartRemoteVersionPromptsForNoUpdate() {
        AppHost.await("the update check") { prefs.contains("flag_force_update") }
        val fetch = "remote-config/fetch?key=" + context.getString(R.string.google_api_key)
        val data = Backend.post(fetch, null, method = "GET").second.getJSONObject("entries").getString("force_update")
        val shorter = JSONObject(data).apply { getJSONObject("android").put("max_version", "1.6") }
        assertEquals(200, Backend.post("remote-config/parameters", JSONObject().put("force_update", shorter), method = "PATCH").first)
        // With the old flag removed, the await below can only succeed once this new launch has
        // written its own result, not the one left by the rule's launch.
        prefs.edit().remove("flag_force_update").commit()
        try {
            ActivityScenario.launch(MainActivity::class.java).use {
                AppHost.online()
                AppHost.await("the update check") { prefs.contains("flag_force_update") }
                assertFalse(prefs.getBoolean("flag_force_update", true))
            }
        } finally {
            Backend.post("remote-config/parameters", JSONObject().put("force_update", JSONObject(data)), method = "PATCH")
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
