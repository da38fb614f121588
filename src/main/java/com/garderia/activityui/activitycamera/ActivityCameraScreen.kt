/*
 * Builds a Compose camera capture screen. ActivityCameraScreen collects the view model's state and
 * requests camera permission each time the host activity starts, then location permission once
 * camera access is granted. It turns the view model's one-shot UI events into navigation or a
 * location-settings prompt. CameraView binds a back-facing CameraX preview and an ImageCapture to
 * the lifecycle once camera permission is granted. CameraFrameScreen draws over the preview a
 * dimmed overlay with a rounded hole, white corner brackets, a title bar, the shutter button and a
 * gallery shortcut, and every user action leaves through onEvent as an ActivityCameraEvent.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.activityui.activitycamera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.garderia.activityui.activitycamera.navigation.ActivityCameraNavigationEvent
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.PermissionDialog
import com.garderia.designsystem.dialog.style.ActionDialogType
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Entry composable that wires the view model to the camera UI. Permission results flow back as
 * events, with camera handled first and location only after every camera permission is granted.
 * Each dialog appears only while the view model's state sets its visibility flag.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ActivityCameraScreen(
    imageWithPrefilledMetadata: ImageWithPrefilledMetadata?,
    viewModel: ActivityCameraViewModel = hiltViewModel(),
    onNavigationEvent: (ActivityCameraNavigationEvent) -> Unit,
    view: View = LocalView.current
) {
    // collectAsState re-reads the state on each emission, so the dialog flags, the loading flag
    // and the pending uiEvent all drive recomposition.
    val state by viewModel.uiState.collectAsState()
    // This one function reference is shared by every callback below, so each action ends up in
    // viewModel.onEvent.
    val onEvent = viewModel::onEvent
    val context = LocalContext.current
    // Launcher for the system resolution dialog that asks the user to turn location on. Only a
    // cancelled result is acted on, and it is handled like a back press.
    val openTurnOnLocationLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_CANCELED) {
                // This is the same event the back handler sends, so leaving the location prompt
                // unresolved exits through the view model's normal back path.
                onEvent(ActivityCameraEvent.OnClickBack)
            }
        }
    //region set data activity if past front feature
    LaunchedEffect(key1 = imageWithPrefilledMetadata) {
        // The effect is keyed on the argument, so initData runs once per distinct value and is
        // skipped entirely when the value is null.
        imageWithPrefilledMetadata?.let { viewModel.initData(it) }
    }
    //endregion
    //region navition from view model
    LaunchedEventEffect(
        event = state.uiEvent,
        onConsumed = { viewModel.onStateEventConsumed() }
    ) { uiEvent: ActivityCameraUiEvent ->
        when (uiEvent) {
            is ActivityCameraUiEvent.OnNavigateUp -> {
                onNavigationEvent(ActivityCameraNavigationEvent.OnNavigateUp)
            }

            is ActivityCameraUiEvent.OnNavigateToPreview -> {
                // Hands the image carried by the event on to the preview destination.
                onNavigationEvent(ActivityCameraNavigationEvent.OnNavigateToPreview(uiEvent.image))
            }

            is ActivityCameraUiEvent.OnRequestTurnOnLocation -> {
                // The event carries an exception whose resolution IntentSender is wrapped in an
                // IntentSenderRequest, which is the input StartIntentSenderForResult expects.
                val intentSenderRequest =
                    IntentSenderRequest.Builder(uiEvent.exception.resolution.intentSender).build()
                openTurnOnLocationLauncher.launch(intentSenderRequest)
            }
        }
    }
    //endregion

    BackHandler(true) {
        // The handler is enabled unconditionally, so the system back gesture never pops the screen
        // directly. The view model decides what happens and replies with OnNavigateUp.
        onEvent(ActivityCameraEvent.OnClickBack)
    }
    //region state permission
    val launcherLocationPermissionResult = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )
    // Single-permission launcher for fine location. Its grant or denial is forwarded unchanged,
    // and the view model decides whether to show the location dialog.
    val locationPermissionResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) {
        onEvent(ActivityCameraEvent.OnLocationPermissionResult(it))
    }
    // On API 28 and lower the camera request also asks for READ_EXTERNAL_STORAGE. From API 29 on,
    // it asks for the camera alone.
    val permissionsCamera = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ) else listOf(
        Manifest.permission.CAMERA,
    )
    // Reads the current grant status of the same list. Its allPermissionsGranted value is what
    // switches the live preview on in CameraView.
    val cameraPermissionState = rememberMultiplePermissionsState(
        permissions = permissionsCamera,
    )
    // Requests the whole camera list at once and gets back a map keyed by permission name. all {
    // it } is true only when every entry was granted, and it is also true for an empty map.
    val requestCameraPermissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { result: Map<String, Boolean> ->
        val readExternalStorageGranted = result.values.all { it }
        if (readExternalStorageGranted) {
            // Location is chained behind the camera grant, so the two system prompts appear one
            // after the other rather than together.
            locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // Sent after the location request is launched, carrying the combined result. On API 28 and
        // lower, a storage denial therefore also counts as a camera denial.
        onEvent(ActivityCameraEvent.OnCameraPermissionResult(readExternalStorageGranted))
    }
    // Keyed on Unit, so the observer is registered once for the life of the composition and
    // removed on dispose.
    DisposableEffect(Unit) {
        // The cast yields null when the view's context is not a ComponentActivity. In that case no
        // observer is added and this effect requests nothing.
        val activity = view.context as? ComponentActivity
        // ON_START fires on every return to the foreground, for example after the user comes back
        // from the app settings page. The camera request, and the location request chained to it,
        // therefore repeat each time.
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                requestCameraPermissionsLauncher.launch(permissionsCamera.toTypedArray())
            }
        }
        // A lifecycle registry replays events up to its current state to a newly added observer.
        // If the activity is already started, this triggers the first request immediately.
        activity?.lifecycle?.addObserver(lifecycleObserver)
        onDispose {
            activity?.lifecycle?.removeObserver(lifecycleObserver)
        }
    }
    //endregion

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passes the live grant states rather than the launcher results, so the preview and the
        // gallery button follow the actual permission status.
        CameraScreen(
            allCameraPermissionsGranted = cameraPermissionState.allPermissionsGranted,
            allLocationPermissionsGranted = launcherLocationPermissionResult.allPermissionsGranted,
            state = state,
            onEvent = onEvent
        )
    }

    //region permission dialog
    if (state.visibleCameraPermissionDialog) {
        // The rationale flag is simply the inverse of the current camera grant. Allow opens this
        // app's system settings page instead of requesting again, while close and dismiss both
        // send the same dismissal event.
        PermissionDialog(
            type = ActionDialogType.CameraPermission,
            isPermanentlyDeclined = !cameraPermissionState.allPermissionsGranted,
            onDismiss = { onEvent(ActivityCameraEvent.OnCameraDismissPermissionDialog) },
            onOkClick = { onEvent(ActivityCameraEvent.OnCameraDismissPermissionDialog) },
            onGoToAppSettingsClick = {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                )
                ContextCompat.startActivity(context, intent, null)
            },
        )
    }
    if (state.visibleLocationPermissionDialog) {
        // Unlike the camera dialog, close launches the location permission request again instead
        // of dismissing. Only an outside dismissal sends OnLocationDismissPermissionDialog.
        PermissionDialog(
            type = ActionDialogType.LocationPermission,
            isPermanentlyDeclined = !launcherLocationPermissionResult.allPermissionsGranted,
            onDismiss = { onEvent(ActivityCameraEvent.OnLocationDismissPermissionDialog) },
            onOkClick = {
                locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            },
            onGoToAppSettingsClick = {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                )
                ContextCompat.startActivity(context, intent, null)
            },
        )
    }
    //endregion
    if (state.visibleLoadingDialog) {
        // Declared last, so it is layered above the camera UI and any permission dialog.
        LoadingDialog()
    }
}

/**
 * Forwards every argument unchanged to CameraView.
 */
@Composable
internal fun CameraScreen(
    allCameraPermissionsGranted: Boolean = false,
    allLocationPermissionsGranted: Boolean = false,
    state: ActivityCameraState,
    onEvent: (ActivityCameraEvent) -> Unit = {},
) {
    CameraView(
        allCameraPermissionsGranted = allCameraPermissionsGranted,
        allLocationPermissionsGranted = allLocationPermissionsGranted,
        state = state,
        onEvent = onEvent
    )
}

/**
 * Overlay UI drawn above the camera preview. permissionCheck is the camera grant and
 * permissionLocationCheck is the location grant. onClick takes a photo, and onImagePicked receives
 * the Uri chosen in the system picker.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun CameraFrameScreen(
    permissionCheck: Boolean = false,
    permissionLocationCheck: Boolean = false,
    onClick: () -> Unit = {},
    onImagePicked: (Uri) -> Unit = {},
    state: ActivityCameraState,
    onEvent: (ActivityCameraEvent) -> Unit = {},
) {
    //region value
    val context = LocalContext.current

    //kích thước màn hình
    val configuration = LocalConfiguration.current
    // Configuration sizes describe the whole screen in dp, so the frame math below does not depend
    // on this composable's actual constraints.
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    // Worked example on a 360 x 800 dp screen: frameHeight = 800 - 180 = 620 dp, frameWidth = 360
    // - 32 = 328 dp, topLeftX = (360 - 328) / 2 = 16 dp and topLeftY = 60 dp.
    val frameHeight = screenHeight - 180.dp
    val frameWidth = screenWidth - 2 * 16.dp
    // cornerSize doubles as the frame's top offset. TransparentClipLayout receives the same value,
    // so the hole and the border canvas line up vertically.
    val cornerSize = 60.dp
    val radius = 8.dp
    // Centres the frame horizontally. The result is always 16 dp, because frameWidth is the screen
    // width minus 2 * 16 dp.
    val topLeftX = (screenWidth - frameWidth) / 2
    val topLeftY = cornerSize
    //endregion
    //region color
    val color = LocalAgriFarmerColor.current
    //endregion
    //region launcher gallery
    var checkLaunching by remember { mutableStateOf(false) }
    // This is true in Android Studio previews, where activity result launchers cannot be
    // registered. In that case every launcher and permission state below is null and is only used
    // through ?.
    val isPreview = LocalInspectionMode.current
    val multiEditGalleryLauncher = if (!isPreview) {
        // Only a RESULT_OK result with a non-null data Uri reaches onImagePicked. Cancels and
        // empty results are ignored.
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uriResult ->
                    onImagePicked.invoke(uriResult)
                }
            }
            // Cleared on every result, whether it succeeded or not, which re-enables the gallery
            // button once the picker closes.
            checkLaunching = false
        }
    } else null
    //endregion
    // state permission
    val permissionsGallery = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // API 33 and newer use the granular READ_MEDIA_IMAGES permission. Older versions fall back
        // to READ_EXTERNAL_STORAGE.
        listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
        )
    } else {
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    }
    // Only read for the gallery dialog's rationale flag. The actual requests go through
    // checkMultiGalleryPermission.
    val launcherRequestPermission = if (!isPreview) rememberMultiplePermissionsState(
        permissionsGallery
    ) else null
    // Gallery access is requested on every tap of the gallery button. The picker opens only if
    // every requested permission comes back granted, and the outcome is always reported to the
    // view model.
    val checkMultiGalleryPermission = if (!isPreview) {
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            val readExternalStorageGranted = result.values.all { it }
            if (readExternalStorageGranted) {
                // Set before launching, so the gallery button stays disabled while the picker is
                // open. The picker callback resets it.
                checkLaunching = true
                // Below API 33 the picker uses ACTION_GET_CONTENT, and from API 33 it uses
                // ACTION_PICK. Both get the same type and extras.
                multiEditGalleryLauncher?.launch(Intent(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Intent.ACTION_GET_CONTENT else Intent.ACTION_PICK).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf("image/jpg", "image/jpeg", "image/png")
                    )
                })
            }
            // Reported after the launch, so a denial can raise the gallery dialog through
            // state.visibleGalleryPermissionDialog.
            onEvent(ActivityCameraEvent.OnGalleryPermissionResult(readExternalStorageGranted))
        }
    } else null

    // With camera permission the background is transparent, so the preview behind shows through
    // the hole. Without it, the theme's baseColour fills the area.
    Box(
        modifier = Modifier
            .background(if (permissionCheck) Color.Transparent else color.baseColour),
        contentAlignment = Alignment.TopStart
    ) {
        // Full-screen overlay layer with the frame area cleared out of it.
        TransparentClipLayout(
            modifier = Modifier.fillMaxSize(),
            frameWidth = frameWidth,
            frameHeight = frameHeight,
            cornerSize = cornerSize,
            radius = radius,
            visibleCamera = permissionCheck
        )
        // Sized to the frame and offset by topLeftX and topLeftY, so the white brackets sit
        // exactly on the edges of the cleared hole.
        TransparentClipLayoutBorder(
            modifier = Modifier
                .width(width = frameWidth)
                .height(height = frameHeight)
                .offset(topLeftX, topLeftY),
        )
    }
    // Declared after the Box, so the title bar and bottom controls are stacked on top of the
    // overlay.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // Uses a transparent container so the overlay shows behind the title. The back arrow
            // sends the same OnClickBack event as the system back gesture.
            AgriFarmerTopAppBarNavigation(
                titleRes = R.string.activity_camera_title,
                navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                navigationIconContentDescription = "navigation icon top app bar",
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color.Transparent
                ),
                contentColor = color.white,
                onNavigationClick = {
                    onEvent(ActivityCameraEvent.OnClickBack)
                }
            )
        }
        // The weighted spacer takes all the leftover height, pushing the 100 dp control row to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            contentAlignment = Alignment.Center
        ) {
            // Shutter control. Both the column and the inner Button call onClick, which CameraView
            // maps to OnTakeCamera with its bound ImageCapture.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clip(RoundedCornerShape(16.dp))
                    .padding(8.dp)
                    .clickable(onClick = onClick),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Button(
                    onClick = onClick,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF43BB80)),
                ) {
                }
                AgriFarmerText(
                    text = stringResource(id = R.string.button_take_a_photo),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = LocalAgriFarmerTextStyle.current.headerH6Bold
                )
            }
            // gallery shortcut, usable once camera and location permissions are granted
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .padding(8.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(enabled = !checkLaunching && permissionCheck && permissionLocationCheck) {
                        // A tap starts with the permission request, not the picker; the picker is
                        // opened from the permission callback once access is granted. The launcher
                        // is null in preview mode, so a tap does nothing there.
                        checkMultiGalleryPermission?.launch(permissionsGallery.toTypedArray())
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 58 dp bordered tile that holds the gallery icon and, once one is available,
                // the last gallery image.
                Column(
                    modifier = Modifier
                        .height(58.dp)
                        .width(58.dp)
                        .border(1.dp, Color.White, RoundedCornerShape(8.dp))
                        .background(
                            color = LocalAgriFarmerColor.current.base200,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box {
                        Image(
                            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_scan_gallery),
                            contentDescription = "",
                        )
                        // When state carries a bitmap, it is drawn after the icon inside the same
                        // Box, covering it and cropped to the rounded tile. When the value is
                        // null, only the icon shows.
                        state.imageGalleryLastDisPlay?.let {
                            Image(
                                bitmap = it.asImageBitmap(),
                                contentDescription = "Image from the gallery",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(8.dp)),
                                alignment = Alignment.Center,
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                AgriFarmerText(
                    text = stringResource(R.string.button_gallery),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = LocalAgriFarmerTextStyle.current.titleT6SemiBold
                )
            }
        }
    }
    //region permission dialog
    if (state.visibleGalleryPermissionDialog && !isPreview) {
        // launcherRequestPermission is non-null here because the dialog is skipped in preview
        // mode. The rationale flag is the inverse of the current gallery grant, and Allow sends
        // the dismissal event before opening the settings page.
        PermissionDialog(
            type = ActionDialogType.GalleryPermission,
            isPermanentlyDeclined = !(launcherRequestPermission?.allPermissionsGranted
                ?: false),
            onDismiss = { onEvent(ActivityCameraEvent.OnGalleryDismissPermissionDialog) },
            onOkClick = { onEvent(ActivityCameraEvent.OnGalleryDismissPermissionDialog) },
            onGoToAppSettingsClick = {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                )
                onEvent(ActivityCameraEvent.OnGalleryDismissPermissionDialog)
                ContextCompat.startActivity(context, intent, null)
            },
        )
    }
    //endregion
}

/**
 * Wraps the bracket drawing in a Canvas, so the caller's modifier decides its size and position.
 * curve, stroke and capSize default to 8 dp, 4 dp and 100 dp.
 */
@Composable
internal fun TransparentClipLayoutBorder(
    modifier: Modifier,
    curve: Dp = 8.dp,
    stroke: Dp = 4.dp,
    capSize: Dp = 100.dp
) {
    Canvas(
        modifier = modifier
    ) {
        drawQrBorderCanvas(
            curve = curve,
            strokeWidth = stroke,
            capSize = capSize,
        )
    }
}

/**
 * Outlines only the four corners of the canvas bounds. Each corner is an arc of radius curve plus
 * two straight strokes that run from the arc's ends out to capSize along each adjoining edge.
 */
private fun DrawScope.drawQrBorderCanvas(
    borderColor: Color = Color.White,
    // corners radius
    curve: Dp,
    // size of the border stroke
    strokeWidth: Dp,
    // size of the cap, length
    capSize: Dp,
    // gap between the corners
    gapAngle: Int = 0,
    // size of the drop shadow
    shadowSize: Dp = 2 * strokeWidth,
    cap: StrokeCap = StrokeCap.Square,
    lineCap: StrokeCap = StrokeCap.Round,
) {
    // cr is the corner radius and cc the bracket length, both in px. With the defaults at density
    // 2, cr = 16 px and cc = 200 px.
    val cr = curve.toPx()
    val cc = capSize.toPx()
    val w = this.size.width
    val h = this.size.height
    // Each corner's 90 degrees is split into two arcs of a degrees. With gapAngle 0, a = 45 and
    // the two halves meet with no gap. A positive gapAngle shortens both halves and opens a gap in
    // the middle of the corner.
    val a = (90f - gapAngle) / 2f
    val sw = strokeWidth.toPx()

    // Strokes rounded rects from 4 px up to shadowSize in px, in steps of 2. With the default
    // shadowSize of 8 dp at density 2, end = 16, so widths 4, 6, ..., 16 are drawn, each in
    // Color.Transparent.
    val start = 4
    val end = shadowSize.toPx().toInt()
    for (i in start..end step 2) {
        drawRoundRect(
            color = Color.Transparent,
            topLeft = Offset(0f, 0f),
            size = this.size,
            cornerRadius = CornerRadius(cr, cr),
            style = Stroke(width = i * 1.0f)
        )
    }

    // draw corners and lines

    val x = cr * 2
// bottom right
    drawArc(
        color = borderColor,
        startAngle = 0f,
        sweepAngle = a,
        useCenter = false,
        topLeft = Offset(w - x, h - x),
        size = Size(x, x),
        style = Stroke(width = strokeWidth.toPx(), cap = cap)
    )
    // The arc's bounding square has side x = 2 * cr and is anchored in its corner. Compose
    // measures angles clockwise from 3 o'clock, so the bottom-right pair covers 0 to 45 and 45 to
    // 90 degrees.
    drawArc(
        color = borderColor,
        startAngle = 90f - a,
        sweepAngle = a,
        useCenter = false,
        topLeft = Offset(w - x, h - x),
        size = Size(x, x),
        style = Stroke(width = strokeWidth.toPx(), cap = cap)
    )
// bottom left
    drawArc(
        color = borderColor,
        startAngle = 90f,
        sweepAngle = a,
        useCenter = false,
        topLeft = Offset(0f, h - x),
        size = Size(x, x),
        style = Stroke(width = strokeWidth.toPx(), cap = cap)
    )
    // The bottom-left pair covers 90 to 135 and 135 to 180 degrees inside the square at (0, h -
    // x).
    drawArc(
        color = borderColor,
        startAngle = 180f - a,
        sweepAngle = a,
        useCenter = false,
        topLeft = Offset(0f, h - x),
        size = Size(x, x),
        style = Stroke(width = strokeWidth.toPx(), cap = cap)
    )
// top left
    drawArc(
        color = borderColor,
        startAngle = 180f,
        sweepAngle = a,
        useCenter = false,
        topLeft = Offset(0f, 0f),
        size = Size(x, x),
        style = Stroke(width = strokeWidth.toPx(), cap = cap)
    )
    // The top-left pair covers 180 to 225 and 225 to 270 degrees inside the square at the origin.
    drawArc(
        color = borderColor,
        startAngle = 270f - a,
        sweepAngle = a,
        useCenter = false,
        topLeft = Offset(0f, 0f),
        size = Size(x, x),
        style = Stroke(width = strokeWidth.toPx(), cap = cap)
    )
// top right
    drawArc(
        color = borderColor,
        startAngle = 270f,
        sweepAngle = a,
        useCenter = false,
        topLeft = Offset(w - x, 0f),
        size = Size(x, x),
        style = Stroke(width = strokeWidth.toPx(), cap = cap)
    )
    // The top-right pair covers 270 to 315 and 315 to 360 degrees, which closes the circle at 3
    // o'clock.
    drawArc(
        color = borderColor,
        startAngle = 360f - a,
        sweepAngle = a,
        useCenter = false,
        topLeft = Offset(w - x, 0f),
        size = Size(x, x),
        style = Stroke(width = strokeWidth.toPx(), cap = cap)
    )
    // Each straight segment runs between the arc's end at cr and the bracket length cc along one
    // edge. For example, the right edge near the bottom goes from y = h - cc to y = h - cr. Lines
    // use lineCap (round) while arcs use cap (square).
    val color = borderColor

//right side
    drawLine(
        brush = SolidColor(color),
        start = Offset(w, h - cc),
        end = Offset(w, h - cr),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )
    //bottom side
    drawLine(
        brush = SolidColor(color),
        start = Offset(w - cc, h),
        end = Offset(w - cr, h),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )
    // Bottom edge near the left corner, drawn from x = cc back to x = cr. The direction does not
    // change the drawn line.
    drawLine(
        brush = SolidColor(color),
        start = Offset(cc, h),
        end = Offset(cr, h),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )
    //left side
    drawLine(
        brush = SolidColor(color),
        start = Offset(0f, h - cr),
        end = Offset(0f, h - cc),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )
    // Left edge near the top corner, from y = cr down to y = cc.
    drawLine(
        brush = SolidColor(color),
        start = Offset(0f, cr),
        end = Offset(0f, cc),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )
    //top side
    drawLine(
        brush = SolidColor(color),
        start = Offset(cr, 0f),
        end = Offset(cc, 0f),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )
    // Top edge near the right corner, mirrored from w: it runs from w - cr to w - cc.
    drawLine(
        brush = SolidColor(color),
        start = Offset(w - cr, 0f),
        end = Offset(w - cc, 0f),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )
    //right side
    drawLine(
        brush = SolidColor(color),
        start = Offset(w, cr),
        end = Offset(w, cc),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )
}

/**
 * Fills the whole canvas in an offscreen layer and then clears a rounded rectangle out of it. This
 * leaves a see-through window over whatever is composed underneath.
 */
@Composable
internal fun TransparentClipLayout(
    modifier: Modifier,
    frameWidth: Dp,
    frameHeight: Dp,
    cornerSize: Dp,
    radius: Dp,
    visibleCamera: Boolean
) {
    val offsetInPx: Float
    val widthInPx: Float
    val heightInPx: Float
    // The sizes are converted to px once during composition, so the draw lambda can work in px
    // directly. offsetInPx becomes the hole's top edge.
    with(LocalDensity.current) {
        offsetInPx = cornerSize.toPx()
        widthInPx = frameWidth.toPx()
        heightInPx = frameHeight.toPx()
    }
    Canvas(modifier = modifier) {
        val canvasWidth = size.width
        // saveLayer gives the overlay its own offscreen buffer. That way BlendMode.Clear below
        // erases only overlay pixels and not the camera preview drawn beneath it.
        drawIntoCanvas { canvas ->
            val layerId = canvas.nativeCanvas.saveLayer(null, null)
            // No size is passed, so this rect covers the whole canvas. It uses one fill colour
            // when the camera is shown and solid black when it is not.
            drawRoundRect(
                color = if (visibleCamera) Color(0x77000000) else Color.Black,
            )
            // punch the frame hole out of the overlay
            drawRoundRect(
                color = if (visibleCamera) Color.Transparent else Color.White,
                topLeft = Offset(
                    (canvasWidth - widthInPx) / 2,
                    offsetInPx
                ),
                size = Size(widthInPx, heightInPx),
                cornerRadius = CornerRadius(radius.toPx(), radius.toPx()),
                blendMode = BlendMode.Clear
            )
            // Restores the save count taken above, which composites the cleared overlay layer onto
            // the canvas.
            canvas.nativeCanvas.restoreToCount(layerId)
        }
    }
}

/**
 * Hosts the CameraX preview and the overlay. The camera is bound once allCameraPermissionsGranted
 * becomes true. The same remembered ImageCapture is both bound here and handed to the view model
 * with OnTakeCamera, so a capture uses the live session.
 */
@Composable
internal fun CameraView(
    allCameraPermissionsGranted: Boolean = false,
    allLocationPermissionsGranted: Boolean = false,
    state: ActivityCameraState,
    onEvent: (ActivityCameraEvent) -> Unit = {},
) {
    //region value
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Only previewView and imageCapture are remembered. The provider future, Preview and
    // CameraSelector are created again on each recomposition, and the effect below uses the
    // instances from the composition that launched it.
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    val preview = Preview.Builder().build()
    val previewView = remember { PreviewView(context) }
    val imageCapture = remember { ImageCapture.Builder().build() }
    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    //endregion
    LaunchedEffect(allCameraPermissionsGranted) {
        // The effect re-runs whenever the grant flips. When the grant is false, nothing is bound
        // or unbound here.
        if (allCameraPermissionsGranted) {
            // get() blocks until the process-wide provider is ready, so it runs on Dispatchers.IO
            // rather than the main thread.
            val cameraProvider =
                withContext(Dispatchers.IO) { cameraProviderFuture.get() }
            // Clears any use cases bound earlier, such as those from a previous run of this
            // effect. Preview and ImageCapture are then bound to the current owner with the back
            // lens.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageCapture
            )
            // Connects the Preview to the remembered PreviewView, which is the same view that
            // AndroidView shows below.
            preview.setSurfaceProvider(previewView.surfaceProvider)
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The PreviewView is only placed in the tree while camera access is granted. Otherwise a
        // placeholder Box stands in for it.
        if (allCameraPermissionsGranted) AndroidView(
            factory = { previewView },
            modifier = Modifier.fillMaxSize()
        )
        else Box(Modifier.background(Color.Black))

        // The positional arguments map to permissionCheck, permissionLocationCheck, onClick and
        // onImagePicked, in that order.
        CameraFrameScreen(
            allCameraPermissionsGranted,
            allLocationPermissionsGranted,
            { onEvent(ActivityCameraEvent.OnTakeCamera(imageCapture)) },
            {
                // The picked Uri is passed straight to the view model, which handles loading and
                // moving on.
                onEvent(ActivityCameraEvent.OnSelectImageFromGallery(imageUri = it))
            },
            state = state,
            onEvent = onEvent
        )
    }
}

/**
 * Renders the overlay with a default state and no permissions, so the background is the theme's
 * baseColour. Inspection mode skips every launcher.
 */
@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
fun CameraFrameScreenPreview() {
    AgriFarmTheme {
        CameraFrameScreen(state = ActivityCameraState())
    }
}
