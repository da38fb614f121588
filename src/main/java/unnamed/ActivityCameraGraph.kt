/*
 * Registers a nested navigation graph under the activityCameraGraph route, with
 * "activity_camera_route" as its start destination, holding the camera, preview and prefill
 * screens. All three screens are given the same NavHostController and the same
 * ActivityCameraSharedViewModel instance, so what one screen stores there can be read by the
 * others.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.garderia.activityui.activitycamera.navigation.activityCameraScreen
import com.garderia.activityui.activityprefill.navigation.activityPrefillScreen
import com.garderia.activityui.preview.navigation.activityCameraPreviewScreen
import com.garderia.activityui.shared.ActivityCameraSharedViewModel

const val activityCameraGraph = "activity_camera_graph"

fun NavGraphBuilder.activityCameraGraph(
    navController: NavHostController,
    activityCameraSharedViewModel: ActivityCameraSharedViewModel,
) {
    // The start destination must match a route registered by one of the screens in this block, or
    // building the graph fails.
    navigation(
        startDestination = "activity_camera_route",
        route = activityCameraGraph
    ) {

        activityCameraScreen(
            navController = navController,
            activityCameraSharedViewModel = activityCameraSharedViewModel
        )

        activityCameraPreviewScreen(
            navController = navController,
            activityCameraSharedViewModel = activityCameraSharedViewModel
        )

        activityPrefillScreen(
            navController = navController,
            activityCameraSharedViewModel = activityCameraSharedViewModel
        )
    }
}
