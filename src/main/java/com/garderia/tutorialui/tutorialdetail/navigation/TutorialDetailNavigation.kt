/*
 * Declares the tutorial detail route with an integer tutorialId query argument. It adds a
 * NavController helper that fills that argument and a graph entry that registers the screen under
 * the same route.
 */
package com.garderia.tutorialui.tutorialdetail.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.garderia.tutorialui.tutorialdetail.TutorialDetailScreen

const val tutorialIdArg = "tutorialId"

const val tutorialDetailRoute = "tutorial_detail_route?$tutorialIdArg={$tutorialIdArg}"

/**
 * Replaces the placeholder with the id, so 5 gives tutorial_detail_route?tutorialId=5. The default
 * 0 matches the view model's fallback.
 */
fun NavController.navigateToTutorialDetail(navOptions: NavOptions? = null, tutorialId: Int = 0) {
    this.navigate(
        tutorialDetailRoute.replace(
            "{$tutorialIdArg}",
            tutorialId.toString()
        ), navOptions
    )
}

fun NavGraphBuilder.tutorialDetailScreen(
    navigationEvent: (TutorialDetailNavigationEvent) -> Unit
) {
    composable(
        route = tutorialDetailRoute,
        arguments = listOf(
            navArgument(tutorialIdArg) { type = NavType.IntType }
        ),
    ) {
        TutorialDetailScreen(onEvent = navigationEvent)
    }
}
