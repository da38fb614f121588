/*
 * Registers the polygon field drawing destination and a NavController extension that opens it by
 * its route string. The destination loads the field, camera position and map type from the shared
 * view model into a Hilt-provided PolygonFieldViewModel. It then remembers a screen time tracker
 * and renders PolygonFieldScreen. Each navigation event from the screen first writes its data into
 * the shared view model and only then navigates.
 */
package com.garderia.fieldui.polygonfield.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.fieldui.polygonfield.PolygonFieldScreen
import com.garderia.fieldui.polygonfield.PolygonFieldViewModel
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.fieldui.shared.model.defaultCreatePlantationplotDrawState
import com.garderia.fieldui.step.FieldStepMode
import com.garderia.fieldui.step.navigation.navigateToCreateFieldStep

const val polygonFieldRoute = "polygon_field_route"

/**
 * A null navOptions leaves the navigation to the NavController defaults.
 */
fun NavController.navigateToPolygonField(navOptions: NavOptions? = null) {
    this.navigate(polygonFieldRoute, navOptions)
}

/**
 * The shared view model is passed in rather than obtained here, so values set in it below stay
 * visible to any other code holding the same instance.
 */
fun NavGraphBuilder.polygonFieldScreen(
    navController: NavController,
    sharedViewModel: FieldSharedViewModel
) {
    composable(
        route = polygonFieldRoute
    ) {
        val viewModel = hiltViewModel<PolygonFieldViewModel>()
        val field = sharedViewModel.getField()
        val cameraPositionPolygonFieldScreen = sharedViewModel.getCameraPositionPolygonFieldScreen()
        val mapType = sharedViewModel.getMapType()

        // Re-initialize the state whenever the shared field, camera position or map type change,
        // which is why they are the keys of the LaunchedEffect.
        LaunchedEffect(field, cameraPositionPolygonFieldScreen, mapType) {
            // The values are read again from the shared view model inside the effect and merged
            // into a copy of the current state, so any other state fields are kept.
            viewModel.initState(
                viewModel.state.copy(
                    cameraPosition = sharedViewModel.getCameraPositionPolygonFieldScreen(),
                    fieldCrop = sharedViewModel.getField(),
                    mapType = sharedViewModel.getMapType()
                )
            )
        }

        // Seeded from the tracker stored in the shared view model, with
        // defaultCreatePlantationplotDrawState as the initial state.
        val currentCreatePlantationplotDrawScreenTimeTracker =
            rememberScreenTimeTracker(
                tracker = sharedViewModel.getCreatePlantationplotDrawScreenTimeTracker(),
                initialState = defaultCreatePlantationplotDrawState
            )

        val currentState = viewModel.state
        val uiEvent = viewModel.uiEvent

        PolygonFieldScreen(
            sharedViewModel = sharedViewModel,
            state = currentState,
            uiEvent = uiEvent,
            navigationEvent = { event ->
                when(event) {
                    is PolygonFieldNavigationEvent.OnNavigateUp -> {
                        // The tracker is stored back before leaving, so its state outlives this
                        // destination.
                        sharedViewModel.setCurrentCreatePlantationplotDrawScreenTimeTracker(
                            event.createPlantationplotDrawScreenTimeTracker
                        )
                        navController.navigateUp()
                    }
                    is PolygonFieldNavigationEvent.OnNavigateToCreateFieldStep -> {
                        // Step index, field, mode and tracker are all set before navigating, so
                        // they are already in place when the create field step destination is
                        // entered.
                        sharedViewModel.setCurrentStepIndex(0)
                        sharedViewModel.setCurrentField(event.fieldCrop)
                        sharedViewModel.setStepFieldMode(FieldStepMode.Create)
                        sharedViewModel.setCurrentCreatePlantationplotDrawScreenTimeTracker(
                            event.createPlantationplotDrawScreenTimeTracker
                        )
                        navController.navigateToCreateFieldStep()
                    }
                }
            },
            onEvent = viewModel::onEvent,
            screenTimeTracker = currentCreatePlantationplotDrawScreenTimeTracker
        )
    }
}
