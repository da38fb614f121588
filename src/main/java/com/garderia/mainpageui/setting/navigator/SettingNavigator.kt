/*
 * Registers the settings destination in a Compose navigation graph and lets callers navigate to it
 * by route. Each time the destination is shown, it logs a "setting" screen view and passes the
 * caller's lambda to the screen for navigation events.
 */
package com.garderia.mainpageui.setting.navigator

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.mainpageui.setting.SettingScreen

/**
 * navigateToSetting and the composable registration both use this route, so the two always match.
 */
const val settingPageRoute = "setting_page_route"

fun NavController.navigateToSetting(navOptions: NavOptions? = null) {
    this.navigate(settingPageRoute, navOptions)
}

fun NavGraphBuilder.settingScreen(
    navigationEvent: (SettingNavigationEvent) -> Unit
) {
    composable(
        route = settingPageRoute
    ) {
        // Analytic
        TrackScreenViewEvent(screenName = "setting")

        SettingScreen(onNavigationEvent = navigationEvent)
    }
}
