/*
 * Registers the nested field creation graph, which starts at the select place route, and routes
 * the events of its five screens through one FieldSharedViewModel that they all share. Each
 * handler writes what the next screen needs into the shared view model before it calls the
 * navigation. Both exits from the summary replace this graph through navigateWithClearBackStack,
 * one toward the main page and one toward field info. The polygon screen gets the NavController
 * and view model directly instead of an event callback.
 */
package unnamed

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.garderia.agrifarm.navigation.navigateWithClearBackStack
import com.garderia.fieldui.fieldinformation.FieldInfoType
import com.garderia.fieldui.fieldinformation.navigation.FieldInfoNavigationEvent
import com.garderia.fieldui.fieldinformation.navigation.fieldInfoScreen
import com.garderia.fieldui.fieldinformation.navigation.navigateToFieldInfo
import com.garderia.fieldui.polygonfield.navigation.navigateToPolygonField
import com.garderia.fieldui.polygonfield.navigation.polygonFieldScreen
import com.garderia.fieldui.selectplace.navigation.FieldSelectPlaceNavigationEvent
import com.garderia.fieldui.selectplace.navigation.fieldSelectPlaceScreen
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.fieldui.step.navigation.CreateFieldStepNavigationEvent
import com.garderia.fieldui.step.navigation.createFieldScreen
import com.garderia.fieldui.step.navigation.navigateToCreateFieldStep
import com.garderia.fieldui.summaryfield.navigation.SummaryFieldNavigationEvent
import com.garderia.fieldui.summaryfield.navigation.navigateToSummaryField
import com.garderia.fieldui.summaryfield.navigation.summaryField
import com.garderia.mainpageui.main.navigation.navigateToMainPage

/**
 * Route of this nested graph, and also the pop-up route the summary's exits pass to
 * navigateWithClearBackStack.
 */
const val createFieldGraph = "create_field_graph"

fun NavGraphBuilder.createFieldGraph(
    fieldSharedViewModel: FieldSharedViewModel,
    navController: NavController,
) = navigation(
    startDestination = "select_place_route",
    route = createFieldGraph
) {
    fieldSelectPlaceScreen(fieldSharedViewModel) { fieldSelectPlaceNavigationEvent ->
        when (fieldSelectPlaceNavigationEvent) {
            is FieldSelectPlaceNavigationEvent.OnNavigateUp ->{
                // Backing out of the first screen discards everything collected in the shared view
                // model.
                fieldSharedViewModel.clearSharedData()
                navController.navigateUp()
            }

            is FieldSelectPlaceNavigationEvent.OnNavigateToPolygonField ->{
                Log.d("FieldNavigationEvent",fieldSelectPlaceNavigationEvent.cameraPosition.toString())
                fieldSharedViewModel.setCurrentField(fieldSelectPlaceNavigationEvent.fieldCrop)
                // Stores the position field of the event's cameraPosition, not the cameraPosition
                // object itself.
                fieldSharedViewModel.setCurrentCameraPosition(fieldSelectPlaceNavigationEvent.cameraPosition.position)
                fieldSharedViewModel.setCurrentMapType(fieldSelectPlaceNavigationEvent.mapType)
                fieldSharedViewModel.setCurrentCreatePlantationplotDrawScreenTimeTracker(fieldSelectPlaceNavigationEvent.createPlantationplotDrawScreenTimeTracker)
                navController.navigateToPolygonField()
            }
        }
    }

    createFieldScreen(fieldSharedViewModel) { event ->
        when (event) {
            is CreateFieldStepNavigationEvent.OnNavigateUp -> {
                // The reported step index is saved whether or not the step data is cleared below.
                fieldSharedViewModel.setCurrentStepIndex(event.currentStepIndex)
                if(event.isClearFieldStep){
                    fieldSharedViewModel.clearFieldStep()
                }
                navController.navigateUp()
            }
            is CreateFieldStepNavigationEvent.OnNavigateToSummary ->{
                fieldSharedViewModel.setCurrentField(event.fieldCrop)
                fieldSharedViewModel.setCurrentStepIndex(event.currentStepIndex)
                navController.navigateToSummaryField()
            }
            is CreateFieldStepNavigationEvent.NavigateToFieldInfo ->{
                fieldSharedViewModel.setCurrentField(event.fieldCrop)
                // Returns to an existing field info entry instead of opening a new one, and
                // inclusive false keeps that entry. If no such entry is on the back stack,
                // popBackStack returns false and nothing is popped.
                navController.popBackStack("field_info_route", false)
            }
        }
    }

    summaryField(fieldSharedViewModel) { event ->
        when (event) {
            is SummaryFieldNavigationEvent.OnNavigateUp -> {
                // Going back from the summary resets the step index to 0, unlike the step screen's
                // up event, which stores the index it reports.
                fieldSharedViewModel.setCurrentStepIndex(0)
                navController.navigateUp()
            }
            is SummaryFieldNavigationEvent.OnNavigateBackToField -> {
                // This exit clears the shared data before replacing the graph with the main page.
                fieldSharedViewModel.clearSharedData()
                navController.navigateWithClearBackStack(popUpRoute = createFieldGraph){ navOption ->
                    navController.navigateToMainPage(navOption)
                }
            }
            is SummaryFieldNavigationEvent.OnNavigateBackToFieldInfo -> {
                // This exit keeps the shared data and sets the info type to Normal inside the
                // callback, just before opening field info.
                navController.navigateWithClearBackStack(popUpRoute = createFieldGraph){ navOption ->
                    fieldSharedViewModel.setCurrentFieldInfoType(FieldInfoType.Normal)
                    navController.navigateToFieldInfo(navOption)
                }
            }
        }
    }

    polygonFieldScreen(
        navController = navController,
        sharedViewModel = fieldSharedViewModel
    )

    fieldInfoScreen(fieldSharedViewModel) { fieldInfoNavigationEvent ->
        when (fieldInfoNavigationEvent) {
            is FieldInfoNavigationEvent.OnNavigateUp -> {
                navController.navigateUp()
            }
            is FieldInfoNavigationEvent.OnNavigateToCreateField -> {
                fieldSharedViewModel.setCurrentField(fieldInfoNavigationEvent.fieldCrop)
                fieldSharedViewModel.setStepFieldMode(fieldInfoNavigationEvent.mode)
                // Entering the steps from field info always starts at step 0, with the field and
                // mode taken from the event.
                fieldSharedViewModel.setCurrentStepIndex(0)
                navController.navigateToCreateFieldStep()
            }
            is FieldInfoNavigationEvent.OnChangeMapType ->{
                // Changing the map type only updates the shared view model and does not navigate.
                fieldSharedViewModel.setCurrentMapType(fieldInfoNavigationEvent.mapType)
            }
            is FieldInfoNavigationEvent.OnNavigateMainPage ->{
                // The field id is written into the previous entry's saved state under
                // "mainpage_field_id_state" before navigating up, so that entry can read it. With
                // no previous entry the write is skipped.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "mainpage_field_id_state",
                    fieldInfoNavigationEvent.fieldCropId
                )
                navController.navigateUp()
            }
        }
    }
}
