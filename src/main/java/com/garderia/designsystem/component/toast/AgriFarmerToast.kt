/*
 * Shows a timed, full-screen modal toast made of an image and a centred message, then hides it and
 * calls onToastSuccess. AgriFarmerToast owns one visibility MutableState and fades ToastDialog in
 * and out around it. The same state object is passed down through ToastContent to ToastImage, so
 * either a timer or a Lottie animation can hide the toast. The timer hides it durationMillis after
 * show becomes true. The Lottie path hides it when one pass of its animation finishes. ToastImage
 * chooses how to draw the image from the ImageType subtype.
 */
package com.garderia.designsystem.component.toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The visible state is seeded from show on first composition and set to true whenever show becomes
 * true. Later changes to show also restart or skip the timer below. For example, with durationMillis
 * 2000 and show true, the toast
 * hides at about 2000 ms, then fades out over 300 ms.
 */
@Composable
fun AgriFarmerToast(
    message: String,
    image: ImageType,
    durationMillis: Long = 2000L,
    show: Boolean = false,
    onToastSuccess: () -> Unit,
) {
    // RememberCoroutines
    val scope = rememberCoroutineScope()

    // RememberUpdateEnterExitTransition
    val enterTransition: EnterTransition = remember {
        // Both fades are remembered, so recompositions reuse the same 300 ms transition objects
        // instead of building new ones.
        fadeIn(animationSpec = tween(300))
    }
    val exitTransition: ExitTransition = remember {
        fadeOut(animationSpec = tween(300))
    }

    //RememberVisible
    val visible = remember {
        mutableStateOf(show)
    }

    // CheckToastVisibleLaunchedEffect
    LaunchedEffect(show) {
        // The effect is keyed on show, so changing show cancels any pending delay and starts over.
        // When show is false the effect does nothing.
        if (show) {
            visible.value = true
            // DelayInput hide
            delay(durationMillis)

            // HideToast
            scope.launch {
                // Setting visible to false makes AnimatedVisibility run the fade-out. The callback
                // then reports that the toast has finished.
                if (visible.value) {
                    visible.value = false
                    onToastSuccess()
                }
            }
        }
    }

    // AnimationVisible
    AnimatedVisibility(visible = visible.value, enter = enterTransition, exit = exitTransition) {
        // ToastDialogProperties
        ToastDialog(message, image, onToastSuccess, visible)
    }
}

// ContentToastDialog
@Composable
fun ToastDialog(
    message: String,
    image: ImageType,
    onToastSuccess: () -> Unit,
    visible: MutableState<Boolean>
) {

    // LocalGlobal
    val colorScheme = localAgriFarmerColor.current

    // ToastDialogWithFullScreen
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // ToastContentContainer
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorScheme.backgroundTransparent)
                .padding(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // ToastContent
            ToastContent(message, image, onToastSuccess, visible)
        }
    }
}

// ToastContent
@Composable
fun ToastContent(
    message: String,
    image: ImageType,
    onToastSuccess: () -> Unit,
    visible: MutableState<Boolean>
) {

    // The theme's typography and colours are read from composition locals, so the card follows
    // whatever AgriFarmTheme provides.
    val typography = localAgriFarmerTextStyle.current
    val colorScheme = localAgriFarmerColor.current

    // Get screen width
    val configuration = LocalConfiguration.current
    // screenWidthDp is an Int of dp units, converted here to a Dp for the size arithmetic below.
    val screenWidth = configuration.screenWidthDp.dp
    // The minimum height is the screen width minus the dialog's 32 dp padding on each side, which
    // equals the card's own width. This makes the card at least square: on a 360 dp screen both
    // sides are 296 dp. The corner radius is 16 dp × 1.5 = 24 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = screenWidth - (32.dp) - 32.dp)
            .clip(shape = RoundedCornerShape(16.dp * 1.5f))
            .background(color = colorScheme.white)
            .padding(40.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The column is centred inside a box that is top-start aligned. A tall card therefore
        // keeps the image and text in its middle.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // ToastImage
            ToastImage(image, onToastSuccess, visible)

            // 16 dp × 1.5 gives a 24 dp gap between the image and the message.
            Spacer(modifier = Modifier.height(16.dp * 1.5f))

            // ToastMessage
            AgriFarmerText(
                text = message,
                textAlign = TextAlign.Center,
                style = typography.titleT2SemiBold
            )
        }
    }
}

@Composable
fun ToastImage(
    image: ImageType,
    onToastSuccess: () -> Unit,
    visible: MutableState<Boolean>
) {
    // Any ImageType other than these three draws nothing, so only the message shows.
    when (image) {
        is ImageType.ImageUrl -> {
            GlideImage(
                url = image.url,
                modifier = Modifier.size(160.dp),
                contentDescription = "Icon"
            )
        }

        is ImageType.DrawableResourceIcon -> {
            // A drawable gets no fixed size and is scaled to fill the column width.
            Image(
                painter = painterResource(id = image.id),
                contentDescription = "Icon",
                contentScale = ContentScale.FillWidth,
            )
        }

        is ImageType.RawRes -> {
            // LoadLottie composite
            val composition =
                rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(image.resId)
                )

            // Lottie animation progress
            val progress by
            animateLottieCompositionAsState(
                composition = composition.value,
                isPlaying = true,
                iterations = 1
            )
            // AnimationSuccess check
            LaunchedEffect(progress) {
                // Progress is tracked over a single play from 0 to 1. The effect reruns on every
                // progress change, and only the value 1f hides the toast and fires the callback.
                if (progress == 1f && visible.value) {
                    visible.value = false
                    onToastSuccess()
                }
            }

            // The visible animation loops image.iterations times on its own progress. The hide
            // timing still comes from the single-pass progress above.
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier.size(160.dp),
                iterations = image.iterations
            )
        }

        else -> {}
    }
}

@Preview
@Composable
fun ToastLongPreview() {
    AgriFarmTheme {
        // show stays at its default of false, so the toast starts hidden and its timer never
        // starts.
        AgriFarmerToast(
            message = "You’ll receive an OTP shortly",
            image = ImageType.ImageUrl(""),
            durationMillis = 2000,
            onToastSuccess = {}
        )
    }
}

@Preview
@Composable
fun ToastShortPreview() {
    AgriFarmTheme {
        // This preview matches the long one but uses a shorter message, for comparing layout.
        AgriFarmerToast(
            message = "Location Fetched SuccessFully",
            image = ImageType.ImageUrl(""),
            durationMillis = 2000,
            onToastSuccess = {},
        )
    }
}
