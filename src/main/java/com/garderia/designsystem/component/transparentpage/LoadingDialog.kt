/*
 * Shows a full-window modal with a looping Lottie animation above a centered caption, both inside
 * a white rounded card on a translucent backdrop. Colors and text styles come from composition
 * locals, so callers must compose it inside the theme that provides them. The animation spec and
 * loop count go straight to Lottie. The dismiss handler is empty, so the dialog closes only when
 * the caller stops composing it.
 */
package com.garderia.designsystem.component.transparentpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignSystemR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun LoadingDialog(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.loading),
    spec: LottieCompositionSpec = LottieCompositionSpec.RawRes(DesignSystemR.raw.animation_loading),
    iterations: Int = LottieConstants.IterateForever
) {
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    // The composition is null while the spec loads, so the animation area stays blank at first but
    // still takes its fixed size.
    val composition by rememberLottieComposition(spec)

    // The configuration's screen width in dp sets the card's minimum height further down.
    val width = LocalDensity.current
    val windowInfo = LocalConfiguration.current
    val screenWidth = with(width) { windowInfo.screenWidthDp.dp }

    // Lets the card content scroll when a long caption makes it taller than the window allows.
    val scrollState = rememberScrollState()

    // Turning off the platform default width lets the dialog content fill the whole window, so the
    // translucent backdrop covers the full screen.
    Dialog (
        onDismissRequest = { },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // These 32dp of padding on each side are the same amounts subtracted from the card's
        // minimum height.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(color = color.backgroundTransparent)
                .padding(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // The minimum height is the screen width minus both outer paddings, which matches the
            // card width on a full-width window, so the card is at least square. For a 360dp
            // screen this gives 360 - 32 - 32 = 296dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(
                        minHeight = screenWidth - 32.dp - 32.dp
                    )
                    .clip(RoundedCornerShape(24.dp))
                    .background(color = color.white)
                    .padding(40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Aligned to the center of the card, so short content sits in the middle of the
                // square area rather than at the top.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .verticalScroll(scrollState)
                ) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier.wrapContentWidth()
                    ) {
                        // The caller's modifier is applied only to the outer box, so the
                        // animation keeps its fixed size.
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier.size(160.dp),
                            iterations = iterations
                        )
                    }
                    // Fixed 24dp gap between the animation and the caption.
                    Spacer(Modifier.height(24.dp))
                    AgriFarmerText(
                        text = text,
                        color = color.black,
                        textAlign = TextAlign.Center,
                        style = textStyle.headerH5Bold
                    )
                }
            }
        }
    }
}

/**
 * Wraps the dialog in the theme so the color and text style locals resolve in the preview.
 */
@Preview
@Composable
fun LoadingDialogPreview() {
    AgriFarmTheme {
        LoadingDialog()
    }
}
