/*
 * Shows a full-window dialog with an optional title, optional detail text, an optional Lottie
 * animation and a close button, stacked in a scrollable card. When an animation spec is given, one
 * playback pass is tracked outside the dialog so that onFinished runs once that pass reaches full
 * progress. This happens regardless of how many times the visible copy inside the card loops. Both
 * the platform dismiss request and the close button call onDismissDialog. Colors, spacing and text
 * styles come from composition locals, which the previews supply by wrapping the dialog in
 * AgriFarmTheme.
 */
package com.garderia.designsystem.dialog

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.core.R

import unnamed.AgriFarmOutlineButtonSize
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerOutlineButton

/**
 * The iterations parameter only controls the animation drawn in the card, while completion
 * tracking always uses a single pass. A null text parameter removes that text together with its
 * spacers.
 */
@Composable
fun AnimationDialog(
    textTopic: String?= null,
    textDetail:String?= null,
    animation: LottieCompositionSpec? = null,
    iterations: Int = LottieConstants.IterateForever,
    onDismissDialog: () -> Unit = {},
    onFinished: () -> Unit = {},
) {
    val customColor = localAgriFarmerColor.current

    val spacing = localSpacing.current

    val textStyle = localAgriFarmerTextStyle.current

    val scrollState = rememberScrollState()
    // This block sits outside the Dialog, so the same spec is loaded here and again at the drawn
    // animation, one composition per call site.
    if (animation != null) {
        // Plays the animation once to report when it has finished
        val composition by rememberLottieComposition(animation)
        // While the composition is still loading it is null, so progress stays at 0 and onFinished
        // cannot fire early.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = true,
            iterations = 1
        )

        // Keying on progress restarts the effect on every new value. The callback runs only when
        // the value equals exactly 1f, which happens when the single pass ends.
        LaunchedEffect(progress) {
            if (progress == 1f) {
                onFinished()
            }
        }
    }

    // Turning off the platform default width lets the content span the whole window, so the outer
    // Box can draw the translucent backdrop edge to edge.
    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The 24dp padding keeps the centered card away from the window edges, with the backdrop
        // color still filling the padded area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                    .background(customColor.backgroundTransparent)
                    .padding(24.dp),
                contentAlignment = Alignment.Center
        ){
            Box(
                contentAlignment = Alignment.TopStart
            ){
                AgriFarmerCard {
                    // Scrolling keeps the close button reachable when long detail text makes the
                    // column taller than the window.
                    Column (
                        modifier = Modifier.verticalScroll(scrollState),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        // The title has a medium spacer both above and below it. The detail text
                        // gets a spacer only below, so with no title the detail starts at the top
                        // of the card.
                        textTopic?.let {
                            Spacer(modifier = Modifier.height(spacing.spaceMedium))
                            AgriFarmerText(
                                text = it,
                                color = customColor.textNormal700,
                                textAlign = TextAlign.Center,
                                style = textStyle.titleT2SemiBold
                            )
                            Spacer(modifier = Modifier.height(spacing.spaceMedium))
                        }
                        textDetail?.let {
                            AgriFarmerText(
                                text = it,
                                color = customColor.textNormal700,
                                textAlign = TextAlign.Center,
                                style = textStyle.bodyB4Regular
                            )
                            Spacer(modifier = Modifier.height(spacing.spaceMedium))
                        }
                        // The rounded base-colored box is composed even when animation is null,
                        // and in that case it has no content.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(customColor.base700, RoundedCornerShape(8.dp)),
                            contentAlignment = Alignment.Center
                        ){
                            // With the default IterateForever this copy loops until the dialog
                            // leaves composition, independent of the tracker that reports
                            // completion.
                            animation?.let {
                                val composition by rememberLottieComposition(it)
                                LottieAnimation(
                                    composition = composition,
                                    iterations = iterations
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(spacing.spaceMedium))
                        // The fixed 81dp width, together with fillMaxWidth on the button, sets the
                        // close button to exactly that width.
                        Row (
                            modifier = Modifier.width(81.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ){
                            val btnClose = stringResource(R.string.button_close)
                            AgriFarmerOutlineButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = btnClose,
                                style = AgriFarmOutlineButtonStyle.Black,
                                size= AgriFarmOutlineButtonSize.Normal,
                                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                                onClick = {
                                    onDismissDialog()
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Uses a bundled raw resource, so the composition loads without network access.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun AnimationDialogPreview() {
    AgriFarmTheme {
        AnimationDialog(
            textTopic = "textTopic",
            textDetail ="textDetail",
            animation = LottieCompositionSpec.RawRes(com.garderia.core.R.raw.animation_step_1),
        )
    }
}

/**
 * Uses a remote JSON spec, so the animation appears only once the download succeeds. Until then
 * the base-colored box is shown without content.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun AnimationDialogPreviewUrl() {
    AgriFarmTheme {
        AnimationDialog(
            textTopic = "textTopic",
            textDetail ="textDetail",
            animation = LottieCompositionSpec.Url("https://lottie.host/dd2b79c9-1bf5-456a-95ef-4aa709fb8262/G3Z2jTbcec.json")
        )
    }
}
