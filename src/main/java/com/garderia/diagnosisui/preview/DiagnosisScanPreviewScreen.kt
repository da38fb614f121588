/*
 * Shows a captured photo for plant diagnosis behind a camera-style frame and lets the user either
 * retake it or ask for a result. DiagnosisScanPreviewScreen passes the route arguments to the view
 * model once all three are present, shows the model's state as dialogs, and turns its one-shot UI
 * events into navigation callbacks. PreviewCameraFrameScreen sizes one frame rectangle from the
 * screen and stacks layers on it: a dimmed overlay with a clear hole
 * (PreviewTransparentClipLayout), a white border (drawQrBorderCanvas), and the hint, title and
 * buttons. User actions go up as DiagnosisScanPreviewEvent values through onEvent, except the
 * error dialog's cancel, which navigates directly.
 */
package com.garderia.diagnosisui.preview

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.localAnalyticsHelper
import com.garderia.core.R
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.dialog.NoInternetConnectionDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.diagnosisui.preview.navigation.DiagnosisScanPreviewNavigationEvent
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * The screen keeps no state of its own and reads everything from viewModel.uiState, so each flag
 * below controls one overlay. The screenTimeTracker is put into every back and result event, so
 * the view model gets elapsed time and tracker state together with the action.
 */
@Composable
fun DiagnosisScanPreviewScreen(
    productId: Int?,
    imageDiagnosisUri: Uri?,
    imageDiagnosisPreview: Bitmap?,
    viewModel: DiagnosisScanPreviewViewModel = hiltViewModel(),
    screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>,
    onNavigationEvent: (DiagnosisScanPreviewNavigationEvent) -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    // Remembering the method reference, keyed on the view model, gives children a stable lambda
    // instead of a new instance on every recomposition.
    val onEvent = remember(viewModel) { viewModel::onEvent }
    val logging = localAnalyticsHelper.current
    // Keyed on all three arguments, so initData runs on first composition and again whenever any
    // of them changes. If any argument is null, initData is skipped and this screen does not
    // initialise the view model.
    LaunchedEffect(productId, imageDiagnosisUri, imageDiagnosisPreview) {
        if (productId != null && imageDiagnosisUri != null && imageDiagnosisPreview != null) {
            viewModel.initData(productId, imageDiagnosisUri, imageDiagnosisPreview)
        }
    }

    // Handles the one-shot uiEvent held in state and then reports it as consumed through
    // onStateEventConsumed, so the same navigation is not fired twice for one event.
    LaunchedEventEffect(
        event = uiState.uiEvent,
        onConsumed = { viewModel.onStateEventConsumed() }
    ) { uiEvent ->
        when (uiEvent) {
            is DiagnosisScanPreviewUiEvent.OnNavigateUp -> {
                // Forwards the tracker carried by the event, not this screen's parameter, so
                // navigating up uses whatever tracker the view model attached.
                onNavigationEvent(DiagnosisScanPreviewNavigationEvent.OnNavigateUp(uiEvent.screenTimeTracker))
            }

            is DiagnosisScanPreviewUiEvent.OnNavigateToResult -> {
                onNavigationEvent(
                    DiagnosisScanPreviewNavigationEvent.OnNavigateToResult(uiEvent.diseaseInsectDiagnosisInfo)
                )
            }
        }
    }

    // System back sends the same OnClickBack event as the on-screen back and take-again buttons
    // instead of popping directly, so the view model decides when to navigate up.
    BackHandler {
        onEvent(
            DiagnosisScanPreviewEvent.OnClickBack(screenTimeTracker)
        )
    }
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The black backing fills any area the bitmap leaves uncovered, because Image scales with
        // ContentScale.Fit by default and keeps the bitmap's aspect ratio inside fillMaxSize.
        Box(modifier = Modifier.background(localAgriFarmerColor.current.black)) {
            imageDiagnosisPreview?.let {
                // Show image preview
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = "Image Preview",
                    alignment = Alignment.Center,
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Composed after the image in the same Box, so the dim overlay, frame and controls are
            // drawn on top of the photo.
            PreviewCameraFrameScreen(
                screenTimeTracker = screenTimeTracker,
                onEvent = onEvent
            )
        }


    }

    // The dialogs are separate ifs rather than a when, so several can be composed at once if the
    // state sets more than one flag.
    if (uiState.isLoading) {
        LoadingDialog()
    }

    if (uiState.visibleNetworkUnavailableDialog) {
        // Retry sends the same OnNavigationResult as the Show result button, with the elapsed
        // seconds and tracker state read at click time, so retrying repeats the result request.
        NoInternetConnectionDialog(
            onClickRetry = {
                onEvent(
                    DiagnosisScanPreviewEvent.OnNavigationResult(
                        screenTimeTracker.getCurrentTimeSeconds(),
                        screenTimeTracker.trackerState.value
                    )
                )
            }
        )
    }
    if (uiState.visibleResultErrorDialog) {
        // A LaunchedEffect(Unit) inside the if runs each time the dialog enters composition.
        // Hiding the dialog and showing it again logs the event again, but recompositions while it
        // stays visible do not.
        LaunchedEffect(Unit) {
            logging.logEvent(
                AnalyticsEvent(
                    "diseases_and_insects_not_found"
                )
            )
        }
        // Take again goes through the view model like the back button, while cancel calls
        // onNavigationEvent directly with OnNavigateMain and bypasses the view model and the
        // tracker.
        ResultErrorDialog(
            onTakeAgainDialog = {
                onEvent(DiagnosisScanPreviewEvent.OnClickBack(screenTimeTracker))
            }, onCancelDialog = {
                onNavigationEvent(
                    DiagnosisScanPreviewNavigationEvent.OnNavigateMain
                )
            }
        )
    }
    if (uiState.showNormalErrorDialog) {
        NormalErrorDialog(
            onCloseDialog = {
                onEvent(DiagnosisScanPreviewEvent.OnDismissNormalErrorDialog)
            }
        )
    }
}

/**
 * Derives one frame rectangle from the screen size in dp and reuses it for the overlay hole, the
 * border canvas and the hint box, so all three line up. Example: on a 360 x 800 dp screen the
 * frame is 328 x 620 dp, placed 16 dp from the left and 60 dp from the top.
 */
@Composable
fun PreviewCameraFrameScreen(
    screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>,
    onEvent: (DiagnosisScanPreviewEvent) -> Unit = {}
) {
    val configuration = LocalConfiguration.current

    // screenWidthDp and screenHeightDp come from the configuration's screen, not from the
    // constraints this composable receives, so the frame size does not follow the parent's bounds.
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    val qrHeight = screenHeight.minus(180.dp)
    val qrWidth = screenWidth.minus(32.dp)

    val qrOffsetTop = 60.dp
    // Centres the frame horizontally. Because of the fixed 32 dp subtraction this always comes to
    // (w - (w - 32)) / 2 = 16 dp.
    val qrOffsetLeft = screenWidth.minus(qrWidth).div(2)
    val color = localAgriFarmerColor.current
    val textStyle = localAgriFarmerTextStyle.current

    Box {
        // Here the hole's x position comes from the canvas width, while the border uses
        // qrOffsetLeft from the screen width. The two match when this full-size canvas spans the
        // screen width.
        PreviewTransparentClipLayout(
            modifier = Modifier.fillMaxSize(),
            qrCodeWidth = qrWidth,
            qrCodeHeight = qrHeight,
            offsetYValue = qrOffsetTop,
            curve = 8.dp,
        )

        Canvas(
            modifier = Modifier
                .width(qrWidth)
                .height(qrHeight)
                .offset(qrOffsetLeft, qrOffsetTop)
        ) {
            // A capSize of half the frame height makes each side segment reach the vertical
            // midpoint, so the sides are drawn in full. The worked numbers are at the edge
            // segments below.
            drawQrBorderCanvas(
                curve = 8.dp,
                strokeWidth = 4.dp,
                capSize = qrHeight / 2
            )
        }

        Box(
            modifier = Modifier
                .width(qrWidth)
                .height(qrHeight)
                .offset(qrOffsetLeft, qrOffsetTop),
            contentAlignment = Alignment.Center
        ) {

            // Padding comes before background, so the green rounded box is inset 16 dp from the
            // frame's sides and bottom instead of touching the border.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .background(
                        color = color.darkGreen,
                        shape = RoundedCornerShape(16.dp)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AgriFarmerText(
                    text = stringResource(id = R.string.diagnosis_preview_description),
                    color = color.white,
                    style = textStyle.displayD7SemiBold,
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 4.dp, start = 16.dp, end = 16.dp),
                )
            }
        }

        // This column is not offset to the frame. It puts the title row at the top and the button
        // row at the bottom of the available height, across the whole overlay.
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
        ) {
            // The title fills the full width and is centred, with the back button aligned to the
            // start over it, so the icon does not push the title off centre.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                AgriFarmerText(
                    text = stringResource(R.string.diagnosis_scan_title),
                    textAlign = TextAlign.Center,
                    color = Color.White,
                    style = textStyle.headerH6Bold,
                    modifier = Modifier.fillMaxWidth(),
                    )
                IconButton(
                    modifier = Modifier.align(Alignment.CenterStart),
                    onClick = {
                        onEvent(DiagnosisScanPreviewEvent.OnClickBack(screenTimeTracker))
                    }) {
                    Icon(
                        painter = painterResource(com.garderia.user.user_ui.R.drawable.ic_back),
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }

            // The weighted spacer takes the leftover height and pushes the button row to the
            // bottom.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons have weight 1f, so they split the row width equally on either side
                // of the 16 dp spacer.
                Button(
                    modifier = Modifier.weight(1f), onClick = {
                        onEvent(DiagnosisScanPreviewEvent.OnClickBack(screenTimeTracker))
                    },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = color.textNormal700,
                    ),
                ) {
                    AgriFarmerText(
                        text = stringResource(com.garderia.core.R.string.button_take_again),
                        textAlign = TextAlign.Center,
                        color = color.white,
                        style = textStyle.headerH5Bold,
                        modifier = Modifier
                            .padding(top = 4.dp, bottom = 4.dp),
                    )
                }

                Spacer(modifier = Modifier.width(16.dp))

                // The elapsed seconds and trackerState.value are read when the button is clicked,
                // not when it is composed.
                Button(
                    modifier = Modifier.weight(1f), onClick = {
                        onEvent(
                            DiagnosisScanPreviewEvent.OnNavigationResult(
                                screenTimeTracker.getCurrentTimeSeconds(),
                                screenTimeTracker.trackerState.value
                            )
                        )
                    },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF43BB80),
                    ),
                ) {
                    AgriFarmerText(
                        text = stringResource(R.string.button_show_result),
                        textAlign = TextAlign.Center,
                        color = color.white,
                        style = textStyle.headerH5Bold,
                        modifier = Modifier
                            .padding(top = 4.dp, bottom = 4.dp))
                }
            }
        }
    }
}

/**
 * Draws a dimmed layer over the whole canvas and erases a rounded rectangle from it, so the photo
 * shows through only inside the frame. The hole is centred horizontally and placed offsetYValue
 * from the top. The dp sizes are converted to pixels once with the local density before drawing.
 */
@Composable
fun PreviewTransparentClipLayout(
    modifier: Modifier,
    qrCodeWidth: Dp,
    qrCodeHeight: Dp,
    offsetYValue: Dp,
    curve: Dp
) {
    val density = LocalDensity.current
    val qrWidthPx = with(density) { qrCodeWidth.toPx() }
    val offsetYPx = with(density) { offsetYValue.toPx() }
    val qrHeightPx = with(density) { qrCodeHeight.toPx() }

    Canvas(modifier = modifier) {
        val width = size.width

        val canvas = drawContext.canvas.nativeCanvas
        // The offscreen layer is what makes BlendMode.Clear work here: the clear removes only the
        // dim pixels in this layer, and the result is then composited over the photo. Without the
        // layer it would erase whatever is already drawn beneath. The first rectangle has no size,
        // so it fills the canvas. The second one's Transparent colour does not matter, because
        // Clear zeroes the pixels in its shape.
        val saveLayer = canvas.saveLayer(null, null)

        // Vẽ nền mờ
        drawRoundRect(
            color = Color(0x77000000),
        )

        // Vẽ ô trong suốt
        drawRoundRect(
            color = Color.Transparent,
            topLeft = Offset(x = (width.minus(qrWidthPx)).div(2), y = offsetYPx),
            size = Size(qrWidthPx, qrHeightPx),
            cornerRadius = CornerRadius(curve.toPx(), curve.toPx()),
            blendMode = BlendMode.Clear
        )

        // Restoring to the saved count pops the layer and composites it, so this must come after
        // both rectangles are drawn.
        canvas.restoreToCount(saveLayer)
    }
}

/**
 * Draws a rounded-rectangle outline inside the receiver's size from eight corner arcs and eight
 * straight segments. Each corner uses two arcs of `angle` degrees on an oval twice the corner
 * radius across. With gapAngle 0 that makes 45 + 45 = 90 degrees, a closed corner. A gapAngle of
 * 20 gives two 35-degree arcs with a 20-degree gap in the middle of each corner. Each straight
 * segment runs from the end of a corner arc (curveSize) to capSizePx from that corner.
 */
private fun DrawScope.drawQrBorderCanvas(
    borderColor: Color = Color.White,
    curve: Dp,
    strokeWidth: Dp,
    capSize: Dp,
    gapAngle: Int = 0,
    shadowSize: Dp = strokeWidth * 2f,
    cap: StrokeCap = StrokeCap.Square,
    lineCap: StrokeCap = StrokeCap.Round
) {
    val curveSize = curve.toPx()
    val capSizePx = capSize.toPx()
    val width = size.width
    val height = size.height
    // gapAngle / 2f uses float division, so an odd gap keeps its half degree.
    val angle = 45 - gapAngle / 2f

    for (lShadow in 4..shadowSize.toPx().toInt() step 2) {
        drawRoundRect(
            color = Color.Transparent,
            topLeft = Offset(0f, 0f),
            size = this.size,
            cornerRadius = CornerRadius(curveSize, curveSize),
            style = Stroke(
                width = lShadow.toFloat(),
            ),
        )
    }
    // curveWidth and curveHeight are the top-left coordinates of a corner oval whose far edges
    // touch the right or bottom side of the canvas. They place the ovals of the right and bottom
    // corners.
    val curveDoubleSize = curveSize * 2
    val curveWidth = width.minus(curveSize.times(2))
    val curveHeight = height.minus(curveSize.times(2))
    val arcSize = Size(curveDoubleSize, curveDoubleSize)
    val arcStyle = Stroke(
        width = strokeWidth.toPx(),
        cap = cap,
    )

    // Compose angles start on the positive x axis and grow clockwise on screen. So 0 to 90 degrees
    // is the bottom-right corner, 90 to 180 bottom-left, 180 to 270 top-left and 270 to 360
    // top-right.
    drawArc(
        color = borderColor,
        startAngle = 0f,
        useCenter = false,
        sweepAngle = angle,
        topLeft = Offset(curveWidth, curveHeight),
        size = arcSize,
        style = arcStyle,
    )

    drawArc(
        color = borderColor,
        startAngle = 90 - angle,
        sweepAngle = angle,
        useCenter = false,
        topLeft = Offset(curveWidth, curveHeight),
        size = arcSize,
        style = arcStyle,
    )

    drawArc(
        color = borderColor,
        startAngle = 90f,
        sweepAngle = angle,
        useCenter = false,
        topLeft = Offset(0f, curveHeight),
        size = arcSize,
        style = arcStyle,
    )

    drawArc(
        color = borderColor,
        startAngle = 180 - angle,
        sweepAngle = angle,
        useCenter = false,
        topLeft = Offset(0f, curveHeight),
        size = arcSize,
        style = arcStyle,
    )

    drawArc(
        color = borderColor,
        startAngle = 180f,
        sweepAngle = angle,
        useCenter = false,
        topLeft = Offset(0f, 0f),
        size = arcSize,
        style = arcStyle,
    )

    drawArc(
        color = borderColor,
        startAngle = 270 - angle,
        sweepAngle = angle,
        useCenter = false,
        topLeft = Offset(0f, 0f),
        size = arcSize,
        style = arcStyle,
    )

    drawArc(
        color = borderColor,
        startAngle = 270f,
        sweepAngle = angle,
        useCenter = false,
        topLeft = Offset(curveWidth, 0f),
        size = arcSize,
        style = arcStyle,
    )

    drawArc(
        color = borderColor,
        startAngle = 360 - angle,
        sweepAngle = angle,
        useCenter = false,
        topLeft = Offset(curveWidth, 0f),
        size = arcSize,
        style = arcStyle,
    )

    // Worked numbers for the preview frame at density 1: a 328 x 620 px canvas with curveSize 8
    // and capSizePx 310. The right edge gets segments from y 310 to 612 and from 8 to 310, which
    // meet at the midpoint. The bottom edge gets segments from x 18 to 320 and from 310 to 8,
    // which overlap. So every edge is covered in full.
    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(width, height - capSizePx),
        end = Offset(width, height - curveSize),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap,
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(width - capSizePx, height),
        end = Offset(width - curveSize, height),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap,
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(capSizePx, height),
        end = Offset(curveSize, height),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap,
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(0f, height - curveSize),
        end = Offset(0f, height - capSizePx),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap,
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(0f, curveSize),
        end = Offset(0f, capSize.toPx()),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap,
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(curveSize, 0f),
        end = Offset(capSize.toPx(), 0f),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap,
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(width - curveSize, 0f),
        end = Offset(width - capSizePx, 0f),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap,
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(width, curveSize),
        end = Offset(width, capSize.toPx()),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap,
    )
}


/**
 * Action dialog with an insect icon, a title, a description and two buttons: cancel on the left
 * and take-new on the right. Each button has weight 1f, so they split the row around an 8 dp gap.
 * Both callbacks default to no-ops, so a preview can render the dialog without handlers.
 */
@Composable
fun ResultErrorDialog(
    onTakeAgainDialog: () -> Unit = {}, onCancelDialog: () -> Unit = {}
) {
    val textStyle = localAgriFarmerTextStyle.current

    ActionDialog(
        image = {
            Icon(
                painter = painterResource(R.drawable.insects_icon),
                contentDescription = null,
                modifier = Modifier.size(100.dp)
            )
        },
        textTopic = stringResource(com.garderia.core.R.string.diagnosis_preview_result_error_title),
        textTopicStyle = textStyle.titleT3SemiBold,
        textDetail = stringResource(com.garderia.core.R.string.diagnosis_preview_result_error_description),
        buttons = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer(modifier = Modifier.height(localSpacing.current.spaceMedium))
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    AgriFarmerOutlineButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(com.garderia.core.R.string.button_canceled),
                        onClick = onCancelDialog,
                        style = AgriFarmOutlineButtonStyle.Black,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    AgriFarmerMainButton(
                        modifier = Modifier.weight(1f),
                        onClick = onTakeAgainDialog,
                        text = stringResource(com.garderia.core.R.string.diagnosis_error_button_take_new),
                        typeStyle = AgriFarmMainButtonTypeStyle.Modal

                    )
                }
            }
        },
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewCameraFrameScreenPreview() {
    AgriFarmTheme {
        // Uses a fresh tracker and a no-op onEvent, so the buttons do nothing in the preview.
        PreviewCameraFrameScreen(ScreenTimeTracker(DiseasesScanCheckingState())) { }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ResultErrorDialogPreview() {
    AgriFarmTheme {
        // Shows the dialog on its own with no-op callbacks.
        ResultErrorDialog(onTakeAgainDialog = {}, onCancelDialog = {})
    }
}
