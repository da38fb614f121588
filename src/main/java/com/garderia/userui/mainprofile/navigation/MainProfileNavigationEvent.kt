/*
 * Lists the navigation requests the main profile screen can send to its host. Only the sync
 * request carries data, a screen time tracker.
 */
package com.garderia.userui.mainprofile.navigation

import com.garderia.analytic.ScreenTimeTracker

sealed class MainProfileNavigationEvent {
    object OnNavigateToSetting : MainProfileNavigationEvent()
    data class OnNavigateToSyncFarmPro(val screenTimeTracker: ScreenTimeTracker<Unit>) : MainProfileNavigationEvent()
    object OnNavigateToProfile : MainProfileNavigationEvent()
    object OnNavigateToRegisterFlow : MainProfileNavigationEvent()
}
