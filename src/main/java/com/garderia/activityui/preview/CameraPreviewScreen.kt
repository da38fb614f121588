/*
 * Shows a captured photo full-screen for the user to keep or discard, with a dimmed scrim, a clear
 * rounded window and a white corner border drawn over it. CameraPreviewScreen passes the incoming
 * image to the view model and sends taps and system back as CameraPreviewEvent values. It turns
 * each one-shot uiEvent from the view model's state into a navigation callback.
 * PreviewCameraFrameScreen lays out the overlay, top bar and two buttons.
 * PreviewTransparentClipLayout and drawQrBorderCanvas draw the scrim cutout and the border over
 * the same rectangle, so their size and offset arguments must stay in step.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.activityui.preview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.activityui.preview.navigation.CameraPreviewNavigationEvent
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.core.R as CoreR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.image.AgriFarmerImagePreview
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Navigation happens only when the view model emits a uiEvent, so taps and back presses never call
 * onNavigationEvent directly. A null imageWithPrefilledMetadata skips both initialisation and
 * image drawing, which leaves only the overlay on black.
 */
@Composable
fun CameraPreviewScreen(
    imageWithPrefilledMetadata: ImageWithPrefilledMetadata?,
    viewModel: CameraPreviewViewModel = hiltViewModel(),
    onNavigationEvent: (CameraPreviewNavigationEvent) -> Unit,
) {
    // Reading .value here recomposes the screen on each new state, which lets the event effect
    // below see each new uiEvent.
    val uiState = viewModel.uiState.collectAsState().value
    // Remembered per view model so the lambda passed down keeps the same identity across
    // recompositions.
    val onEvent = remember(viewModel) { viewModel::onEvent }
    // Keyed on the metadata object, so initData runs once per distinct non-null value rather than
    // on every recomposition.
    LaunchedEffect(imageWithPrefilledMetadata) {
        imageWithPrefilledMetadata?.let { meta ->
            viewModel.initData(meta)
        }
    }

    // Passes onStateEventConsumed as the consumed callback so the view model can clear the event
    // once it has been turned into navigation.
    com.garderia.designsystem.util.LaunchedEventEffect(uiState.uiEvent, { viewModel.onStateEventConsumed() }) {
        when (it) {
            is CameraPreviewUiEvent.OnClickBack -> {
                onNavigationEvent(CameraPreviewNavigationEvent.OnClickBack)
            }

            is CameraPreviewUiEvent.OnNavigateToActivityPrefill -> {
                // The metadata passed on comes from the event the view model emitted, not from
                // this screen's parameter.
                onNavigationEvent(CameraPreviewNavigationEvent.OnNavigateToActivityPrefill(it.imageWithPrefilledMetadata))
            }
        }
    }
    // System back is routed through the view model like the top-bar arrow and the delete button,
    // so all three end in the same OnClickBack navigation.
    BackHandler { onEvent(CameraPreviewEvent.OnClickBack) }
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The black background shows wherever ContentScale.Fit leaves bars around the image, and
        // the overlay is stacked on top as the next child.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(LocalAgriFarmerColor.current.black)

        ) {
            imageWithPrefilledMetadata?.image?.let {
                AgriFarmerImagePreview(
                    image = it,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize(),
                    shape = RoundedCornerShape(0.dp)
                )
            }
            // Drawn after the image so it sits above it; PreviewCameraFrameScreen emits two
            // siblings, the overlay box and the controls column, and both land in this Box.
            PreviewCameraFrameScreen(onEvent = onEvent)
        }
    }
}


@Composable
fun PreviewCameraFrameScreen(onEvent: (CameraPreviewEvent) -> Unit = {}) {
    // Sizes come from the configuration in dp rather than from measured constraints, so the frame
    // assumes this screen fills the whole display.
    val screenConfiguration = LocalConfiguration.current
    val screenHeight = screenConfiguration.screenHeightDp.dp
    val screenWidth = screenConfiguration.screenWidthDp.dp

    // On a 360×800 dp screen the frame is 328×620 dp, 16 dp from each side and 60 dp from the top,
    // ending 680 dp down and leaving 120 dp for the 100 dp button row. Note that radius is this
    // top offset, not a corner radius.
    val frameHeight = screenHeight - 180.dp
    val frameWidth = screenWidth - 32.dp
    // Distance of the frame from the top of the screen
    val radius = 60.dp

    Box(contentAlignment = Alignment.TopStart) {

        // Dims everything outside the frame; offset = radius puts the clear window at the same top
        // as the border Canvas below, and radius = 8.dp matches the border's curve so the cutout
        // corners follow the arcs.
        PreviewTransparentClipLayout(
            modifier = Modifier
                .fillMaxSize(),
            width = frameWidth,
            height = frameHeight,
            offset = radius,
            radius = 8.dp
        )
        // Sized exactly to the frame and shifted by the same horizontal centring, (screenWidth −
        // frameWidth) / 2, that PreviewTransparentClipLayout computes in pixels.
        Canvas(
            modifier = Modifier
                .width(frameWidth)
                .height(frameHeight)
                .offset(
                    ((screenWidth - frameWidth) / 2),
                    radius
                )
        ) {
            // capSize is half the frame height, so on each vertical side the top and bottom
            // segments meet in the middle. In the 328×620 dp example it is 310 dp, more than half
            // the width, so the horizontal segments overlap and the border closes into a full
            // rounded rectangle.
            drawQrBorderCanvas(
                curve = 8.dp,
                strokeWidth = 4.dp,
                capSize = frameHeight / 2
            )
        }

    }
    // A sibling of the overlay Box, so inside the caller's Box it is drawn above the scrim and the
    // border.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            AgriFarmerTopAppBarNavigation(
                titleRes = CoreR.string.activity_confirm_use_photo_title,
                navigationIcon = Icon.ImageVectorIcon(
                    AgriFarmerIcon.arrowBack
                ),
                navigationIconContentDescription = "navigation icon top app bar",
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
                onNavigationClick = { onEvent(CameraPreviewEvent.OnClickBack) },
                contentColor = Color.White
            )
        }
        // Takes the height left between the top bar and the button row, pushing the buttons to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Both buttons take weight 1f, so they split the row equally around the 16 dp spacer.
        // Delete sends OnClickBack, the same event as back. The other button sends
        // OnNavigateToActivityPrefill with no data, and the view model's uiEvent supplies the
        // metadata.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(16.dp)
        ) {
            // Delete Button
            Button(
                onClick = { onEvent(CameraPreviewEvent.OnClickBack) },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = LocalAgriFarmerColor.current.textNormal700
                )
            ) {
                Text(
                    stringResource(CoreR.string.activity_confirm_use_photo_delete_btn),
                    color = Color.White
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            // Yes Button
            Button(
                onClick = { onEvent(CameraPreviewEvent.OnNavigateToActivityPrefill) },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF43BB80)
                )
            ) {
                Text(
                    stringResource(CoreR.string.activity_confirm_use_photo_yes_btn),
                    color = Color.White
                )
            }
        }
    }
}


/**
 * Fills its modifier's area with a translucent black scrim and erases a rounded rectangle of width
 * × height from it. The rectangle is centred horizontally and placed offset from the top, so the
 * content beneath shows through without dimming; radius is its corner radius.
 */
@Composable
fun PreviewTransparentClipLayout(
    modifier: Modifier,
    width: Dp,
    height: Dp,
    offset: Dp,
    radius: Dp,
) {
    val density = LocalDensity.current
    // Despite its name, radiusPx holds the top offset; the corner radius is converted separately
    // inside the draw block.
    val radiusPx = with(density) { offset.toPx() }
    val widthPx = with(density) { width.toPx() }
    val heightPx = with(density) { (height).toPx() }

    Canvas(modifier = modifier) {
        val canvasWidth = size.width

        drawContext.canvas.nativeCanvas.apply {
            // Drawing into an offscreen layer keeps BlendMode.Clear to the scrim pixels of this
            // layer, so it does not erase what was drawn underneath, such as the photo.
            val checkpoint = saveLayer(null, null)

            // Background with alpha
            drawRoundRect(
                color = Color(0x77000000)
            )

            // The previous call had no topLeft or size and so filled the whole canvas; this call
            // clears the window. Its left edge (canvasWidth − widthPx) / 2 centres it, e.g. (720 −
            // 656) / 2 = 32 px at density 2 in the 360/328 dp example.
            drawRoundRect(
                color = Color.Transparent,
                topLeft = Offset((canvasWidth - widthPx) / 2, radiusPx),
                size = Size(widthPx, heightPx),
                cornerRadius = CornerRadius(radius.toPx(), radius.toPx()),
                blendMode = BlendMode.Clear
            )

            // Composites the layer, scrim with its hole, back onto the canvas; it must come after
            // both draws to balance saveLayer.
            restoreToCount(checkpoint)
        }
    }
}

/**
 * Draws a border on the edges of the current draw size. Each corner is a quarter circle of radius
 * curve made of two arcs, and each side gets straight segments from the end of a corner arc out to
 * capSize from that corner. gapAngle leaves that many degrees open in the middle of each corner.
 * With the default 0, gap = (90 − 0) / 2 = 45, so the arcs 0°–45° and 45°–90° meet; gapAngle 10
 * gives 0°–40° and 50°–90°.
 */
private fun DrawScope.drawQrBorderCanvas(
    borderColor: Color = Color.White,
    curve: Dp,
    strokeWidth: Dp,
    capSize: Dp,
    gapAngle: Int = 0,
    shadowSize: Dp = 2 * strokeWidth,
    cap: StrokeCap = StrokeCap.Square,
    lineCap: StrokeCap = StrokeCap.Round
) {

    val curveValue = curve.toPx()
    val capSizeValue = capSize.toPx()
    val width = size.width
    val height = size.height
    val gap = (90 - gapAngle) / 2f

    // Loops over stroke widths 4, 6, … up to shadowSize in whole pixels. The default 8 dp at
    // density 2 gives 4 to 16 px, and the range is empty when shadowSize is under 4 px.
    for (shadow in 4..shadowSize.toPx().toInt() step 2) {
        drawRoundRect(
            color = Color.Transparent,
            size = size,
            cornerRadius = CornerRadius(curveValue, curveValue),
            style = Stroke(width = 1f * shadow)
        )
    }

    // Each arc is drawn in a square of side 2 × curve, so its radius equals curve and it ends
    // exactly curve pixels from its corner, where the straight lines start.
    val curveSize = (2 * curveValue)
    // baseX and baseY place that square flush against the right and bottom edges.
    val baseX = width - curveSize
    val baseY = height - curveSize
    /*Bottom Right Corner*/
    drawArc(
        color = borderColor,
        startAngle = 0f,
        sweepAngle = gap,
        useCenter = false,
        topLeft = Offset(baseX, baseY),
        size = Size(curveSize, curveSize),
        style = Stroke(strokeWidth.toPx(), cap = cap)
    )
    // Angles run clockwise from the positive x axis because y grows downward, so 0°–90° is the
    // bottom-right quarter of the square.
    drawArc(
        color = borderColor,
        startAngle = 90 - gap,
        sweepAngle = gap,
        useCenter = false,
        topLeft = Offset(baseX, baseY),
        size = Size(curveSize, curveSize),
        style = Stroke(strokeWidth.toPx(), cap = cap)
    )

    /*Left Bottom Corner*/
    drawArc(
        color = borderColor,
        startAngle = 90f,
        sweepAngle = gap,
        useCenter = false,
        topLeft = Offset(0f, baseY),
        size = Size(curveSize, curveSize),
        style = Stroke(strokeWidth.toPx(), cap = cap)
    )
    // The second arc of each corner starts gap degrees before the next multiple of 90, so it ends
    // on that axis whatever gapAngle is.
    drawArc(
        color = borderColor,
        startAngle = 180 - gap,
        sweepAngle = gap,
        useCenter = false,
        topLeft = Offset(0f, baseY),
        size = Size(curveSize, curveSize),
        style = Stroke(strokeWidth.toPx(), cap = cap)
    )

    /*Top-Left Corner*/
    drawArc(
        color = borderColor,
        startAngle = 180f,
        sweepAngle = gap,
        useCenter = false,
        topLeft = Offset(0f, 0f),
        size = Size(curveSize, curveSize),
        style = Stroke(strokeWidth.toPx(), cap = cap)
    )
    drawArc(
        color = borderColor,
        startAngle = 270 - gap,
        sweepAngle = gap,
        useCenter = false,
        topLeft = Offset(0f, 0f),
        size = Size(curveSize, curveSize),
        style = Stroke(strokeWidth.toPx(), cap = cap)
    )


    /*Top-Right Corner*/
    drawArc(
        color = borderColor,
        startAngle = 270f,
        sweepAngle = gap,
        useCenter = false,
        topLeft = Offset(baseX, 0f),
        size = Size(curveSize, curveSize),
        style = Stroke(strokeWidth.toPx(), cap = cap)
    )

    // For gap 45 this arc covers 315°–360°. The lines that follow each run from curve to capSize
    // measured from a corner, so whether a side is closed or shows a gap depends on capSize
    // compared with half that side's length. Strokes are centred on the edges, so half of each
    // lies outside size.
    drawArc(
        color = borderColor,
        startAngle = 360 - gap,
        sweepAngle = gap,
        useCenter = false,
        topLeft = Offset(baseX, 0f),
        size = Size(curveSize, curveSize),
        style = Stroke(strokeWidth.toPx(), cap = cap)
    )


    /*Right Side Border*/
    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(width, height - capSizeValue),
        end = Offset(width, height - curveValue),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )

    /*Bottom Border*/
    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(width - capSizeValue, height),
        end = Offset(width - curveValue, height),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )

    /*Left Bottom Border*/
    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(capSizeValue, height),
        end = Offset(curveValue, height),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )

    /*Left Side Border*/
    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(0f, height - curveValue),
        end = Offset(0f, height - capSizeValue),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )

    /*Left Side Top Border*/
    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(0f, curveValue),
        end = Offset(0f, capSizeValue),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )

    /*Top Side Border*/
    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(curveValue, 0f),
        end = Offset(capSizeValue, 0f),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )

    /*Top Side Border*/
    drawLine(
        brush = SolidColor(borderColor),
        start = Offset((width - curveValue), 0f),
        end = Offset(width - capSizeValue, 0f),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )

    /*Right Side Top Border*/
    drawLine(
        brush = SolidColor(borderColor),
        start = Offset(width, curveValue),
        end = Offset(width, capSizeValue),
        strokeWidth = strokeWidth.toPx(),
        cap = lineCap
    )
}

/**
 * Renders only the overlay and controls with the default no-op onEvent, so it needs no view model
 * or image.
 */
@Preview
@Composable
fun PreviewCameraFrameScreenPreview() {
    AgriFarmTheme { PreviewCameraFrameScreen() }
}
