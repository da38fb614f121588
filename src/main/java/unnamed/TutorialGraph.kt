/*
 * Registers a nested graph holding only the tutorial detail screen, whose single event navigates
 * up.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation

import com.garderia.tutorialui.tutorialdetail.navigation.TutorialDetailNavigationEvent
import com.garderia.tutorialui.tutorialdetail.navigation.tutorialDetailScreen

internal const val tutorialGraph = "tutorial_graph"

internal fun NavGraphBuilder.tutorialGraph(
	navController: NavHostController,
) {
	// The start destination is a route pattern with a tutorialId query argument and must match the
	// pattern tutorialDetailScreen registers.
	navigation(
		startDestination = "tutorial_detail_route?tutorialId={tutorialId}",
		route = tutorialGraph
	) {
		tutorialDetailScreen {
			when (it) {
				is TutorialDetailNavigationEvent.OnNavigateUp -> {
					navController.navigateUp()
				}
			}
		}
	}
}
