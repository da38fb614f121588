/*
 * Draws a splash screen with a logo in the top-right corner, centred app images, and a gradient
 * progress bar with a "preparing data" caption under it. The caller owns a MutableState that holds
 * progress from 0 to 100, and also passes a callback. SplashScreen hands both to
 * GradientProgressbar, which calls the callback once when it is first composed. The bar then
 * animates toward whatever value the state holds, and each new value written to the state
 * recomposes the bar and retargets its animation.
 */
package com.garderia.mainpageui.splashscreen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * The default arguments let the screen render with an empty bar and a callback that does nothing.
 */
@Composable
fun SplashScreen(
    downloadedPercentage: MutableState<Float> = mutableStateOf(0f),
    onStartThreadGradient: () -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(LocalAgriFarmerColor.current.white),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_logo_axons),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(horizontal = 18.dp, vertical = 8.dp)
        )
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(id = R.drawable.ic_logo_app), contentDescription = null)
            Spacer(modifier = Modifier.height(44.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_farmone_by_axons),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(44.dp))
            GradientProgressbar(downloadedPercentage = downloadedPercentage, onStartThreadGradient = onStartThreadGradient)
        }
    }
}

/**
 * This composable emits three siblings with no wrapper: the bar, a spacer and the caption. They
 * stack vertically only because SplashScreen places it inside a Column.
 */
@Composable
fun GradientProgressbar(
    downloadedPercentage: MutableState<Float>,
    height: Dp = 8.dp,
    trackColor: Color = Color(0xFFF5FAFE),
    horizontalPadding: Dp = 43.dp,
    colors: List<Color> = listOf(
        Color(0xFF0A6EE1),
        Color(0xFF70B2FC),
        Color(0xFFAAD2FF)
    ),
    durationMillis: Int = 1000,
    delayMillis: Int = 0,
    onStartThreadGradient: () -> Unit,
) {
    // Each change to downloadedPercentage.value retargets the tween from the current animated
    // value. For example, a jump from 20 to 60 glides over 1000 ms by default, after delayMillis.
    val percentage = animateFloatAsState(
        targetValue = downloadedPercentage.value,
        animationSpec = tween(durationMillis, delayMillis),
        label = ""
    )
    // Keyed on Unit, so it runs once when the bar enters composition, and later progress updates
    // never rerun it.
    LaunchedEffect(Unit) { onStartThreadGradient() }
    // The padding shrinks the drawing area. The drawn width is the full width minus twice
    // horizontalPadding, which is 86 dp by default.
    Canvas(
        Modifier.fillMaxWidth()
            .height(height)
            .padding(start = horizontalPadding, end = horizontalPadding),
    ) {
        // The track is drawn first so the progress line paints over it. Using the canvas height as
        // strokeWidth makes both lines as thick as the bar.
        drawLine(
            color = trackColor,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = size.height,
            cap = StrokeCap.Round
        )
        // Percentage is in the range 0..100
        val progressWidth = size.width * (percentage.value / 100)
        // On a 300 px canvas at 40, progressWidth is 300 × 0.4 = 120 px. The default
        // linearGradient spans the whole drawing area, so each colour stays tied to a canvas
        // position rather than stretching with progress.
        drawLine(
            brush = Brush.linearGradient(
                colors = colors
            ),
            start = Offset(0f, size.height / 2),
            end = Offset(progressWidth, size.height / 2),
            strokeWidth = size.height,
            cap = StrokeCap.Round
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    AgriFarmerText(text = stringResource(com.garderia.core.R.string.splash_screen_preparing_data), color = LocalAgriFarmerColor.current.textNormal700, textAlign = TextAlign.Center, style = LocalAgriFarmerTextStyle.current.bodyB6Medium)
}

@Composable
@Preview
fun SplashScreenPreview() {
    AgriFarmTheme {
        // Shows the screen with its defaults inside the app theme: the bar at 0 and a no-op
        // callback.
        SplashScreen()
    }
}
