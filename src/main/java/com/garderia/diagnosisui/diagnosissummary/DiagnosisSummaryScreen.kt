/*
 * Renders the result page for one disease or insect diagnosis and turns every user action into a
 * DiagnosisSummaryEvent for DiagnosisSummaryViewModel. DiagnosisSummaryScreen collects the view
 * model's state, sends OnInit for the given mode, and shows dialogs and a toast driven by boolean
 * flags in that state. DiagnosisSummaryScreenContent draws the app bar, the accuracy tag, the
 * topic rows and a bottom action row chosen by the mode. In Save mode, saving runs a location
 * flow: request ACCESS_FINE_LOCATION, optionally ask the system to turn location on through an
 * IntentSender, then open the place picker. Two remembered flags carry that flow across permission
 * results and activity resumes, and one-shot UI events from state are handled once and then
 * reported consumed.
 */
package com.garderia.diagnosisui.diagnosissummary

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignSystemR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.dialog.PermissionDialog
import com.garderia.designsystem.dialog.style.ActionDialogType
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon as AgriIcon
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlace
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.diagnosisui.diagnosissummary.navigation.DiagnosisSummaryNavigationEvent
import com.garderia.diagnosisui.main.component.DeleteDiagnosisHistoryDialog
import com.garderia.diagnosisui.selectdiagnosisplace.SelectDiagnosisPlaceScreen
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Stateful entry point: the view model defaults to a Hilt-provided instance, and onNavigate
 * receives the navigation requests that the content derives from UI events. Each overlay below is
 * composed only while its flag in state is true, so showing or hiding one is a state change in the
 * view model, never a local toggle.
 */
@Composable
fun DiagnosisSummaryScreen(
    model: DiagnosisSummaryViewModel = hiltViewModel(),
    diagnosisSummaryMode: DiagnosisSummaryMode,
    onNavigate: (DiagnosisSummaryNavigationEvent) -> Unit = {},
) {
    // Receive State
    val state: DiagnosisSummaryState by model.uiState.collectAsState()

    // A bound function reference, so every callback on this screen sends its event to the same
    // view model instance.
    val onEvent = model::onEvent
    // Remembered across recompositions and handed to the events that leave the screen or record a
    // result, so those handlers can read its trackerState.
    val screenTimeTracker = rememberScreenTimeTracker(initialState = DiseasesHistoryState())

    // Keyed on the mode, so OnInit is sent on first composition and again only when a different
    // mode is passed in; recompositions with an equal mode do not resend it.
    LaunchedEffect(diagnosisSummaryMode) {
        onEvent(DiagnosisSummaryEvent.OnInit(diagnosisSummaryMode, screenTimeTracker))
    }

    // Back is routed to the view model instead of popping navigation directly; leaving happens
    // only when it emits OnNavigateUp. The content registers a handler that sends the same event,
    // so back behaves the same whichever handler receives it.
    BackHandler {
        onEvent(DiagnosisSummaryEvent.OnClickBack(screenTimeTracker))
    }


    // Receives state and callbacks instead of the view model, which lets the previews below render
    // it without one.
    DiagnosisSummaryScreenContent(
        state = state,
        onEvent = onEvent,
        onNavigate = onNavigate,
        onStateEventConsumed = model::onStateEventConsumed,
        screenTimeTracker = screenTimeTracker
    )

    // 위치 선택 다이얼로그
    if (state.visibleSelectDiagnosisPlaceDialog) {
        // trackerState.value is read inside the click lambda, so the saved place is sent with the
        // tracker state current at click time, not at composition.
        SelectDiagnosisPlaceScreen(
            onDismissDialog = {
                onEvent(DiagnosisSummaryEvent.OnDismissSelectDiagnosisPlaceDialog)
            },
            onSelectPlace = { diagnosisPlace: DiagnosisPlace ->
                onEvent(
                    DiagnosisSummaryEvent.OnSelectDiagnosisPlace(
                        diagnosisPlace,
                        screenTimeTracker.trackerState.value
                    )
                )
            }
        )
    }

    // Delete 다이얼로그
    if (state.visibleDeleteDialog) {
        // Both buttons only report the choice; the dialog stays composed until visibleDeleteDialog
        // turns false in state.
        DeleteDiagnosisHistoryDialog(
            onClickConfirm = {
                onEvent(DiagnosisSummaryEvent.OnDeleteDiagnosisHistory)
            },
            onDismissDialog = {
                onEvent(DiagnosisSummaryEvent.OnDismissDeleteDiagnosisHistoryDialog)
            }
        )
    }

    // Save, Delete Toast
    if (state.visibleSuccessDialog) {
        // A null successDialogType yields an empty title instead of a resource lookup.
        val title = state.successDialogType?.let { type -> stringResource(id = type.titleRes) } ?: ""
        // Only the Delete type uses the static drawable; every other value, including null, falls
        // back to the raw save resource.
        val imageType = if (state.successDialogType == SuccessDialogType.Delete) {
            ImageType.DrawableResourceIcon(id = DesignSystemR.drawable.ic_success_dialog)
        } else {
            ImageType.RawRes(resId = DesignSystemR.raw.success_save)
        }
        // isVisible is fixed to true because presence in composition is already gated by
        // visibleSuccessDialog; the timeout sends the tracker along with the dismiss event.
        AgriFarmerToast(
            message = title,
            image = imageType,
            show = true,
            onToastSuccess = {
                onEvent(DiagnosisSummaryEvent.OnDismissSuccessDialog(screenTimeTracker))
            },
        )
    }

    // Error 다이얼로그
    if (state.visibleErrorDialog) {
        // Only the negative action is wired; the dialog remains until visibleErrorDialog becomes
        // false.
        NormalErrorDialog(
            onCloseDialog = {
                onEvent(DiagnosisSummaryEvent.OnDismissErrorDialog)
            },
        )
    }

    // Loading
    if (state.visibleLoadingDialog) {
        // Gated by its own flag, independent of the others, so it can appear together with any of
        // the dialogs above.
        LoadingDialog()
    }
}

/**
 * Draws the page from state alone and hosts everything that needs an Activity result: the
 * permission launcher, the turn-on-location launcher and the permission dialogs. Its no-op default
 * callbacks let previews call it with just a state and a tracker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiagnosisSummaryScreenContent(
    state: DiagnosisSummaryState,
    onEvent: (DiagnosisSummaryEvent) -> Unit = {},
    onNavigate: (DiagnosisSummaryNavigationEvent) -> Unit = {},
    onStateEventConsumed: () -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<DiseasesHistoryState>,
) {
    val agriFarmerColor = LocalAgriFarmerColor.current
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val context = LocalContext.current

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    val selectedContentIndex: MutableState<Int?> = remember { mutableStateOf(null) }

    // True while a save has started the location flow and the picker should open once location is
    // usable; set before a permission request and cleared when a grant opens the picker.
    val checkOpenSelectDiagnosisPlace: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Set when the user declines a location step, through the dialog's deny button or by
    // cancelling the turn-on-location prompt; together with checkOpenSelectDiagnosisPlace it makes
    // the next onResume request the permission again.
    val checkDenyLocationPermission: MutableState<Boolean> = remember { mutableStateOf(false) }

    // PermissionDialog 생성하기 위한 것
    val visiblePermissionDialogQueue = state.visiblePermissionDialogQueue

    // Every result, granted or not, is reported to the view model first; the picker opens here
    // only when the request came from the save flow and was granted. A denial leaves
    // checkOpenSelectDiagnosisPlace true, which keeps the resume retry armed.
    val locationPermissionResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onEvent(DiagnosisSummaryEvent.OnPermissionSummary(Manifest.permission.ACCESS_FINE_LOCATION, isGranted))
        Log.d("DEV", "Permission isGranted : $isGranted")

        // Example: save tapped with the permission already granted sets the flag,
        // RequestPermission returns true without showing a prompt, the flag is cleared and
        // OnOpenSelectDiagnosisPlaceDialog is sent; tapped and denied, nothing opens here.
        if (checkOpenSelectDiagnosisPlace.value) {
            if (isGranted) {
                checkOpenSelectDiagnosisPlace.value = false
                onEvent(DiagnosisSummaryEvent.OnOpenSelectDiagnosisPlaceDialog)
            }
        }
    }

    // Receives the outcome of the system prompt that asks to turn location on, launched from the
    // OnRequestTurnOnLocation event below.
    val openTurnOnLocationLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            when (result.resultCode) {
                // Location was switched on: re-arm the flow flag and open the picker directly,
                // with no further permission request.
                Activity.RESULT_OK -> {
                    checkOpenSelectDiagnosisPlace.value = true
                    onEvent(DiagnosisSummaryEvent.OnOpenSelectDiagnosisPlaceDialog)
                }

                // Prompt cancelled: record the denial and continue with no location, passing the
                // tracker's current state; if checkOpenSelectDiagnosisPlace is also true, the next
                // onResume requests the permission again.
                Activity.RESULT_CANCELED -> {
                    checkDenyLocationPermission.value = true
                    onEvent(DiagnosisSummaryEvent.OnSelectNoLocationPlace(screenTimeTracker.trackerState.value))
                }
            }
        }

    val currentView = LocalView.current
    // Keyed on Unit, so the observer is added once when this content enters composition and
    // removed in onDispose when it leaves, leaving no observer on the Activity lifecycle.
    DisposableEffect(Unit) {
        // The Activity is found through the view's context; if it is not a ComponentActivity the
        // safe cast gives null, no observer is added and the resume retry never runs.
        val activity = currentView.context as? ComponentActivity
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Ask for the location permission again after it was denied while opening the place dialog
                if (checkOpenSelectDiagnosisPlace.value && checkDenyLocationPermission.value) {
                    // Cleared before launching so one resume triggers at most one request; only
                    // another decline through the dialog or the prompt arms the retry again.
                    checkDenyLocationPermission.value = false
                    locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        }
        activity?.lifecycle?.addObserver(lifecycleObserver)
        onDispose {
            activity?.lifecycle?.removeObserver(lifecycleObserver)
        }
    }

    // Handles each one-shot event carried in state.uiEvent, with onStateEventConsumed passed as
    // the callback that tells the view model the event was used.
    LaunchedEventEffect(state.uiEvent, { onStateEventConsumed() }) { uiEvent ->
        when (uiEvent) {
            is DiagnosisSummaryUiEvent.OnNavigateUp -> onNavigate(DiagnosisSummaryNavigationEvent.OnNavigateUp)

            is DiagnosisSummaryUiEvent.OnRequestTurnOnLocation -> {
                // The event's exception supplies a resolution whose intentSender is wrapped for
                // StartIntentSenderForResult, so the user's answer arrives in
                // openTurnOnLocationLauncher.
                val intentSenderRequest =
                    IntentSenderRequest.Builder(uiEvent.exception.resolution.intentSender).build()
                openTurnOnLocationLauncher.launch(intentSenderRequest)
            }
        }
    }

    // Sends the same OnClickBack as the screen-level handler, passing the same tracker.
    BackHandler {
        onEvent(DiagnosisSummaryEvent.OnClickBack(screenTimeTracker))
    }

    // A Box lets the action row be aligned to the bottom on top of the scrolling list instead of
    // being laid out after it in the column.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = agriFarmerColor.primarySurface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The arrow sends OnClickBack like system back, so every way out goes through the
                // view model.
                AgriFarmerTopAppBarNavigation(
                    titleRes = R.string.diagnosis_result_topic,
                    navigationIcon = AgriIcon.ImageVectorIcon(imageVector = AgriFarmerIcon.arrowBack),
                    navigationIconContentDescription = "navigation icon top app bar",
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
                    onNavigationClick = { onEvent(DiagnosisSummaryEvent.OnClickBack(screenTimeTracker)) },
                    contentColor = agriFarmerColor.textLight500,
                )
            }

            // The list is drawn only when the mode carries diagnosis info; with a null mode or
            // null info, only the app bar shows above the bottom row.
            val diagnosisSummaryMode = state.diagnosisSummaryMode
            val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo? =
                diagnosisSummaryMode?.diseaseInsectDiagnosisInfo
            if (diseaseInsectDiagnosisInfo != null) {
                // Delete and Save modes show a bottom action row over the list, so 64.dp of
                // padding keeps the last item from ending under it; View mode has no buttons and
                // gets none.
                val bottomPadding = if (state.diagnosisSummaryMode is DiagnosisSummaryMode.Delete || state.diagnosisSummaryMode is DiagnosisSummaryMode.Save) 64.dp else 0.dp
                val contentPaddingValues = PaddingValues(bottom = bottomPadding)

                // weight(1f) gives the list all column height left under the app bar; the items are
                // the accuracy tag, the diagnosed cause and one row per topic (diagnosisSummaryItems).
                LazyColumn(
                    modifier = Modifier
                        .background(color = agriFarmerColor.white)
                        .weight(1f),
                    state = listState,
                    contentPadding = contentPaddingValues,
                    content = DiagnosisSummaryLazyListLambda(
                        emptyList(), agriFarmerColor, state, diseaseInsectDiagnosisInfo,
                        agriFarmerTextStyle, screenTimeTracker, coroutineScope, listState,
                        { onEvent(it as DiagnosisSummaryEvent) }, remember { mutableStateOf(false) }
                    )
                )
            }
        }

        // Checked apart from the list: the bottom row needs only a non-null mode, not diagnosis
        // info.
        val bottomDiagnosisSummaryMode = state.diagnosisSummaryMode
        if (bottomDiagnosisSummaryMode != null) {
            // Save mode gets an opaque background so list items scrolling beneath the buttons are
            // hidden; every other mode is transparent.
            val backgroundColor = getBackgroundColor(bottomDiagnosisSummaryMode)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = backgroundColor)
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // The when covers every mode; View leaves the row empty, though it still takes its
                // 16.dp padding.
                when (bottomDiagnosisSummaryMode) {
                    is DiagnosisSummaryMode.Delete -> {
                        // Only opens the confirmation dialog; the deletion itself waits for
                        // OnDeleteDiagnosisHistory from that dialog.
                        generateDeleteButton(
                            onClick = { onEvent(DiagnosisSummaryEvent.OnOpenDeleteDiagnosisHistoryDialog) }
                        )
                    }

                    is DiagnosisSummaryMode.Save -> {
                        // The setter lambda lets the save button arm the remembered flag without
                        // the helper holding that state.
                        generateSaveButtons(
                            onEvent = onEvent,
                            state = state,
                            setCheckOpenSelectDiagnosisPlace = { checkOpenSelectDiagnosisPlace.value = it },
                            locationPermissionResultLauncher = locationPermissionResultLauncher,
                            screenTimeTracker = screenTimeTracker
                        )
                    }

                    is DiagnosisSummaryMode.View -> Unit
                }
            }
        }
    }

    // One dialog per queued permission; the queue is iterated in reverse, so its first entry is
    // composed last.
    for (permission in visiblePermissionDialogQueue.reversed()) {
        // isPermanentlyDeclined is the negation of shouldShowRequestPermissionRationale, with
        // context cast to Activity for that check. Deny records the decline and continues with no
        // location; Allow closes the dialog, arms the flow flag and requests again, so a grant
        // opens the picker through the launcher callback; Settings opens this app's details page,
        // and on return onResume retries only if both flags are set.
        PermissionDialog(
            type = ActionDialogType.LocationPermission,
            isPermanentlyDeclined = !ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity,
                permission
            ),
            onDismiss = {
                checkDenyLocationPermission.value = true
                onEvent(DiagnosisSummaryEvent.OnSelectNoLocationPlace(screenTimeTracker.trackerState.value))
            },
            onOkClick = {
                onEvent(DiagnosisSummaryEvent.OnDismissPermissionDialog)
                checkOpenSelectDiagnosisPlace.value = true
                locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            },
            onGoToAppSettingsClick = {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                )
                onEvent(DiagnosisSummaryEvent.OnDismissPermissionDialog)
                ContextCompat.startActivity(context, intent, null)
            }
        )
    }
}

/**
 * Composable only because it reads the theme color; Save gets white, Delete and View get
 * transparent.
 */
@Composable
private fun getBackgroundColor(mode: DiagnosisSummaryMode): Color {
    val agriFarmerColor = LocalAgriFarmerColor.current
    return if (mode is DiagnosisSummaryMode.Save) agriFarmerColor.white else Color.Transparent
}

/**
 * The RowScope receiver allows weight(1f), so buttons placed in one row split its width evenly; in
 * Delete mode this button fills the row alone.
 */
@Composable
private fun RowScope.generateDeleteButton(
    onClick: () -> Unit
) {
    AgriFarmerOutlineButton(
        modifier = Modifier.weight(1f),
        text = stringResource(id = R.string.diagnosis_result_button_delete),
        style = AgriFarmOutlineButtonStyle.Red,
        onClick = onClick,
    )
}

/**
 * In Save mode this sends OnClickBack, the same event as system back.
 */
@Composable
private fun RowScope.generateAbandonButton(
    onClick: () -> Unit
) {
    AgriFarmerOutlineButton(
        modifier = Modifier.weight(1f),
        text = stringResource(id = R.string.diagnosis_result_button_abandon),
        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
        style = AgriFarmOutlineButtonStyle.Black,
        onClick = onClick,
    )
}

/**
 * Shares the row equally with the abandon button.
 */
@Composable
private fun RowScope.generateSaveButton(
    onClick: () -> Unit
) {
    AgriFarmerMainButton(
        modifier = Modifier.weight(1f),
        text = stringResource(id = R.string.diagnosis_result_button_save),
        typeStyle = AgriFarmMainButtonTypeStyle.Modal,
        onClick = onClick,
    )
}

/**
 * Abandon leaves through the normal back event; save starts the location flow. The state tested on
 * click is the one passed at the last composition.
 */
@Composable
private fun RowScope.generateSaveButtons(
    onEvent: (DiagnosisSummaryEvent) -> Unit,
    state: DiagnosisSummaryState,
    setCheckOpenSelectDiagnosisPlace: (Boolean) -> Unit,
    locationPermissionResultLauncher: ActivityResultLauncher<String>,
    screenTimeTracker: ScreenTimeTracker<DiseasesHistoryState>
) {
    generateAbandonButton(
        onClick = { onEvent(DiagnosisSummaryEvent.OnClickBack(screenTimeTracker)) }
    )
    generateSaveButton(
        onClick = {
            if (!state.visiblePermissionDialogQueue.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                setCheckOpenSelectDiagnosisPlace(true)
                locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                onEvent(DiagnosisSummaryEvent.OnOpenSelectDiagnosisPlaceDialog)
            }
        }
    )
}

/**
 * Pill-shaped label centred across the full width, green100 when isHighAccuracy and yellow200
 * otherwise. percent is converted to text before formatting, so 87 reaches the string resource as
 * "87".
 */
@Composable
fun DiagnosisAccuracyTag(
    percent: Int,
    isHighAccuracy: Boolean,
) {
    val agriFarmerColor = LocalAgriFarmerColor.current
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = if (isHighAccuracy) {
                        agriFarmerColor.green100
                    } else {
                        agriFarmerColor.yellow200
                    },
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(
                    start = 12.dp,
                    top = 4.dp,
                    end = 12.dp,
                    bottom = 4.dp,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            AgriFarmerText(
                text = stringResource(id = R.string.diagnosis_accuracy_percent, percent.toString()),
                color = agriFarmerColor.textNormal700,
                style = agriFarmerTextStyle.bodyB2Bold,
            )
        }
    }
}

/**
 * Draws a header chip, then the icon beside locationTitle, then locationDescription, both texts
 * cut to one line. The rows are emitted into the caller's layout, so they stack only when called
 * inside a Column.
 */
@Composable
fun DiagnosisLocationContent(
    locationTitle: String,
    locationDescription: String,
) {
    val agriFarmerColor = LocalAgriFarmerColor.current
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current

    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .background(color = agriFarmerColor.green50, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AgriFarmerText(
                text = stringResource(id = R.string.diagnosis_result_title_location),
                color = agriFarmerColor.textNormal700,
                textAlign = TextAlign.Center,
                style = agriFarmerTextStyle.headerH6Bold,
            )
        }
    }

    Row(
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(id = DesignSystemR.drawable.ic_location),
                contentDescription = "location button",
                modifier = Modifier.size(24.dp),
                tint = agriFarmerColor.base500,
            )
        }
        // Fixed gap between the 24.dp icon and the title.
        Spacer(Modifier.width(4.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AgriFarmerText(
                text = locationTitle,
                color = agriFarmerColor.textNormal700,
                textAlign = TextAlign.Start,
                style = agriFarmerTextStyle.headerH5Bold,
                maxLines = 1,

            )
        }
    }
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AgriFarmerText(
            text = locationDescription,
            color = agriFarmerColor.textNormal700,
            textAlign = TextAlign.Start,
            style = agriFarmerTextStyle.bodyB4Regular,
            maxLines = 1,

        )
    }
    // Trailing 16.dp gap separates this block from whatever the caller places after it.
    Spacer(Modifier.height(16.dp))
}

/**
 * Passes a default DiagnosisSummaryState and a new tracker, so the rendered page depends entirely
 * on that default state; all callbacks stay as no-ops.
 */
@Preview
@Composable
fun DiagnosisSummaryScreenWithFieldTypePreview() {
    AgriFarmTheme {
        DiagnosisSummaryScreenContent(
            state = DiagnosisSummaryState(),
            screenTimeTracker = rememberScreenTimeTracker(initialState = DiseasesHistoryState())
        )
    }
}

@Preview
@Composable
fun DiagnosisSummaryScreenWithCurrentLocationTypePreview() {
    AgriFarmTheme {
        DiagnosisSummaryScreenContent(
            state = DiagnosisSummaryState(),
            screenTimeTracker = rememberScreenTimeTracker(initialState = DiseasesHistoryState())
        )
    }
}

@Preview
@Composable
fun DiagnosisSummaryScreenWithNoLocationTypePreview() {
    AgriFarmTheme {
        DiagnosisSummaryScreenContent(
            state = DiagnosisSummaryState(),
            screenTimeTracker = rememberScreenTimeTracker(initialState = DiseasesHistoryState())
        )
    }
}

/**
 * Fixed sample strings show the location block on its own, outside the summary page.
 */
@Preview
@Composable
fun DiagnosisLocationContentPreview() {
    AgriFarmTheme {
        DiagnosisLocationContent(
            locationTitle = "Sample field",
            locationDescription = "Sample address"
        )
    }
}

/**
 * Renders the content with default state; its button callbacks fall back to the no-op defaults.
 */
@Preview
@Composable
fun DiagnosisSummaryScreenDeleteModeWithHighAccuracyPreview() {
    AgriFarmTheme {
        DiagnosisSummaryScreenContent(
            state = DiagnosisSummaryState(),
            screenTimeTracker = rememberScreenTimeTracker(initialState = DiseasesHistoryState())
        )
    }
}

/**
 * Same setup as the other content previews: default state, a new tracker and no-op callbacks.
 */
@Preview
@Composable
fun DiagnosisSummaryScreenDeleteModeWithLowAccuracyPreview() {
    AgriFarmTheme {
        DiagnosisSummaryScreenContent(
            state = DiagnosisSummaryState(),
            screenTimeTracker = rememberScreenTimeTracker(initialState = DiseasesHistoryState())
        )
    }
}
