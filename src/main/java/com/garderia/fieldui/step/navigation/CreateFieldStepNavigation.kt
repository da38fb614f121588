/*
 * Registers the step-selection destination under a fixed route and provides a helper that
 * navigates to it. The destination records a screen view, then shows FieldStepScreen with the
 * shared view model passed in by the caller, and sends the screen's navigation events back through
 * the caller's callback.
 */
package com.garderia.fieldui.step.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.fieldui.fieldinformation.FieldInfoType
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.fieldui.step.FieldStepScreen

const val createFieldStepRoute = "create_field_step_route"
/**
 * navOptions may be null, in which case the route is navigated with no options.
 */
fun NavController.navigateToCreateFieldStep(navOptions: NavOptions? = null) {
    this.navigate(createFieldStepRoute, navOptions)
}


internal fun NavGraphBuilder.createFieldScreen(
    fieldSharedViewModel: FieldSharedViewModel,
    onNavigationEvent: (CreateFieldStepNavigationEvent) -> Unit
) {
    composable(
        route = createFieldStepRoute,
    ) {
        // The analytics screen name depends on the shared view model's field info type: ReCrop
        // gets its own name and every other type gets the default one.
        if (fieldSharedViewModel.getFieldInfoType() == FieldInfoType.ReCrop) {
            TrackScreenViewEvent(screenName = "recrop_plotplantation_info_select")
        } else {
            TrackScreenViewEvent(screenName = "plotplantation_info_select")
        }
        // The same FieldSharedViewModel instance passed to createFieldScreen goes to the screen,
        // and the screen's events go straight to onNavigationEvent.
        FieldStepScreen(
            fieldSharedViewModel = fieldSharedViewModel,
            onEvent = onNavigationEvent
        )
    }
}
