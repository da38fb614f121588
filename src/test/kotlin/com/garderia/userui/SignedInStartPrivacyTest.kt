package com.garderia.userui

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garderia.agrifarm.MainActivity
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** Privacy notice at a signed-in start: the latest notice is fetched and the farmer's unsent acceptance checked. */
@RunWith(AndroidJUnit4::class)
class SignedInStartPrivacyTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    private fun succeeded(work: String) = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        .getWorkInfosForUniqueWork(work).get().any { it.state == WorkInfo.State.SUCCEEDED }

    @Test
    fun signedInStartFetchesTheLatestPrivacyNotice() {
        AppHost.online()
        // the farmer has not accepted the latest notice (id 2) yet: it is fetched and marked as not seen
        AppHost.await("privacy notice workers", 60) { succeeded("PrivacyNoticeWork") && succeeded("PostUnSyncPrivacyNoticeWork") }
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        assertEquals(2, JSONObject(prefs.getString("change_list_versions", "{}")!!).optInt("lastedSeenPdpaId"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
