/*
 * Hosts the Compose UI. Hilt injects an analytics helper and a network monitor, and the activity
 * builds an app state from them and the window size class. It renders the app inside the theme,
 * with the analytics helper exposed as a composition local. It also registers a push-notification
 * opened handler that routes taps through the app view model using the current app state.
 */
package com.garderia.agrifarm

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.garderia.agrifarm.ui.AgriFarmerApp
import com.garderia.agrifarm.ui.AgriFarmerAppState
import com.garderia.agrifarm.ui.rememberAgriFarmerAppState
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.common.util.NetworkMonitor
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.notificationdomain.service.NotificationOpenedHandler
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.garderia.agrifarm.ui.AgriFarmerAppViewModel

/**
 * The main activity of the application.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Injected [AnalyticsHelper], provided to the UI through [LocalAnalyticsHelper].
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Injected [NetworkMonitor], passed to the app state and the app UI.
     */
    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Both view models are scoped to this activity by viewModels(), so they outlive configuration
     * changes.
     */
    val viewModel: MainActivityViewModel by viewModels()
    val agriFarmerAppViewModel: AgriFarmerAppViewModel by viewModels()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {

        // installSplashScreen must be called before super.onCreate, as the splash screen library
        // requires.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        // It starts as Success, so the keep-on-screen condition below returns false and the splash
        // screen is dismissed on the first frame unless uiState is set to Loading.
        var uiState by mutableStateOf<MainActivityUiState>(MainActivityUiState.Success)

        // Keep the splash screen visible while the UI is loading
        splashScreen.setKeepOnScreenCondition {
            when (uiState) {
                MainActivityUiState.Loading -> true
                else -> false
            }
        }

        setContent {

            CompositionLocalProvider(
                LocalAnalyticsHelper provides analyticsHelper
            ) {
                val appState = rememberAgriFarmerAppState(
                    windowSizeClass = calculateWindowSizeClass(this),
                    networkMonitor = networkMonitor,
                    analyticsHelper = analyticsHelper
                )

                // This runs on each composition of this block and re-registers the opened handler
                // each time, so the handler captures the most recent appState.
                initNotificationOpenedHandler(appState)

                AgriFarmTheme {
                    AgriFarmerApp(
                        windowSizeClass = calculateWindowSizeClass(this),
                        networkMonitor = networkMonitor,
                        analyticsHelper = analyticsHelper,
                        appState = appState,
                        agriFarmerAppViewModel = agriFarmerAppViewModel
                    )
                }

            }

        }
    }

    /**
     * Each call replaces any opened handler set before. When a notification is tapped, its result
     * (it) and appState are passed to onNavigateToNotification.
     */
    fun initNotificationOpenedHandler(appState: AgriFarmerAppState) {
        OneSignal.setNotificationOpenedHandler(
            NotificationOpenedHandler {
                agriFarmerAppViewModel.onNavigateToNotification(it, appState)
            }
        )
    }

}
