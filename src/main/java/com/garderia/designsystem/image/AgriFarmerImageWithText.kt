/*
 * Shows an icon above centered text in a full-width clickable column, where the icon comes from
 * one of three ImageType cases: a URL loaded through GlideImage, a drawable resource or a Lottie
 * raw animation. Clicking passes the caller's index back through onClick, and each layout pass
 * reports the column's height in dp through onHeightChanged. The two light/dark previews render an
 * empty theme body.
 */
package com.garderia.designsystem.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * The index is used only to tell the caller which item was clicked, and the default maxLines
 * leaves the text unbounded.
 */
@Composable
fun AgriFarmerImageWithText(
    index: Int,
    image: ImageType,
    text: String,
    style: TextStyle = LocalAgriFarmerTextStyle.current.titleT5SemiBold, // Default text style
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    onClick: (Int) -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
    imageModifier: Modifier = Modifier,
    placeholderModifier: Modifier = Modifier,
    onHeightChanged: (Int) -> Unit = {}, // Optional height callback
) {
    // The density is needed to turn the measured pixel height into dp.
    val density = LocalDensity.current
    // onGloballyPositioned comes before padding, so the reported height includes the 4dp of
    // vertical padding above and below.
    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                // Reports the measured height in dp
                val heightInDp = (coordinates.size.height / density.density).toInt()
                // This can fire again whenever layout or position changes, often with an unchanged
                // value, so callers should tolerate repeats.
                onHeightChanged(heightInDp)
            }
            .fillMaxWidth()
            .clickable(
                role = Role.Button,
                onClick = { onClick(index) }
            )
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = horizontalAlignment
    ) {
        // This inner column keeps the icon and text centered on each other, while the outer
        // horizontalAlignment places the group as a whole.
        Column (
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ){
            when (image) {
                is ImageType.ImageUrl -> {
                    // The placeholderModifier is passed on as the clip modifier.
                    GlideImage(
                        url = image.url,
                        modifier = Modifier.size(32.dp),
                        imageModifier = imageModifier,
                        clipModifier = placeholderModifier,
                        contentDescription = "Icon",
                    )
                }
                is ImageType.DrawableResourceIcon -> {
                    Image(
                        painter = painterResource(id = image.id),
                        contentDescription = "Icon",
                        modifier = Modifier.size(32.dp),
                        contentScale = ContentScale.FillWidth,
                    )
                }
                is ImageType.RawRes -> {
                    // The composition stays null until the raw resource has loaded.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(image.resId))
                    // Unlike the other two cases, the animation gets no 32dp size.
                    LottieAnimation(
                        composition = composition,
                        iterations = image.iterations
                    )
                }
                else -> {}
            }
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            AgriFarmerText(
                text = text,
                textAlign = TextAlign.Center,
                maxLines = maxLines,
                style = style
            )
        }
    }
}

@Composable
@PreviewLightDark
fun PreviewAgriFarmerImageWithTextCenter() {
    // The body is empty, so this preview draws nothing inside the theme.
    AgriFarmTheme {
    }
}

@Composable
@PreviewLightDark
fun PreviewAgriFarmerImageWithTextStart() {
    AgriFarmTheme {
    }
}
