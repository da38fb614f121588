/*
 * Draws a selectable image tile with a caption below it. The tile is an outer clickable box with a
 * selection border and background. Inside it, a fixed-height inner box stacks the image and a
 * checkbox icon, and a translucent overlay is added when selected. The composable keeps no state:
 * the caller owns `selected` and must update it from `onClick` for the look to change. The style
 * supplies the width, height, image size, vertical padding and caption text style. The internal
 * preview functions show the selected and padded combinations with URL and drawable images.
 */
package com.garderia.designsystem.component.choice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.AgriFarmerImagePreview
import com.garderia.designsystem.image.ImageType

/**
 * Every colour, the icon and the overlay come from `selected` alone. With `padded` true the image
 * sits in a `style.imageSize`-wide centred row with vertical padding; with `padded` false it fills
 * the tile width with no padding.
 */
@Composable
fun AgriFarmChoiceImageCheckbox(
    text: String,
    image: ImageType,
    selected: Boolean,
    padded: Boolean = false,
    onClick: () -> Unit,
    style: AgriFarmChoiceImageCheckboxDefaultsStyle = AgriFarmChoiceImageCheckboxDefaults.Small.style
) {
    val agrifarmerColor = LocalAgriFarmerColor.current

    val borderColor = if (selected) agrifarmerColor.green300 else Color.Transparent
    val bgColor = if (selected) agrifarmerColor.green50 else agrifarmerColor.white
    val textColor = if (selected) agrifarmerColor.green700 else agrifarmerColor.base700
    val icon = if (selected) {
        painterResource(id = com.garderia.core_design_system.R.drawable.ic_choice_checkbox_selected)
    } else {
        painterResource(id = com.garderia.core_design_system.R.drawable.ic_choice_checkbox_un_selected)
    }

    Column(
        modifier = Modifier.width(style.width),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The border is drawn before the background, and `clickable` sits last in the chain, so a
        // tap anywhere on the tile, overlay included, calls `onClick`.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(4.dp, borderColor, RoundedCornerShape(8.dp))
                .background(bgColor, RoundedCornerShape(8.dp))
                .clickable { onClick() }

        ) {
            // A `Box` stacks its children, so the checkbox column declared after the image is
            // drawn on top of it. The clip comes before the background, so the light fill follows
            // the 8dp rounded corners.
            Box(
                modifier = Modifier
                    .height(style.height)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(agrifarmerColor.blue25)

            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .padding(vertical = if (padded) style.padding else 0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // When padded, this row is narrowed to `style.imageSize`, and the parent's
                    // `CenterHorizontally` centres it. Otherwise it spans the full tile width.
                    Row(
                        modifier = if (padded) {
                            Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .width(style.imageSize)
                        } else {
                            Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .fillMaxWidth()
                        }
                    ) {
                        AgriFarmerImagePreview(
                            image = image,
                        )
                    }
                }

                // `Alignment.End` together with the top and end padding places the 24dp icon 4dp
                // in from the tile's top-right corner, above the image.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp, end = 4.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Image(
                        painter = icon,
                        contentDescription = "image $selected",
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            // The overlay is declared after the inner box, so it is drawn over both the image and
            // the checkbox icon. It uses the same height and corner shape as the inner box, tinted
            // at 45% alpha.
            if (selected) {
                Box(
                    modifier = Modifier
                        .height(style.height)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFF56826C).copy(alpha = 0.45f))
                )
            }
        }

        // An 8dp gap separates the tile from its caption.
        Spacer(modifier = Modifier.height(8.dp))

        AgriFarmerText(
            text = text,
            color = textColor,
            style = style.textStyle
        )
    }
}

/**
 * Shows a selected, padded tile using the Medium style and a URL image.
 */
@Composable
internal fun PreviewAgriFarmChoiceImageCheckboxImgUrlMediumSelected() {
    AgriFarmChoiceImageCheckbox(
        text = "Menu",
        image = ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
        padded = true,
        style = AgriFarmChoiceImageCheckboxDefaults.Medium.style,
        selected = true,
        onClick = {},
    )
}

@Composable
internal fun PreviewAgriFarmChoiceImageCheckboxImgUrlMedium() {
    AgriFarmChoiceImageCheckbox(
        text = "Menu",
        image = ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
        selected = false,
        padded = true,
        style = AgriFarmChoiceImageCheckboxDefaults.Medium.style,
        onClick = {},
    )
}

/**
 * Omits `style`, so the default Small style applies.
 */
@Composable
internal fun PreviewAgriFarmChoiceImageCheckboxImgUrl() {
    AgriFarmChoiceImageCheckbox(
        text = "Menu",
        image = ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
        selected = false,
        padded = true,
        onClick = {},
    )
}

/**
 * Shows a selected, padded tile with a drawable resource image and the default style.
 */
@Composable
internal fun PreviewAgriFarmChoiceImageCheckboxImgDrawable() {
    AgriFarmChoiceImageCheckbox(
        text = "Menu",
        image = ImageType.DrawableResourceIcon(com.garderia.core_design_system.R.drawable.day_hot_background),
        selected = true,
        padded = true,
        onClick = {},
    )
}

/**
 * Sets `padded` to false, so the drawable fills the tile width with no vertical padding.
 */
@Composable
internal fun PreviewAgriFarmChoiceImageCheckboxImgDrawableFill() {
    AgriFarmChoiceImageCheckbox(
        text = "Menu",
        image = ImageType.DrawableResourceIcon(com.garderia.core_design_system.R.drawable.day_hot_background),
        selected = false,
        padded = false,
        onClick = {}
    )
}
