/*
 * Draws an image cropped to a circle of `size` dp with a circular border, choosing the renderer
 * from the `ImageType` variant. URL images go through `GlideImage` with the placeholder, cache and
 * tint options, while drawable resources are painted directly. A preview shows a drawable inside
 * the app theme.
 */
package com.garderia.designsystem.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.theme.AgriFarmTheme
import com.bumptech.glide.load.engine.DiskCacheStrategy

@Composable
fun CircularImageWithBorder(
    image: ImageType,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    @DrawableRes placeholder : Int = R.drawable.placeholder,
    borderWidth : Int = 4,
    borderColor : Color = LocalAgriFarmerColor.current.primary400,
    size : Int = 100,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
    placeholderModifier: Modifier? = null,
    errorModifier: Modifier? = null,
    tint: Color? = null,
) {
    // Clipping comes before the border, so the border is painted inside the circle over the
    // image's outer `borderWidth` dp. With the defaults, a 4 dp ring covers the edge of a 100 dp
    // circle.
    Box(
        modifier = modifier
            .size(size.dp)
            .clip(CircleShape)
            .border(
                width = borderWidth.dp,
                color =  borderColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Any other `ImageType` variant draws nothing, which leaves only the empty bordered
        // circle.
        when (image) {
            is ImageType.ImageUrl -> {
                // `matchParentSize` makes the image fill the already clipped box, so it takes the
                // circle's shape without needing its own clip.
                GlideImage(
                    url = image.url,
                    modifier = Modifier.matchParentSize(),
                    placeholder = placeholder,
                    contentScale = ContentScale.Crop,
                    diskCacheStrategy = diskCacheStrategy,
                    imageModifier = placeholderModifier,
                    clipModifier = errorModifier,
                    tint = tint,
                    contentDescription = contentDescription,
                )
            }
            is ImageType.DrawableResourceIcon -> {
                // `Crop` scales the drawable to cover the whole circle and keeps its aspect ratio,
                // cutting off any overflow.
                Image(
                    modifier = Modifier.matchParentSize(),
                    painter = painterResource(image.id),
                    contentDescription = contentDescription,
                    contentScale = ContentScale.Crop
                )
            }
            else -> {}
        }
    }
}

@Preview
@Composable
fun ProfileCyclePreview() {
    val imgIcon = R.drawable.weather_normal_day
    AgriFarmTheme {
        CircularImageWithBorder(
            image = ImageType.DrawableResourceIcon(imgIcon),
            contentDescription = "Image Profile"
        )
    }
}
