/*
 * Builds the leaf scan screen: a live back-camera preview sits under a dimmed overlay with a
 * rounded cutout, white corner brackets, a looping scan animation, and capture and gallery
 * controls, with dialogs shown on top. DiagnosisScanScreen reads the view model's state and sends
 * every user action back as a DiagnosisScanEvent through one onEvent function. It turns one-shot
 * uiEvent values into navigation events for the caller. Camera permissions are requested each time
 * the host activity starts, and the result is reported back as an event. The live grant status
 * from the permission state is what decides whether CameraView binds the camera and whether the
 * overlay lets the preview show through.
 */
package com.garderia.diagnosisui.scan

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignSystemR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.dialog.PermissionDialog
import com.garderia.designsystem.dialog.style.ActionDialogType
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.diagnosis_ui.R as DiagnosisUiR
import com.garderia.diagnosisui.main.component.DiagnosisScanLeafDialog
import com.garderia.diagnosisui.scan.navigation.DiagnosisScanNavigationEvent
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Hosts the scan flow. State comes from the view model, user actions go to it as events, and
 * navigation goes out through onNavigationEvent. productId is only passed to initialize. The
 * tracker is attached to back, capture, gallery and dialog events so the view model can return it
 * inside the matching uiEvent.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun DiagnosisScanScreen(
    productId: Int? = null,
    viewModel: DiagnosisScanViewModel = hiltViewModel(),
    screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>,
    onNavigationEvent: (DiagnosisScanNavigationEvent) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    // Keeping the method reference in remember, keyed on the view model, gives children the same
    // onEvent function across recompositions until the view model instance changes.
    val onEvent = remember(viewModel) { viewModel::onEvent }
    val context = LocalContext.current

    // With a Unit key this runs once each time the screen enters composition, not on every
    // recomposition. initialize runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.initialize(productId)
    })
    // Maps each one-shot uiEvent to a navigation event for the caller. onStateEventConsumed is the
    // hook given to the effect for marking the event as handled.
    LaunchedEventEffect(
        event = uiState.uiEvent,
        onConsumed = { viewModel.onStateEventConsumed() }
    ) { onUiEvent ->
        when (onUiEvent) {
            is DiagnosisScanUiEvent.OnNavigateUp -> {
                // The tracker forwarded here is the one carried inside the uiEvent, not the
                // screenTimeTracker parameter.
                onNavigationEvent(
                    DiagnosisScanNavigationEvent.OnNavigateUp(
                        screenTimeTracker = onUiEvent.screenTimeTracker
                    )
                )
            }
            is DiagnosisScanUiEvent.OnNavigateToPreview -> {
                // Both the Uri and the preview image come from the event, so the preview screen
                // receives whatever the view model produced from the camera or the gallery.
                onNavigationEvent(
                    DiagnosisScanNavigationEvent.OnNavigateToPreview(
                        imageDiagnosisUri = onUiEvent.imageDiagnosisUri,
                        imageDiagnosisPreview = onUiEvent.imageDiagnosis,
                        screenTimeTracker = onUiEvent.screenTimeTracker
                    )
                )
            }
        }
    }
    // System back goes through the view model, just like the toolbar arrow and the scan leaf
    // dialog's back button. That gives all three exits one shared path and one tracker hand-off.
    BackHandler(
        onBack = {
            onEvent(DiagnosisScanEvent.OnClickBack(screenTimeTracker))
        }
    )


    // On API 28 (P) and below, the storage permissions are requested along with the camera. For
    // example, on API 28 the list has three entries, and on API 29 it has only CAMERA.
    val permissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    } else {
        listOf(Manifest.permission.CAMERA)
    }

    // This state reports the current grant status on every recomposition. Its
    // allPermissionsGranted value drives camera binding and the dialog's declined flag, not the
    // launcher result below.
    val permissionState = rememberMultiplePermissionsState(permissions = permissions)
    // allPermissionsGranted is true only if every value in the result map is true. An empty map
    // also counts as granted, because all returns true when there are no entries.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onEvent(
            DiagnosisScanEvent.OnCameraPermissionResult(
                context = context,
                allPermissionsGranted = result.values.all { it == true }
            )
        )
    }

    // The activity is taken from the view's context. If that context is not a ComponentActivity,
    // activity is null, no observer is registered, and this effect never requests permissions.
    val lifecycleViewModel = LocalView.current
    DisposableEffect(Unit) {
        val activity = lifecycleViewModel.context as? ComponentActivity
        // Asks for the camera permissions whenever the host activity starts
        val lifecycleObserver = object : LifecycleEventObserver {
            // addObserver brings a new observer up to the lifecycle's current state. So if the
            // activity is already started, ON_START arrives at once and the request fires on first
            // composition too. It fires again each time the app returns to the foreground, for
            // example after visiting the app settings.
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    permissionLauncher.launch(permissions.toTypedArray())
                }
            }
        }
        // The result is only checked for null. It is non-null only when an activity was found and
        // the observer was registered.
        val observerAdded = activity?.lifecycle?.addObserver(lifecycleObserver)

        // Removing the observer on dispose stops the launcher from firing for an activity start
        // after this screen has left composition.
        onDispose {
            if (observerAdded != null) {
                activity?.lifecycle?.removeObserver(lifecycleObserver)
            }
        }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The first argument is the live grant status. It is true only when every permission in
        // the list is granted.
        CameraScreen(permissionState.allPermissionsGranted, uiState,onEvent, screenTimeTracker)
    }
    if (uiState.visibleCameraPermissionDialog) {
        // isPermanentlyDeclined mirrors the current grant status. The settings button opens this
        // app's details page, built from a package-scheme Uri around the app's package name, where
        // the user can grant the permission by hand.
        PermissionDialog(
            type = ActionDialogType.CameraPermission,
            isPermanentlyDeclined = !permissionState.allPermissionsGranted,
            onDismiss = {
                onEvent(
                    DiagnosisScanEvent.OnCameraDismissPermissionDialog(
                        screenTimeTracker = screenTimeTracker
                    )
                )

            },
            onOkClick = {},
            onGoToAppSettingsClick = {
                ContextCompat.startActivity(
                    context, Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    ), null
                )
            },
        )
    }
    if (uiState.visibleScanLeafDialog) {
        // Start scan only dismisses the dialog. Back takes the same route as the system back
        // button. The checkbox value is passed through unchanged as OnSetFlagScanLeafDialog.
        DiagnosisScanLeafDialog(
            onStartScanClick = { onEvent(DiagnosisScanEvent.OnDismissScanLeafDialog) },
            onBackClick = { onEvent(DiagnosisScanEvent.OnClickBack(screenTimeTracker)) },
            onChecked = {
                onEvent(
                    DiagnosisScanEvent.OnSetFlagScanLeafDialog(
                        it
                    )
                )
            }
        )
    }
    // Shown while the state flag is set. Dismissing it sends OnDismissTfLiteDialog, which is the
    // only way this screen reacts to it.
    if (uiState.visibleTfLiteNotMatchDialog) {
        TfLiteErrorDialog(onDismissDialog = {
            onEvent(
                DiagnosisScanEvent.OnDismissTfLiteDialog
            )
        })
    }
    // Drawn last, so when the flag is set it appears above the camera and any other dialog.
    if (uiState.isLoadingTfLite) {
        LoadingDialog()
    }
}

/**
 * Error dialog with two side-by-side buttons. Both call the same onDismissDialog, so cancel and
 * take new photo behave the same here. isClosable is passed as false.
 */
@Composable
fun TfLiteErrorDialog(onDismissDialog: () -> Unit = {}) {
    val textStyle = LocalAgriFarmerTextStyle.current
    ActionDialog(
        textTopic = stringResource(id = R.string.diagnosis_error_tflite),
        textTopicStyle = textStyle.titleT3SemiBold,
        buttons = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
                // Each button has weight 1f inside the row, so they split the width equally around
                // the fixed 8dp spacer.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    AgriFarmerOutlineButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.button_canceled),
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        style = AgriFarmOutlineButtonStyle.Black,
                    ) {
                        onDismissDialog()
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    AgriFarmerMainButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.diagnosis_error_button_take_new),
                        typeStyle = AgriFarmMainButtonTypeStyle.Modal
                    ) {
                        onDismissDialog()
                    }
                }
            }
        },
        isClosable = false,

    )
}

/**
 * Pass-through that hands every argument to CameraView unchanged.
 */
@Composable
fun CameraScreen(
    permissionCamera: Boolean,
    state: DiagnosisScanState,
    onEvent: (DiagnosisScanEvent) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>,
) {
    CameraView(permissionCamera,state,onEvent, screenTimeTracker)
}


/**
 * Draws the frame overlay and controls above the camera. The frame size comes from the screen
 * configuration, and the overlay, brackets and animation all use the same width, height and
 * offsets so they line up.
 */
@Composable
fun CameraFrameScreen(
    transparentMode: Boolean = false,
    onTakeCamera: () -> Unit = {},
    onSelectImageGallery: (Uri) -> Unit = {},
    state: DiagnosisScanState,
    onEvent: (DiagnosisScanEvent) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>,
) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    // The frame is the screen minus 180dp in height and 32dp in width. For an 800 by 400dp screen,
    // that gives a 620 by 368dp frame starting 60dp from the top.
    val heightFrame = screenHeight - 180.dp
    val widthFrame = screenWidth - 32.dp
    val offset = 60.dp

    // This centers the frame horizontally. With the example above, (400 - 368) / 2 = 16dp on each
    // side. TransparentClipLayout centers its hole using the canvas width, so the two match only
    // while that canvas spans the full screen width.
    val offsetXFrame = (screenWidth - widthFrame) / 2
    // Initialize state to track if launcher is active
    val isLauncherActive = remember { mutableStateOf(false) }
    // The result launcher for selecting an image from the gallery
    val launcherGallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { onSelectImageGallery(it) }
        // This runs for a cancelled pick too, because the flag is reset whether uri is null or
        // not. That re-enables the gallery tile either way.
        isLauncherActive.value = false // Update state after launcher is done
    }

    // transparentMode receives the camera grant status. With permission, the background is
    // transparent and the preview shows through the cutout. Without it, the dark fill shows
    // through instead.
    Box(
        modifier = Modifier.background(
            if (transparentMode) Color.Transparent else Color(0xFF101828),
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Children are drawn in order: dimmed overlay, corner brackets, scan animation, then
        // controls. Each later child sits on top of the earlier ones.
        TransparentClipLayout(
            modifier = Modifier.fillMaxSize(),
            width = widthFrame,
            height = heightFrame,
            offsetY = offset,
            cornerRadius = 8.dp,
            transparentMode = transparentMode,
        )
        TransparentClipLayoutBorder(
            modifier = Modifier
                .width(widthFrame)
                .height(heightFrame)
                .offset(offsetXFrame, offset)
        )
        // This Box uses the same size and offset as the border, so the animation fills exactly the
        // cutout area.
        Box(
            modifier = Modifier
                .width(widthFrame)
                .height(heightFrame)
                .offset(offsetXFrame, offset),
            contentAlignment = Alignment.TopStart,
        ) {
            // The composition loads asynchronously and has no value until the raw resource is
            // parsed, so the animation appears a moment after the screen.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(
                    DiagnosisUiR.raw.animation_scaning
                )
            )
            // FillBounds stretches the animation to the frame's size without keeping its aspect
            // ratio. The clip matches the cutout's 8dp corner radius.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(widthFrame)
                    .height(heightFrame)
                    .clip(shape = RoundedCornerShape(8.dp)),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.FillBounds,
            )
        }
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 8.dp,
                bottom = 8.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title spans the full width and is centered, and the back button is laid over its
            // start edge. That keeps the title centered on the screen rather than in the space
            // left of the button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                contentAlignment = Alignment.Center
            ) {
                AgriFarmerText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.diagnosis_scan_title),
                    style = LocalAgriFarmerTextStyle.current.headerH6Bold,
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
                IconButton(
                    modifier = Modifier.align(Alignment.CenterStart),
                    onClick = {
                        onEvent(DiagnosisScanEvent.OnClickBack(screenTimeTracker))
                    },
                    content = {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = DesignSystemR.drawable.ic_arrow_back),
                            contentDescription = "",
                            tint = Color.White
                        )
                    }
                )
            }


            // The weighted spacer takes all leftover height in the column, which pins the 100dp
            // control row to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                contentAlignment = Alignment.Center
            ) {
                // Both the clickable column and the inner Button call onTakeCamera, so a tap on
                // the label or on the button triggers a capture.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(16.dp))
                        .padding(8.dp)
                        .clickable { onTakeCamera() },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Button(
                        onClick = {
                            onTakeCamera()
                        },
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFF43BB80),
                        ),
                        content = {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                Icon(
                                    painter = painterResource(id = DesignSystemR.drawable.ic_scan_camera),
                                    contentDescription = null,
                                    modifier = Modifier.size(22.dp),
                                    tint = Color.White
                                )
                            }
                        }
                    )
                    AgriFarmerText(
                        text = stringResource(id = R.string.diagnosis_scan_camera_image),
                        style = LocalAgriFarmerTextStyle.current.headerH6Bold,
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                }
                // Aligned to the row's end while the capture control stays centered. The tile
                // can't be clicked while the picker is already open, which blocks a second launch
                // from a double tap.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .padding(8.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(enabled = !isLauncherActive.value) {
                            isLauncherActive.value = true
                            launcherGallery.launch("image/*")
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier
                            .height(58.dp)
                            .width(58.dp)
                            .border(
                                width = 1.dp,
                                color = Color.White,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .background(
                                color = LocalAgriFarmerColor.current.base200,
                                shape = RoundedCornerShape(8.dp),
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The gallery icon is always drawn first. When the state holds a last
                            // gallery image, that bitmap is drawn on top, filling and cropped to
                            // the 58dp tile.
                            Image(
                                painter = painterResource(id = DesignSystemR.drawable.ic_scan_gallery),
                                contentDescription = "",
                            )
                            state.imageGalleryLastDisPlay?.let {
                                val imageBitmap = it.asImageBitmap()
                                Image(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clip(RoundedCornerShape(8.dp)),
                                    bitmap = imageBitmap,
                                    contentDescription = "Image from the gallery",
                                    alignment = Alignment.Center,
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    AgriFarmerText(
                        text = stringResource(id = R.string.diagnosis_scan_gallery_image),
                        style = LocalAgriFarmerTextStyle.current.titleT6SemiBold,
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}


/**
 * Draws the corner brackets around the frame. cornerRadius is the corner curve, borderCount is the
 * stroke width, and arcSize is how far each bracket reaches along an edge from the corner.
 */
@Composable
fun TransparentClipLayoutBorder(
    modifier: Modifier,
    cornerRadius: Dp = 8.dp,
    borderCount: Dp = 4.dp,
    arcSize: Dp = 100.dp
) {
    Canvas(modifier) {
        drawQrBorderCanvas(
            curve = cornerRadius,
            strokeWidth = borderCount,
            capSize = arcSize
        )
    }
}

/**
 * Each corner is drawn as two arcs, which together make a full 90° curve when gapAngle is 0. Two
 * straight lines then run along the adjacent edges, out to capSize from the corner. Nothing is
 * drawn in the middle of the edges.
 */
private fun DrawScope.drawQrBorderCanvas(
    borderColor: Color = Color.White,
    curve: Dp,
    strokeWidth: Dp,
    capSize: Dp,
    gapAngle: Int = 0,
    shadowSize: Dp = strokeWidth * 2,
    cap: StrokeCap = StrokeCap.Square,
    lineCap: StrokeCap = StrokeCap.Round,
) {

    val curveInPx = curve.toPx()
    val capSizeInPx = capSize.toPx()
    val shadowSizeInPx = shadowSize.toPx()
    val width = this.size.width
    val height = this.size.height
    // With gapAngle 0, each arc sweeps 45° and the pair covers the whole quarter circle. With
    // gapAngle 10, each sweeps 40°, leaving a 10° gap at the corner's diagonal.
    val sweepAngle = 45f - gapAngle / 2f
    val strokeWidthInPx = strokeWidth.toPx()
    // The loop runs over stroke widths from 4 up to the shadow size in pixels, in steps of 2. With
    // the 8dp default at density 2 that is 16px, giving widths 4 to 16 in seven passes. If the
    // shadow size is under 4px, the loop body never runs.
    for (i in 4..shadowSizeInPx.toInt() step 2) {
        drawRoundRect(
            color = Color.Transparent,
            topLeft = Offset(0f, 0f),
            size = this.size,
            cornerRadius = CornerRadius(curveInPx, curveInPx),
            style = Stroke(
                width = i.toFloat(),
            )
        )
    }

    // The arcs sit in a square twice the corner radius, so each arc matches the curve of a rounded
    // rectangle with that radius. For example, 8dp at density 2 gives a 32px square flush in the
    // corner.
    val arcDim = curveInPx * 2
    val arcSize = Size(arcDim, arcDim)
    val arcTopLeftX = width - arcDim
    val arcTopLeftY = height - arcDim
    // Compose angles start at 3 o'clock and increase clockwise because y points down. So 0 to 90°
    // is the bottom-right quadrant, 90 to 180° bottom-left, 180 to 270° top-left, and 270 to 360°
    // top-right.
    drawArc(
        color = borderColor,
        startAngle = 0f,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(arcTopLeftX, arcTopLeftY),
        size = arcSize,
        style = Stroke(strokeWidthInPx, cap = cap)
    )
    drawArc(
        color = borderColor,
        startAngle = 90f - sweepAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(arcTopLeftX, arcTopLeftY),
        size = arcSize,
        style = Stroke(strokeWidthInPx, cap = cap)
    )
    // Bottom-left corner: the square is moved to x = 0, and the arcs cover 90 to 180°.
    drawArc(
        color = borderColor,
        startAngle = 90f,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(0f, arcTopLeftY),
        size = arcSize,
        style = Stroke(strokeWidthInPx, cap = cap)
    )
    drawArc(
        color = borderColor,
        startAngle = 180f - sweepAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(0f, arcTopLeftY),
        size = arcSize,
        style = Stroke(strokeWidthInPx, cap = cap)
    )
    // Top-left corner: the square is at the origin, and the arcs cover 180 to 270°.
    drawArc(
        color = borderColor,
        startAngle = 180f,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(0f, 0f),
        size = arcSize,
        style = Stroke(strokeWidthInPx, cap = cap)
    )
    drawArc(
        color = borderColor,
        startAngle = 270f - sweepAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(0f, 0f),
        size = arcSize,
        style = Stroke(strokeWidthInPx, cap = cap)
    )

    // Top-right corner: the square is at the right edge and y = 0, and the arcs cover 270 to 360°.
    drawArc(
        color = borderColor,
        startAngle = 270f,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(arcTopLeftX, 0f),
        size = arcSize,
        style = Stroke(strokeWidthInPx, cap = cap)
    )

    drawArc(
        color = borderColor,
        startAngle = 360f - sweepAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(arcTopLeftX, 0f),
        size = arcSize,
        style = Stroke(strokeWidthInPx, cap = cap)
    )


    // Each edge line runs from where the corner arc ends (the curve distance from the corner) to
    // capSize from that corner. For example, with capSize 100dp and curve 8dp at density 2, the
    // right edge's lower segment spans y = height - 200 to height - 16.
    val xStart = width
    var xStartTracker = width - capSizeInPx
    var xCurve = width - curveInPx
    var yStart = height
    var yStartTracker = height - capSizeInPx
    var yCurve = height - curveInPx

    // The lines go round the frame: bottom-right vertical and horizontal, bottom-left horizontal
    // and vertical, then the same pairs for the top-left and top-right corners.
    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(xStart, yStartTracker),
        end = Offset(xStart, yCurve),
        strokeWidth = strokeWidthInPx,
        cap = lineCap
    )
    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(xStartTracker, yStart),
        end = Offset(xCurve, yStart),
        strokeWidth = strokeWidthInPx,
        cap = lineCap
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(capSizeInPx, yStart),
        end = Offset(curveInPx, yStart),
        strokeWidth = strokeWidthInPx,
        cap = lineCap
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(0f, yCurve),
        end = Offset(0f, yStartTracker),
        strokeWidth = strokeWidthInPx,
        cap = lineCap
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(0f, curveInPx),
        end = Offset(0f, capSizeInPx),
        strokeWidth = strokeWidthInPx,
        cap = lineCap,
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(curveInPx, 0f),
        end = Offset(capSizeInPx, 0f),
        strokeWidth = strokeWidthInPx,
        cap = lineCap,
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(xCurve, 0f),
        end = Offset(xStartTracker, 0f),
        strokeWidth = strokeWidthInPx,
        cap = lineCap
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(xStart, curveInPx),
        end = Offset(xStart, capSizeInPx),
        strokeWidth = strokeWidthInPx,
        cap = lineCap
    )
}

/**
 * Paints a full-canvas dim layer and erases a rounded rectangle from it. This leaves a see-through
 * window at the frame position, with everything outside the window covered.
 */
@Composable
fun TransparentClipLayout(
    modifier: Modifier,
    width: Dp,
    height: Dp,
    offsetY: Dp,
    cornerRadius: Dp,
    transparentMode: Boolean,
) {
    val density = LocalDensity.current

    // Converted with the composition's density before drawing. Inside the Canvas, cornerRadius is
    // converted with the draw scope's own density.
    val widthPx = with(density) { width.toPx() }
    val heightPx = with(density) { height.toPx() }
    val offsetYPx = with(density) { offsetY.toPx() }

    Canvas(modifier = modifier) {
        val boxWidth = size.width

        // The hole is centered on the canvas width and placed offsetY from the top, matching the
        // offsets CameraFrameScreen gives the border and animation.
        val rectTopLeft = Offset((boxWidth - widthPx) / 2, offsetYPx)

        val rectSize = Size(widthPx, heightPx)

        val cornerSize = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())

        val canvasCompute = this.drawContext.canvas.nativeCanvas

        // Drawing into an offscreen layer keeps BlendMode.Clear inside this overlay.
        // restoreToCount then composites the overlay, with its hole, onto the content beneath,
        // instead of erasing that content too.
        val checkPoint = canvasCompute.saveLayer(null, null)

        // Draw semi-transparent background
        drawRoundRect(
            color = if (transparentMode) Color(0x77000000) else Color.Black,
        )

        // Clear the rounded rectangle area
        drawRoundRect(
            color = if (transparentMode) Color.Transparent else Color.White,
            topLeft = rectTopLeft,
            size = rectSize,
            cornerRadius = cornerSize,
            blendMode = BlendMode.Clear,
        )

        // Restore canvas to previous state
        canvasCompute.restoreToCount(checkPoint)
    }
}


/**
 * Binds the back camera's preview and capture use cases to the current lifecycle once permission
 * is granted, and places CameraFrameScreen over the preview.
 */
@Composable
fun CameraView(
    permissionCamera: Boolean,
    state: DiagnosisScanState,
    onEvent: (DiagnosisScanEvent) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>
){
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // This returns a future. Its blocking get is done on the IO dispatcher inside the effect, so
    // the main thread doesn't wait for the provider.
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

    // Preview for the realtime preview using the PreviewView
    val imagePreview = Preview.Builder().build()

    val previewView = remember { PreviewView(context) }
    // Read from state once and kept across recompositions, so a different imageCapture placed in
    // state later is not picked up. This instance is bound alongside the preview, so captures made
    // through it use the live back camera.
    val imageCapture: ImageCapture? = remember { state.imageCapture }

    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()

    // The key is the grant status, so the effect restarts when permission changes. While it is
    // false, nothing is bound. When it becomes true, the camera is bound.
    LaunchedEffect(key1 = permissionCamera) {
        if (!permissionCamera) return@LaunchedEffect

        val cameraProvider = withContext(Dispatchers.IO) {
            cameraProviderFuture.get()
        }
        // Unbind all use cases from the Camera and bind the lifecycle to the cameraProvider
        cameraProvider.unbindAll()
        // Binding to lifecycleOwner lets CameraX open and close the camera as that lifecycle
        // starts and stops. The preview and imageCapture are bound together to the same back-lens
        // selector.
        cameraProvider.bindToLifecycle(
            lifecycleOwner, cameraSelector,
            imagePreview, imageCapture
        )
        // The surface provider is attached after binding, which is when preview frames start
        // reaching the PreviewView.
        imagePreview.setSurfaceProvider(previewView.surfaceProvider)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The PreviewView is only placed in the layout when permission is granted. Otherwise a
        // plain black box takes its place.
        if (permissionCamera) {
            AndroidView(
                factory = {
                    previewView
                },
                modifier = Modifier.fillMaxSize()
            )
        } else {
            Box(modifier = Modifier.background(Color.Black))
        }
        // The grant status is passed as transparentMode, so the overlay is see-through only while
        // the camera is live. Capture and gallery events carry the context and the tracker for the
        // view model.
        CameraFrameScreen(
            permissionCamera,
            onTakeCamera = {
                onEvent(
                    DiagnosisScanEvent.OnTakeCamera(
                        context,
                        screenTimeTracker
                    )
                )
            },
            onSelectImageGallery = {
                onEvent(
                    DiagnosisScanEvent.OnSelectImageFromGallery(
                        context,
                        it,
                        screenTimeTracker
                    )
                )
            },
            state = state,
            onEvent = onEvent,
            screenTimeTracker = screenTimeTracker,
        )
    }

}

// Preview frame of the whole screen
@androidx.compose.ui.tooling.preview.Preview
@Composable
fun CameraFrameScreenPreview() {
    AgriFarmTheme {
    }
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
fun CameraFrameScreenPermissionCameraPreview() {
    AgriFarmTheme {
    }
}
