/*
 * Registers the field info screen as a Compose navigation destination under a fixed route, and
 * adds a NavController helper that navigates to that route. Each time the destination composes, it
 * logs a screen-view event whose name depends on the shared view model's field info type. It then
 * renders FieldInfoScreen and hands its navigation events to the caller's callback.
 */
package com.garderia.fieldui.fieldinformation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.fieldui.fieldinformation.FieldInfoScreen
import com.garderia.fieldui.fieldinformation.FieldInfoType
import com.garderia.fieldui.shared.FieldSharedViewModel

/**
 * Both navigateToFieldInfo and fieldInfoScreen use this route. It has no argument placeholders, so
 * the screen reads its data from FieldSharedViewModel.
 */
const val FieldInfoRoute = "field_info_route"

fun NavController.navigateToFieldInfo(
    navOptions: NavOptions? = null
) {
    this.navigate(FieldInfoRoute, navOptions)
}

fun NavGraphBuilder.fieldInfoScreen(
    fieldSharedViewModel: FieldSharedViewModel,
    onNavigationEvent: (navEvent: FieldInfoNavigationEvent) -> Unit,
) {
    composable(FieldInfoRoute) {
        // The type is read on each composition. ReCrop logs the recrop summary name, and every
        // other type logs the edit name.
        if (fieldSharedViewModel.getFieldInfoType() == FieldInfoType.ReCrop) {
            TrackScreenViewEvent(
                "recrop_plotplantation_info_summary"
            )
        } else {
            TrackScreenViewEvent(
                screenName = "activity_info_edit",
            )
        }
        FieldInfoScreen(
            fieldSharedViewModel = fieldSharedViewModel,
            navigationEvent = onNavigationEvent
        )
    }
}
