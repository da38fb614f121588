/*
 * Renders one image from several kinds of source through a single composable, picking the drawing
 * path from the ImageType variant. URLs and URIs go through GlideImage, drawable resources and
 * bitmaps through Compose Image, and raw resources through a Lottie animation. The sizing modifier
 * is worked out once and shared by all five branches. Two previews draw the drawable and URL cases
 * inside the app theme.
 */
package com.garderia.designsystem.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieAnimation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * When sizeModifier is non-null, the modifier argument is dropped entirely, so any padding or
 * clickable on it is lost. Passing both keeps only sizeModifier.
 */
@Composable
fun AgriFarmerImagePreview(
    image: ImageType,
    contentScale: ContentScale = ContentScale.Crop,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(16.dp),
    sizeModifier: Modifier? = null,
    widthHint: Dp? = null,
    heightHint: Dp? = null,
    glideModifier: Modifier? = null
) {
    // An explicit size modifier replaces the default fill-max-size behaviour
    val finalModifier = sizeModifier ?: modifier.fillMaxSize()


    // Only the two Glide branches use shape, glideModifier, widthHint and heightHint. The other
    // branches ignore them.
    when (image) {
        is ImageType.ImageUrl -> {
            GlideImage(
                url = image.url,
                modifier = finalModifier,
                shape = shape,
                contentScale = contentScale,
                imageModifier = glideModifier,
                contentDescription = "Icon",
                width = widthHint,
                maxHeight = heightHint
            )
        }

        is ImageType.DrawableResourceIcon -> {

            // No clip is applied here, so the rounded shape has no effect on drawable resources.
            Image(
                painter = painterResource(id = image.id),
                contentDescription = "Icon",
                modifier = finalModifier,
                contentScale = contentScale

            )
        }

        is ImageType.Bitmap -> {
            // The Android Bitmap is wrapped as an ImageBitmap for Compose, and it gets no content
            // description.
            Image(
                bitmap = image.bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = finalModifier,
                contentScale = contentScale
            )
        }

        is ImageType.ImageUri -> {
            // The URI is turned into a string and loaded the same way as a URL, but without an
            // explicit content description.
            GlideImage(
                url = image.uri.toString(),
                modifier = finalModifier,
                shape = shape,
                contentScale = contentScale,
                imageModifier = glideModifier,
                width = widthHint,
                maxHeight = heightHint
            )
        }

        is ImageType.RawRes -> {
            // A raw resource is a Lottie animation, played the given number of times.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(image.resId))
            // The composition is null until the raw resource has loaded, and LottieAnimation draws
            // nothing during that time.
            LottieAnimation(
                composition = composition,
                iterations = image.iterations,
                modifier = finalModifier,
                contentScale = contentScale
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AgriFarmerImagePreviewDrawableResourceIconPreview() {
    AgriFarmTheme {
        AgriFarmerImagePreview(
            image = ImageType.DrawableResourceIcon(com.garderia.designsystem.R.drawable.tomato),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AgriFarmerImagePreviewImageUrlPreview() {
    AgriFarmTheme {
        // This preview needs network access through Glide to show the picture.
        AgriFarmerImagePreview(
            image = ImageType.ImageUrl("https://images.unsplash.com/photo-1604335399105-a0c585fd81a1?q=80&w=1886&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D"),
        )
    }
}
