/*
 * Checks the cold start under Robolectric: the Application object is FarmerApplication, the
 * network base URL equals Backend.url, and the first composed screen shows the splash text. The
 * class hook reads Backend.url before any rule runs. AppHost then wraps the Compose activity rule,
 * so its setup comes first.
 */
package com.garderia.agrifarm

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.common.network.Configs
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith

/** The start: FarmerApplication (Hilt) and MainActivity, opening on the splash screen that prepares the master data. */
@RunWith(AndroidJUnit4::class)
class AppStartTest {
    /**
     * Not annotated as a rule itself: it runs inside the RuleChain below, so MainActivity launches
     * only after AppHost's setup step.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost()).around(compose)

    @Test
    fun startsOnSplashScreenAgainstTheBackendSetting() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is FarmerApplication)
        assertEquals(Backend.url, Configs.API_BASE_URL)
        compose.onNodeWithText("Splash screen preparing data").assertIsDisplayed()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only reads the property, so whatever its getter does runs once, before any rule or
            // test of the class.
            Backend.url
        }
    }
}
