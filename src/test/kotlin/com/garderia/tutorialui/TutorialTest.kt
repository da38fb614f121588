/*
 * Walks a signed-in farmer from the main page through Profile and Settings into a tutorial, pages
 * it forward and back, and closes it back to Settings. Each step waits on visible text through
 * AppHost.await with shown, then clicks by exact text. The Backend server is started in the class
 * setup, before the rule chain prepares the app and launches MainActivity.
 */
package com.garderia.tutorialui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The tutorial detail, paged from the Room tutorial tables that the master-data sync fills. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1000dp")
class TutorialTest {
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * AppHost is the outer rule, so its setup runs before the compose rule launches MainActivity,
     * and its teardown runs after the activity closes.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    /**
     * Counts matches instead of asserting, so AppHost.await can poll it, and it returns false when
     * nothing matches.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * onNodeWithText needs exactly one match, so a second node with the same text fails the click.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    @Test
    fun tutorialPagesThroughItsDetailsAndCloses() {
        AppHost.online()
        AppHost.await("the main page", 60) { shown("Mainpage field title") }
        click("Profile")
        AppHost.await("the profile", 60) { shown("Settings") }
        click("Settings")
        AppHost.await("the settings", 60) { shown("Weather") }
        // the weather-follow manual (tutorial 1): its "read" button, after the terms' one
        compose.onAllNodesWithText("Read")[1].performScrollTo().performClick()

        // tutorial 1 of the stand-in's master data: two pages
        AppHost.await("the first page", 60) { shown("Your fields") }
        assertTrue(shown("Add your first field on the map"))
        click("Next")
        AppHost.await("the second page", 60) { shown("Your activities") }
        assertTrue(shown("Record what you did each day"))
        click("Back")
        AppHost.await("the first page again", 60) { shown("Your fields") }
        Thread.sleep(600) // the buttons drop clicks closer than 500 ms to their last one
        click("Next")
        AppHost.await("the second page again", 60) { shown("Done") }
        click("Done")
        AppHost.await("the settings again", 60) { shown("Weather") }
        assertFalse(shown("Your activities"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading the lazy url starts the server once per JVM and sets ServerConfig's base-URL
            // property before any test launches the app.
            Backend.url
        }
    }
}
