/*
 * Registers the splash screen as a Compose navigation destination, passing the caller's shared
 * progress state and callback unchanged to SplashScreen.
 */
package com.garderia.mainpageui.splashscreen.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.garderia.mainpageui.splashscreen.SplashScreen

/**
 * Navigating to this exact string opens the splash destination.
 */
const val splashScreenRoute = "splash_screen_route"

@SuppressLint("ComposableDestinationInComposeScope")
fun NavGraphBuilder.splashScreen(
    downloadedPercentage: MutableState<Float>,
    onStartThreadGradient: () -> Unit
){
    // The same MutableState object is passed, so the caller's progress updates reach SplashScreen.
    composable(route = splashScreenRoute){
        SplashScreen(
            downloadedPercentage = downloadedPercentage,
            onStartThreadGradient = onStartThreadGradient
        )
    }
}
