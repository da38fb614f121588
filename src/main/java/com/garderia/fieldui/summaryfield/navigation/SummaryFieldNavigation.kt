/*
 * Registers the summary screen as a navigation destination and gives a helper to open it. Each
 * time the destination composes, it copies the field, polygon data and step mode from the shared
 * view model into the screen view model's state. It then hands that state, the UI events and the
 * callbacks to the screen.
 */
package com.garderia.fieldui.summaryfield.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.fieldui.step.FieldStepMode
import com.garderia.fieldui.summaryfield.SummaryFieldScreen
import com.garderia.fieldui.summaryfield.SummaryFieldViewModel

/**
 * The navigate helper and the composable destination both use this route string, so they must
 * match for navigation to resolve.
 */
const val summaryFieldRoute = "summary_field_route"

/**
 * Passing null navOptions uses the default navigation behaviour.
 */
fun NavController.navigateToSummaryField(navOptions: NavOptions? = null) {
    navigate(summaryFieldRoute, navOptions)
}

fun NavGraphBuilder.summaryField(
    fieldSharedViewModel: FieldSharedViewModel,
    onNavigationEvent: (SummaryFieldNavigationEvent)-> Unit
) {
    composable(route = summaryFieldRoute) {
        val viewModel = hiltViewModel<SummaryFieldViewModel>()
        TrackScreenViewEvent(screenName = "plotplantation_info_summary")
        SummaryFieldScreen(
            state = viewModel.state.apply {
                // The same state object is changed in place each time this block runs, so it
                // always shows the shared view model's current values.
                field = fieldSharedViewModel.getField()
                polygonFieldData = fieldSharedViewModel.getPolygonFieldData()
                // A null step mode falls back to Create.
                mode = fieldSharedViewModel.getModeFieldStep() ?: FieldStepMode.Create
            },
            uiEvent = viewModel.uiEvent,
            onEvent = viewModel::onEvent,
            onNavigationEvent = onNavigationEvent,
        )
    }
}
