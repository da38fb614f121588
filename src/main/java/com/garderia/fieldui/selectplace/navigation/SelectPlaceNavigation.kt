/*
 * Registers the select-place destination and a helper to open it by route. Inside, the screen's
 * Hilt view model takes the shared map type, a screen view is logged, and a screen-time tracker is
 * built from the shared one. Navigation events go straight to the caller's handler, and UI actions
 * go to the view model.
 */
package com.garderia.fieldui.selectplace.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.fieldui.selectplace.SelectPlaceScreen
import com.garderia.fieldui.selectplace.SelectPlaceViewModel
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.fieldui.shared.model.defaultCreatePlantationplotDrawState

const val fieldSelectPlaceRoute = "select_place_route"

fun NavController.navigateToFieldSelectPlace(
    navOptions: NavOptions? = null
) {
    this.navigate(fieldSelectPlaceRoute, navOptions)
}

fun NavGraphBuilder.fieldSelectPlaceScreen(
    fieldSharedViewModel: FieldSharedViewModel,
    event: (FieldSelectPlaceNavigationEvent) -> Unit
) {

    composable(
        route = fieldSelectPlaceRoute,
    ) { _ ->

        val viewModel = hiltViewModel<SelectPlaceViewModel>()
        val mapType = fieldSharedViewModel.getMapType()

        // Copy the shared map type into this screen's state whenever it changes
        LaunchedEffect(
            mapType
        ) {
            // Replaces the whole state with a copy, so only mapType changes and every other field
            // keeps its current value.
            viewModel.initState(
                viewModel.state.copy(
                    mapType = fieldSharedViewModel.getMapType()
                )
            )
        }

        TrackScreenViewEvent(screenName = "plotplantation_first_page")

        // Starts from the default draw state and is built on the shared view model's tracker, the
        // same tracker type that the polygon-drawing event carries.
        val screenTimeTracker =
            rememberScreenTimeTracker(
                initialState = defaultCreatePlantationplotDrawState,
                tracker = fieldSharedViewModel.getCreatePlantationplotDrawScreenTimeTracker()
            )

        val state = viewModel.state
        SelectPlaceScreen(
            uiEvent = viewModel.uiEvent,
            event = event,
            onEvent = viewModel::onEvent,
            state = state,
            screenTimeTracker = screenTimeTracker,
        )
    }

}
