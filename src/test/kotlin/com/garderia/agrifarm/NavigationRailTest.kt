/*
 * With AppHost signing in, the test names the farmer on the backend, then opens a wide window. It
 * clicks each rail tab in turn and checks that the clicked tab alone is selected once its screen
 * text appears. The loop ends on Home, so the last round returns to the starting tab.
 */
package com.garderia.agrifarm

import android.content.Context
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.json.JSONObject
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** On a wide window the signed-in farmer switches tabs through the navigation rail (AgriFarmerApp). */
@RunWith(AndroidJUnit4::class)
class NavigationRailTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    /**
     * True when at least one node carries the text; unlike onNodeWithText it does not fail while
     * nothing matches, so it works as a polling condition.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** A rail item: Material's rail tabs are selectable (the bottom bar's items are only clickable). */
    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    /**
     * The qualifier gives Robolectric an 840dp-wide, 900dp-high screen.
     */
    @Test
    @Config(qualifiers = "w840dp-h900dp")
    fun railSwitchesBetweenTheFourTabs() {
        // a farmer with a name: the main page asks for none
        val token = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("user_token", "")
        // The token is read from shared_pref, where a missing key yields an empty string; it is
        // sent with the PATCH that sets both names.
        val named = Backend.post("user/v1/farmer-role/info", JSONObject().put("firstname", "Somchai").put("lastname", "Rail"), token, "PATCH")
        // check throws IllegalStateException with the response body as its message when the status
        // is not 200.
        check(named.first == 200) { named.second.toString() }
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        tab("Home").assertIsSelected()

        listOf("News" to "News highlight", "Diagnose" to "Diagnosis title",
            "Profile" to "My info", "Home" to "Mainpage field title").forEach { (label, screen) ->
            tab(label).performClick()
            AppHost.await("$label's screen", 60) { shown(screen) }
            // The clicked tab must end selected; subtracting its label from the four leaves the
            // other three, and each of those must be unselected.
            tab(label).assertIsSelected()
            (listOf("Home", "News", "Diagnose", "Profile") - label).forEach { tab(it).assertIsNotSelected() }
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
