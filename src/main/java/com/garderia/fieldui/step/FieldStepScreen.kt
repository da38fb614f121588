/*
 * Drives one screen of a stepwise field-setup flow. FieldStepScreen reads the view model's state,
 * seeds it once from the shared view model, and turns the state's one-shot UI events into
 * navigation callbacks. FieldStepScreenContent draws that state without owning it: a header with a
 * progress bar and an image, a bottom sheet with the current step's selection, and a footer with
 * back and next buttons. Every user action goes back out as a FieldStepEvent. In some modes the
 * next button also logs timing analytics on the last step, before its event is sent. The two
 * previews render the content alone, with a fixed state and a no-op handler.
 */
package com.garderia.fieldui.step

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.bottomsheet.AgriFarmBottomSheetLayout
import com.garderia.designsystem.component.step.AgriFarmStepsProgressBar
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.fieldui.step.component.SelectionScreen
import com.garderia.fieldui.step.navigation.CreateFieldStepNavigationEvent

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton
import unnamed.FooterCardButton

/**
 * Stateful entry point. The step view model defaults to a Hilt-provided instance. The shared view
 * model has no default and must be passed in, because its mode, field and step index seed this
 * screen. onEvent defaults to doing nothing, so navigation happens only if a caller supplies a
 * handler.
 */
@Composable
fun FieldStepScreen(
    viewModel: FieldStepViewModel = hiltViewModel(),
    fieldSharedViewModel: FieldSharedViewModel,
    onEvent: (CreateFieldStepNavigationEvent) -> Unit = {}
) {
    // Reading value here subscribes this composition to the state flow, so each new state
    // recomposes the screen and is passed down as a plain snapshot.
    val state = viewModel.uiState.collectAsState().value
    BackHandler(false) {
        if (state.mode is FieldStepMode.Create || state.mode is FieldStepMode.Repeat) {
            viewModel.onEvent(FieldStepEvent.OnClickBack)
        }
    }

    // Keyed on Unit, so it runs once when the screen enters composition and not on each
    // recomposition. A null step index from the shared view model starts the flow at step 0.
    LaunchedEffect(Unit) {
        viewModel.onEvent(
            FieldStepEvent.OnInit(
                mode = fieldSharedViewModel.getModeFieldStep(),
                fieldCrop = fieldSharedViewModel.getField(),
                currentStepIndex = fieldSharedViewModel.getCurrentStepIndex() ?: 0
            )
        )
    }

    // The event held in state is handed to the block, and onStateEventConsumed is passed as the
    // consumption callback so the view model can clear it. Each branch only copies the event's
    // data into the matching navigation event and leaves the actual navigation to the caller's
    // onEvent.
    com.garderia.designsystem.util.LaunchedEventEffect(state.uiEvent, { viewModel.onStateEventConsumed() }) {
        when (it) {
            is FieldStepUiEvent.OnNavigateUp -> {
                // The step index and the isClearFieldStep flag are passed through unchanged.
                onEvent(CreateFieldStepNavigationEvent.OnNavigateUp(it.currentStepIndex, it.isClearFieldStep))
            }

            is FieldStepUiEvent.OnNavigateToSummary -> {
                // Summary navigation receives the field crop plus the step index, whereas
                // field-info navigation receives only the crop.
                onEvent(CreateFieldStepNavigationEvent.OnNavigateToSummary(it.fieldCrop, it.currentStepIndex))
            }

            is FieldStepUiEvent.NavigateToFieldInfo -> {
                onEvent(CreateFieldStepNavigationEvent.NavigateToFieldInfo(it.fieldCrop))
            }
        }
    }

    // The method reference keeps the content composable free of the view model, which lets the
    // previews call it with a hand-built state.
    FieldStepScreenContent(state, viewModel::onEvent)
}

/**
 * Stateless renderer: everything shown comes from state, and every click becomes a FieldStepEvent
 * through onEvent. Analytics logging is the one exception and goes straight to the local analytics
 * helper.
 */
@Composable
fun FieldStepScreenContent(
    state: FieldStepState,
    onEvent: (FieldStepEvent) -> Unit
) {
    // Colors, spacing and the analytics helper come from composition locals, so the screen uses
    // whatever the surrounding theme and app provide.
    val agrifarmerColor = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current
    val analyticsHelper = LocalAnalyticsHelper.current
    // Remembered tracker of time spent on this screen. Its seconds are read only when next is
    // pressed on the last step in Create or ReCrop mode, where they become the time_on_task
    // parameter.
    val timeTracker = rememberScreenTimeTracker<Unit?>()

    // The Box lets the footer be aligned to the bottom edge over the bottom sheet layout, instead
    // of being laid out after it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The body holds the header with progress and image, and sheetContent holds the current
        // step's selection at a fixed 400dp height.
        AgriFarmBottomSheetLayout(
            topBar = lambda1,
            body = {
                // Custom header content with progress bar and image
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(agrifarmerColor.blue25),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(spacing.spaceExtraLarge))

                    // Progress Bar
                    if (state.headerStep.isNotEmpty()) {
                        // Drawn only when headerStep has entries. Clicking an item only logs an
                        // analytics event and does not change the step.
                        AgriFarmStepsProgressBar(
                            modifier = Modifier.fillMaxWidth(),
                            currentStep = state.currentHeaderStepIndex,
                            stepList = state.headerStep,
                            textColor = agrifarmerColor.textNormal700,
                            onItemClick = {
                                analyticsHelper.logEvent(AnalyticsEvent("plantationplot_progress_indicators"))
                            }
                        )
                    }

                    Spacer(modifier = Modifier.height(spacing.spaceLarge))

                    // Image
                    GlideImage(
                        url = state.currentShowingImage,
                        modifier = Modifier.size(144.dp),
                        placeholder = com.garderia.core_design_system.R.drawable.ic_farm,
                        contentDescription = "image showing"
                    )
                }
            },
            sheetContent = {
                // Selection screen content
                if (state.currentStep != null) {
                    // Reached only when currentStep is non-null. That null check is also what
                    // allows currentStep.currentAnswer to be read below without a safe call.
                    Column(
                        modifier = Modifier
                            .background(agrifarmerColor.white)
                            .padding(spacing.spaceMedium),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The selection receives the sub-step count and index, which are separate
                        // from the header step index used by the progress bar. It sends its own
                        // events through the same onEvent.
                        SelectionScreen(
                            state = state.currentStep,
                            currentAnswer = state.currentStep.currentAnswer,
                            totalSteps = state.subStep,
                            currentStep = state.currentSubStepIndex,
                            onEvent = onEvent
                        )
                    }
                }
            },
            sheetHeight = 400.dp
        )

        // Footer Card Button with Back and Next buttons
        FooterCardButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(spacing.spaceMedium)
        ) {
            // Both buttons below use weight 1f, so back and next split the row width equally.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the first step in Create mode gets the yellow button, worded for going back
                // to the polygon, and logs edit_drawing first. For example, Create at index 0 gets
                // yellow, while Create at index 2 or Repeat at index 0 gets the black generic back
                // button. Both variants send the same OnClickBack and share one test tag, so the
                // view model decides what back means and UI tests find either variant under one
                // id.
                if (state.mode is FieldStepMode.Create && state.currentStepIndex == 0) {
                    AgriFarmerOutlineButton(
                        modifier = Modifier
                            .testTagAsResourceId("btn_fieldcrop_back_to_previous_step")
                            .weight(1f)
                            .padding(horizontal = spacing.spaceSmall),
                        text = stringResource(com.garderia.core.R.string.field_step_button_back_polygon),
                        style = AgriFarmOutlineButtonStyle.Yellow,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        onClick = {
                            analyticsHelper.logEvent(AnalyticsEvent("edit_drawing"))
                            onEvent(FieldStepEvent.OnClickBack)
                        }
                    )
                } else {
                    AgriFarmerOutlineButton(
                        modifier = Modifier
                            .testTagAsResourceId("btn_fieldcrop_back_to_previous_step")
                            .weight(1f)
                            .padding(horizontal = spacing.spaceSmall),
                        text = stringResource(com.garderia.core.R.string.button_backward),
                        style = AgriFarmOutlineButtonStyle.Black,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        onClick = { onEvent(FieldStepEvent.OnClickBack) }
                    )
                }
                // checkLastStep() picks the label, so on the last step the button shows the field
                // information title instead of next. It still sends OnClickNext either way.
                AgriFarmerMainButton(
                    modifier = Modifier
                        .testTagAsResourceId("btn_fieldcrop_next_step")
                        .weight(1f)
                        .padding(horizontal = spacing.spaceSmall),
                    text = stringResource(
                        if (state.checkLastStep()) {
                            com.garderia.core.R.string.field_information_title
                        } else {
                            com.garderia.core.R.string.button_next
                        }
                    ),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = {
                        if (state.mode is FieldStepMode.Create && state.checkLastStep()) {
                            // Logged before OnClickNext is sent, so time_on_task reflects the
                            // moment of the click. Create and ReCrop use different event names,
                            // and other modes, such as Repeat, log nothing here.
                            analyticsHelper.logEvent(
                                AnalyticsEvent(
                                    type = "create_plantationplot_information",
                                    extras = listOf(AnalyticsEvent.Param("time_on_task", timeTracker.getCurrentTimeSeconds().toString()))
                                )
                            )
                        } else if (state.mode == FieldStepMode.ReCrop && state.checkLastStep()) {
                            analyticsHelper.logEvent(
                                AnalyticsEvent(
                                    type = "recrop_plantationplot_information",
                                    extras = listOf(AnalyticsEvent.Param("time_on_task", timeTracker.getCurrentTimeSeconds().toString()))
                                )
                            )
                        }
                        onEvent(FieldStepEvent.OnClickNext)
                    }
                )
            }
        }

    }
}

/**
 * Builds a state with three identical header steps in Create mode. All other fields come from
 * FieldStepState defaults, and clicks are ignored.
 */
@Preview
@Composable
fun FieldStepScreenCreatePreview() {
    val currentIndex by remember { mutableStateOf(3) }
    val headerStep = listOf(
        Pair(com.garderia.core_design_system.R.drawable.ic_healthy_food, com.garderia.core.R.string.field_step_selected_soil),
        Pair(com.garderia.core_design_system.R.drawable.ic_healthy_food, com.garderia.core.R.string.field_step_selected_soil),
        Pair(com.garderia.core_design_system.R.drawable.ic_healthy_food, com.garderia.core.R.string.field_step_selected_soil),
    )
    FieldStepScreenContent(
        state = FieldStepState(
            headerStep = headerStep,
            currentHeaderStepIndex = currentIndex,
            mode = FieldStepMode.Create
        ),
        onEvent = {
        }
    )
}

/**
 * Same setup as the Create preview but in Repeat mode, which shows the black back button at any
 * step index because the yellow variant is limited to Create.
 */
@Preview
@Composable
fun FieldStepScreenRepeatPreview() {
    val currentIndex by remember { mutableStateOf(3) }
    val headerStep = listOf(
        Pair(com.garderia.core_design_system.R.drawable.ic_healthy_food, com.garderia.core.R.string.field_step_selected_soil),
        Pair(com.garderia.core_design_system.R.drawable.ic_healthy_food, com.garderia.core.R.string.field_step_selected_soil),
        Pair(com.garderia.core_design_system.R.drawable.ic_healthy_food, com.garderia.core.R.string.field_step_selected_soil),
    )
    FieldStepScreenContent(
        state = FieldStepState(
            headerStep = headerStep,
            currentHeaderStepIndex = currentIndex,
            mode = FieldStepMode.Repeat
        ),
        onEvent = {
        }
    )
}
