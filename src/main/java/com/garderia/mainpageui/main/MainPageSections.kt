package com.garderia.mainpageui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.mainpageui.main.navigation.MainPageNavigationEvent

/**
 * First item of the main page list: the profile top app bar with the notification bell.
 */
@Composable
fun LazyItemScope.MainPageHeader(
    uiState: MainPageState,
    onEvent: (MainPageEvent) -> Unit,
    navigationEvent: (MainPageNavigationEvent) -> Unit
) {
    val item = remember(uiState, onEvent, navigationEvent) {
        MainPageScreenContentTopBarItem(uiState, onEvent, navigationEvent)
    }
    with(item) { invoke() }
}

/**
 * Second item of the main page list: the current-location weather card and the followed places.
 */
@Composable
fun LazyItemScope.MainPageWeatherSection(
    uiState: MainPageState,
    analyticsHelper: AnalyticsHelper,
    onEvent: (MainPageEvent) -> Unit,
    allLocationPermissionsGranted: Boolean
) {
    val item = remember(uiState, analyticsHelper, onEvent, allLocationPermissionsGranted) {
        MainPageScreenContentWeatherItem(uiState, analyticsHelper, onEvent, allLocationPermissionsGranted)
    }
    with(item) { invoke() }
}

/**
 * The bell drawn in the main page header, tinted from the given palette.
 */
@Composable
fun NotificationIcon(iconColor: AgriFarmerColor) {
    MainPageProfileTopAppBarIcon(iconColor)()
}
