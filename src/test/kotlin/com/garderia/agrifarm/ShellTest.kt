package com.garderia.agrifarm

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.usecase.CheckForUpdateAppUseCaseImpl
import com.garderia.common.di.dataStore
import com.garderia.mainpageui.main.MainPageEvent
import com.garderia.mainpageui.main.MainPageViewModel
import com.garderia.remoteconfig.data.dto.forceupdate.ForceUpdateData
import com.garderia.remoteconfig.domain.RemoteConfigRepository
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val prefs get() = context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    /**
     * Firebase Remote Config cannot fetch here, so the app's own CheckForUpdateAppUseCaseImpl is given the
     * force_update value (parsed as RemoteConfigRepositoryImpl parses it) by a stand-in repository.
     * The app is 1.6.0: a newer max_version prompts an update with the Thai texts, the same version does not.
     */
    @Test
    fun forceUpdatePromptsOnlyWhenRemoteVersionIsNewer() = runBlocking {
        fun useCase(maxVersion: String) = CheckForUpdateAppUseCaseImpl(object : RemoteConfigRepository {
            override suspend fun checkForUpdateApp() = Gson().fromJson(forceUpdateJson(maxVersion), ForceUpdateData::class.java)
            override suspend fun getOnboardingImageList() = emptyList<String>()
            override suspend fun getContactPhoneNumber() = ""
        })
        assertEquals("1.6.0", BuildConfig.VERSION_NAME)
        val update = useCase("1.7.0")()
        assertNotNull(update)
        assertEquals("https://example.invalid/app", update!!.downloadUrl)
        assertEquals("Update now", update.updateMessage.forceUpdateTitle)
        assertNull(useCase("1.6.0")())
        assertNull(useCase("1.5.9")())
    }

    /** Without a refresh token the authenticator gives up: no user info, the stored token is cleared. */
    @Test
    fun expiredTokenWithoutRefreshTokenSignsOut() {
        prefs.edit().putString("user_token", "expired-token").putBoolean("flag_login", true).commit()
        runBlocking { context.dataStore.edit { it[stringPreferencesKey("refresh_token")] = "" } }

        AppHost.online()
        val vm = ViewModelProvider(compose.activity)[MainPageViewModel::class.java]
        vm.onEvent(MainPageEvent.OnInit)
        compose.waitUntil(timeoutMillis = 15_000) { prefs.getString("user_token", "") == "" }
        assertNull(vm.state.userInfo)
    }

    private fun forceUpdateJson(maxVersion: String): String {
        val th = """{"force_update_message":"Please update","force_update_title":"Update now","primary_button_title":"Update",
            "secondary_button_title":"Later","soft_update_message":"A new version","soft_update_title":"New version"}"""
        return """{"android":{"download_url":"https://example.invalid/app","max_version":"$maxVersion","min_version":"1.0.0",
            "languages":{"th":$th,"en":$th,"my":$th,"vi":$th}}}"""
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
