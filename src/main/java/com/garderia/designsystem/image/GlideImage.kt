/*
 * Shows a remote image in Compose by loading it through the loadGlideImage context extension and
 * swapping it in when either of its callbacks delivers a drawable or a bitmap. Until then it shows
 * the given placeholder drawable, clipped to the shape, or a looping Lottie loading animation. The
 * painter and the bitmap size are held in state keyed on the url, so a new url resets both and
 * restarts the load. When both width and maxHeight are set, the loaded image is sized to keep the
 * bitmap's aspect ratio without going taller than maxHeight.
 */
package com.garderia.designsystem.image

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.loadGlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garderia.core_design_system.R

@Composable
fun GlideImage(
    url: String,
    modifier: Modifier = Modifier,
    shape: Shape? = RoundedCornerShape(16.dp),
    placeholder: Int? = null,
    isCircle: Boolean = false,
    onImageLoaded: ((width: Int, height: Int) -> Unit)? = null,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
    contentScale: ContentScale = ContentScale.Crop,
    imageModifier: Modifier? = null,
    clipModifier: Modifier? = null,
    tint: Color? = null,

    contentDescription: String? = null,
    width: Dp? = null,
    maxHeight: Dp? = null
) {
    val context = LocalContext.current
    // Keyed on url, so a new url drops the old image and shows the loading state again. Null means
    // nothing has arrived yet.
    val painter = remember(url) { mutableStateOf<Painter?>(null) }
    // Set only by the bitmap callback. It stays Size.Zero if the image arrives through the
    // drawable callback.
    var bitmapSize by remember(url) { mutableStateOf(Size.Zero) }

    LaunchedEffect(url) {
        // A blank url starts no load, so the placeholder or loading animation stays on screen.
        if (url.isBlank()) return@LaunchedEffect
        context.loadGlideImage(url, diskCacheStrategy,
            { d: Drawable? ->
                val img = d?.toBitmap()?.asImageBitmap()
                // A null drawable sets the painter back to null, which brings back the placeholder
                // or the animation.
                painter.value = if (img != null) BitmapPainter(img) else null
            },{ bitmap ->
            painter.value = BitmapPainter(bitmap.asImageBitmap())
            bitmapSize = Size(bitmap.asImageBitmap().width.toFloat(), bitmap.asImageBitmap().height.toFloat())
                // Reports the size in bitmap pixels, not dp.
                onImageLoaded?.invoke(bitmap.width, bitmap.height)
        }, isCircle = isCircle)
    }

    if (painter.value == null) {
        if (placeholder == null) {
            // No placeholder: show the looping loading animation centered
            val imageType = ImageType.RawRes(R.raw.image_circular_loading)
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(imageType.resId))

            Box(
                modifier = imageModifier ?: modifier,
                contentAlignment = Alignment.Center
            ) {
                LottieAnimation(
                    composition = composition,
                    iterations = imageType.iterations,
                    contentScale = ContentScale.Crop
                )
            }
        } else {
            // An explicit clipModifier replaces the shape clip. With neither, the plain modifier
            // is used.
            val baseModifier = clipModifier ?: (shape?.let { modifier.clip(it) } ?: modifier)

            Box(
                modifier = baseModifier,
                contentAlignment = Alignment.Center
            ) {
                // Only the placeholder gets the tint. The loaded image below is drawn without a
                // color filter.
                Image(
                    painter = painterResource(placeholder),
                    contentDescription = contentDescription,
                    modifier = imageModifier ?: modifier,
                    contentScale = contentScale,
                    colorFilter = tint?.let { ColorFilter.tint(it) }
                )
            }
        }
    } else {
        // imageModifier, clipModifier and tint are not applied to the loaded image.
        val baseModifier = shape?.let { modifier.clip(it) } ?: modifier

        // calculate final resize modifier if width/maxHeight provided
        val resizeModifier = if (width != null && maxHeight != null) {
            val aspectRatio = bitmapSize.width / bitmapSize.height
            // For example, a 1280x720 bitmap has a ratio of about 1.78, so a width of 300.dp gives
            // 168.75.dp. That is below a maxHeight of 200.dp, so it is used as the height. A
            // taller bitmap would be capped at maxHeight.
            val height = minOf(maxHeight, width / aspectRatio)
            baseModifier
                .width(width)
                .height(height)
        } else baseModifier

        Image(
            painter = painter.value!!,
            contentDescription = contentDescription,
            modifier = resizeModifier,
            contentScale = contentScale
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GlideImagePreview() {
    AgriFarmTheme {
        // No placeholder is set, so the loading animation shows until the image arrives.
        GlideImage(
            url = "https://picsum.photos/id/239/1280/720",
            width = 300.dp,
            maxHeight = 200.dp,
            diskCacheStrategy = DiskCacheStrategy.NONE,
            isCircle = false
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GlideCircleImagePreview() {
    AgriFarmTheme {
        // Shows the avatar drawable, clipped to the default rounded shape, until the image
        // arrives.
        GlideImage(
            url = "https://picsum.photos/id/239/720/720",
            isCircle = true,
            placeholder = R.drawable.ic_avatar
        )
    }
}
