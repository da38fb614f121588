/*
 * Holds navigation and connectivity state for the app shell: the controller, scope, window size
 * class and analytics helper are passed in, and everything else is derived from them. The
 * composable getters read the current back stack entry as Compose state, map its route to a
 * TopLevelDestination and choose gradient colours from that, so they recompose whenever navigation
 * changes. navigateToTopLevelDestination is the path for switching tabs here: it builds shared tab
 * nav options, logs an analytics event for every tab except the main page, and calls the matching
 * feature navigation extension.
 */
package com.garderia.agrifarm.ui

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navOptions
import androidx.tracing.trace
import com.garderia.agrifarm.navigation.TopLevelDestination
import com.garderia.agrifarm.navigation.TopLevelDestination.DIAGNOSIS
import com.garderia.agrifarm.navigation.TopLevelDestination.MAIN_PAGE
import com.garderia.agrifarm.navigation.TopLevelDestination.NEWS
import com.garderia.agrifarm.navigation.TopLevelDestination.PROFILE
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.util.NetworkMonitor
import com.garderia.designsystem.theme.GradientColors
import com.garderia.designsystem.theme.localGradientColors
import com.garderia.diagnosisui.main.navigation.navigateToDiagnosisMain
import com.garderia.mainpageui.main.navigation.navigateToMainPage
import com.garderia.newsui.main.navigation.navigateToNews
import com.garderia.userui.mainprofile.navigation.navigateToMainProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.seconds

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Stable
class AgriFarmerAppState(
    val navController: NavHostController,
    val coroutineScope: CoroutineScope,
    val windowSizeClass: WindowSizeClass,
    val analyticsHelper: AnalyticsHelper,
    networkMonitor: NetworkMonitor
) {
    var shouldShowSettingsDialog by mutableStateOf(false)
        private set

    /**
     * Inverts the online flow into a StateFlow in coroutineScope. It reports false (online) until
     * the first value arrives, and it keeps collecting the monitor for 5000 ms after the last
     * subscriber leaves, so a brief gap in subscribers does not restart it.
     */
    val isOffline: StateFlow<Boolean> = networkMonitor.isOnline
        .map(Boolean::not)
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
            initialValue = false
        )

    /**
     * Same order as the enum declaration: MAIN_PAGE, NEWS, DIAGNOSIS, PROFILE.
     */
    val topLevelDestinations: List<TopLevelDestination> = TopLevelDestination.values().asList()

    @Composable
    fun getCurrentDestination(): NavDestination? {
        // Null while the back stack is empty; reading it as state makes the caller recompose on
        // each navigation.
        return navController.currentBackStackEntryAsState().value?.destination
    }

    @Composable
    fun getCurrentTopLevelDestination(): TopLevelDestination? {
        // Only the four tab root routes match; nested screens return null, so no tab counts as
        // current there.
        return when (getCurrentDestination()?.route) {
            "main_page_route" -> MAIN_PAGE
            "diagnosis_main_route" -> DIAGNOSIS
            "main_profile_route" -> PROFILE
            "news_route" -> NEWS
            else -> null
        }
    }

    @Composable
    fun getGradientColors(): GradientColors {
        // Only the main page uses the theme's gradient from the composition local; every other
        // screen, and a null destination, gets default GradientColors.
        return if (getCurrentTopLevelDestination() == MAIN_PAGE) {
            localGradientColors.current
        } else {
            GradientColors()
        }
    }

    fun navigateToTopLevelDestination(topLevelDestination: TopLevelDestination) {
        trace("Navigation: ${topLevelDestination.name}") {
            val topLevelNavOptions = navOptions {
                // Popping to the graph's start destination keeps the back stack from growing with
                // each tab switch. saveState keeps the popped screens' state so that restoreState
                // can bring it back when that tab is chosen again.
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                // Reselecting the current tab does not push a second copy of it.
                launchSingleTop = true
                restoreState = true
            }
            when (topLevelDestination) {
                // MAIN_PAGE is the only branch that logs no analytics event.
                MAIN_PAGE -> navController.navigateToMainPage(topLevelNavOptions)
                NEWS -> {
                    analyticsHelper.logEvent(AnalyticsEvent("news_count"))
                    navController.navigateToNews(topLevelNavOptions)
                }
                DIAGNOSIS -> {
                    analyticsHelper.logEvent(AnalyticsEvent("diseases_and_insects_count"))
                    navController.navigateToDiagnosisMain(topLevelNavOptions)
                }
                PROFILE -> {
                    analyticsHelper.logEvent(AnalyticsEvent("profile_count"))
                    navController.navigateToMainProfile(topLevelNavOptions)
                }
            }
        }
    }
}
